package com.bravonia.gyanhillschoolpalanpurapp.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bravonia.gyanhillschoolpalanpurapp.response.LeaveListResponse;

import java.util.List;

/**
 * Rows of LeaveListFragment_Old, one employee leave each. Skeleton: the [employee leaves] issue
 * completes it.
 */
public class LeaveSearchListAdapter extends RecyclerView.Adapter<LeaveSearchListAdapter.ViewHolder> {

    Context context;
    List<LeaveListResponse> leaveLists;

    public LeaveSearchListAdapter(Context context, List<LeaveListResponse> leaveLists) {
        this.context = context;
        this.leaveLists = leaveLists;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The [employee leaves] issue fills the rest of the row.
        holder.text.setText(leaveLists.get(position).LeaveTypeTitle);
    }

    @Override
    public int getItemCount() {
        return leaveLists.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView text;

        ViewHolder(View view) {
            super(view);
            text = view.findViewById(android.R.id.text1);
        }
    }
}
