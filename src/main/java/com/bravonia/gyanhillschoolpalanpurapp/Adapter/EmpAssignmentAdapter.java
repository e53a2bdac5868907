package com.bravonia.gyanhillschoolpalanpurapp.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bravonia.gyanhillschoolpalanpurapp.response.EmployeeAssignmentList;

import java.util.List;

/**
 * Rows of EmpAssignmentFragment's day list, one assignment each. Skeleton: the [assignments] issue
 * completes it (title, subject, scope, start and end date and remark; a row opens the assignment).
 */
public class EmpAssignmentAdapter extends RecyclerView.Adapter<EmpAssignmentAdapter.ViewHolder> {

    Context context;
    List<EmployeeAssignmentList> assignmentList;

    public EmpAssignmentAdapter(Context context, List<EmployeeAssignmentList> assignmentList) {
        this.context = context;
        this.assignmentList = assignmentList;
    }

    /**
     * Replaces the rows with the given list.
     */
    public void addData(List<EmployeeAssignmentList> assignmentList) {
        this.assignmentList = assignmentList;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The [assignments] issue fills the rest of the row.
        holder.text.setText(assignmentList.get(position).getTitle());
    }

    @Override
    public int getItemCount() {
        return assignmentList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView text;

        ViewHolder(View view) {
            super(view);
            text = view.findViewById(android.R.id.text1);
        }
    }
}
