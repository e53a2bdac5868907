/*
 * A generic adapter over row_record that screens subclass. A subclass gives the texts for an item
 * and may override onRowClicked. onBindViewHolder spreads those texts over the row's four text
 * views, hiding any view that gets no text, and sends taps back to onRowClicked with the bound
 * item. The items list is held by reference and read on every bind and count.
 */
package com.bravonia.gyanhillschoolpalanpurapp.Adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bravonia.gyanhillschoolpalanpurapp.R;

import java.util.List;

/**
 * Rows of row_record, one item each: the screen gives an item's title and lines (a missing line
 * is hidden) and what a tap on its row does.
 */
public abstract class RecordListAdapter<T> extends RecyclerView.Adapter<RecordListAdapter.ViewHolder> {

    /**
     * Must not be null: getItemCount reads its size even when there is nothing to show.
     */
    final List<T> items;

    public RecordListAdapter(List<T> items) {
        this.items = items;
    }

    /**
     * The title and up to three lines shown for the item.
     */
    protected abstract String[] texts(T item);

    /**
     * Does nothing by default, so a subclass that does not override it has rows that ignore taps.
     */
    protected void onRowClicked(T item) {
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_record, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final T item = items.get(position);
        String[] texts = texts(item);
        // Index 0 is the title and indices 1 to 3 are the lines. Texts past the fourth are
        // ignored, and a short array or a null entry hides the matching views. For example,
        // {title, "Due: x"} shows two views and hides two.
        for (int i = 0; i < holder.lines.length; i++) {
            String text = i < texts.length ? texts[i] : null;
            holder.lines[i].setText(text);
            holder.lines[i].setVisibility(text == null ? View.GONE : View.VISIBLE);
        }
        // Set on every bind so that a recycled row reports the item it shows now.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onRowClicked(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView[] lines;

        ViewHolder(View view) {
            super(view);
            // The order of this array fixes which index of texts() fills which view.
            lines = new TextView[]{view.findViewById(R.id.txtRecordTitle), view.findViewById(R.id.txtRecordLine1),
                    view.findViewById(R.id.txtRecordLine2), view.findViewById(R.id.txtRecordLine3)};
        }
    }
}
