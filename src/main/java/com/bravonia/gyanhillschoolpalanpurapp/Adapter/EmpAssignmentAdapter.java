/*
 * Binds a list of assignment records to RecyclerView rows. onCreateViewHolder inflates
 * row_emp_assignment, and the ViewHolder finds its six text views once. onBindViewHolder formats
 * each record into those views and wires a tap on the row, while addData swaps in a whole new
 * list. The adapter keeps the list by reference, so the list it was given is the one read on every
 * bind and count. The context must be a MainActivity, because a tap casts it to push the detail
 * screen.
 */
package com.bravonia.gyanhillschoolpalanpurapp.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bravonia.gyanhillschoolpalanpurapp.Fragments.Assignment.CreateAssignment;
import com.bravonia.gyanhillschoolpalanpurapp.MainActivity;
import com.bravonia.gyanhillschoolpalanpurapp.R;
import com.bravonia.gyanhillschoolpalanpurapp.response.EmployeeAssignmentList;

import java.util.List;

/**
 * Rows of EmpAssignmentFragment's day list, one assignment each: title, subject, scope, start and
 * end date, remark and the attached files' names. A tap opens the assignment in CreateAssignment.
 */
public class EmpAssignmentAdapter extends RecyclerView.Adapter<EmpAssignmentAdapter.ViewHolder> {

    /**
     * Used to inflate rows and, cast to MainActivity, to open the tapped assignment, so it must be
     * that activity.
     */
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
        // The whole set is redrawn because the new list may differ from the old one at any
        // position.
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.row_emp_assignment, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Final so that the click listener below captures the record bound at this position.
        final EmployeeAssignmentList assignment = assignmentList.get(position);
        holder.tvAsgTitle.setText(assignment.getTitle());
        holder.tvAsgSubject.setText("Subject : " + assignment.getSubjectName());
        holder.tvAsgScope.setText("Scope : " + assignment.getScope());
        // The dates are shown exactly as the record holds them, with no reformatting.
        holder.tvAsgDates.setText("Start Date : " + assignment.getStartDate() + "   End Date : " + assignment.getEndDate());
        // An empty remark or no attachment leaves its line empty.
        holder.tvAsgRemark.setText(assignment.getRemark());
        holder.tvAsgAttachments.setText(TextUtils.isEmpty(assignment.getAttachmentNames()) ? ""
                : "Attachments : " + assignment.getAttachmentNames());
        // The listener is set again on every bind, so a recycled holder opens the record it now
        // shows and not an earlier one. The id goes to CreateAssignment as text. A non-empty first
        // argument makes that screen load the cached assignment instead of starting a new one.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((MainActivity) context).pushFragmentDontIgnoreCurrent(
                        CreateAssignment.newInstance(String.valueOf(assignment.getAssignmentId()), ""), 3);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The list must not be null. An empty list shows no rows.
        return assignmentList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvAsgTitle, tvAsgSubject, tvAsgScope, tvAsgDates, tvAsgRemark, tvAsgAttachments;

        /**
         * Finds the row's views once per inflated row, so that binding only sets text.
         */
        ViewHolder(View view) {
            super(view);
            tvAsgTitle = view.findViewById(R.id.tvAsgTitle);
            tvAsgSubject = view.findViewById(R.id.tvAsgSubject);
            tvAsgScope = view.findViewById(R.id.tvAsgScope);
            tvAsgDates = view.findViewById(R.id.tvAsgDates);
            tvAsgRemark = view.findViewById(R.id.tvAsgRemark);
            tvAsgAttachments = view.findViewById(R.id.tvAsgAttachments);
        }
    }
}
