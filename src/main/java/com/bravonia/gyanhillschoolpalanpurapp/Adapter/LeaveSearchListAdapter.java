/*
 * Shows a list of leave records in RecyclerView rows. onCreateViewHolder inflates
 * row_leave_search_list, the ViewHolder keeps its three text views, and onBindViewHolder fills
 * them from the record at that position. Rows take no taps and the adapter has no method to
 * replace its list, so it shows whatever the list it was given holds when notified.
 */
package com.bravonia.gyanhillschoolpalanpurapp.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bravonia.gyanhillschoolpalanpurapp.R;
import com.bravonia.gyanhillschoolpalanpurapp.response.LeaveListResponse;

import java.util.List;

/**
 * Rows of LeaveListFragment_Old, one employee leave each: its type, dates with days, and reason.
 */
public class LeaveSearchListAdapter extends RecyclerView.Adapter<LeaveSearchListAdapter.ViewHolder> {

    Context context;
    /**
     * Held by reference and read on every bind and count, so it must not be null.
     */
    List<LeaveListResponse> leaveLists;

    public LeaveSearchListAdapter(Context context, List<LeaveListResponse> leaveLists) {
        this.context = context;
        this.leaveLists = leaveLists;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.row_leave_search_list, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        LeaveListResponse leave = leaveLists.get(position);
        holder.leaveType.setText(leave.LeaveTypeTitle);
        // With FromDate F, ToDate T and NoOfLeave 2, the line reads "F - T (2 days)". The count
        // comes from the record, not from the dates, and a null field shows as "null".
        holder.dates.setText(leave.FromDate + " - " + leave.ToDate + " (" + leave.NoOfLeave + " days)");
        holder.reason.setText(leave.LeaveReason);
    }

    @Override
    public int getItemCount() {
        return leaveLists.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView leaveType;
        TextView dates;
        TextView reason;

        /**
         * Looks up the three views once per inflated row, so binding only sets text.
         */
        ViewHolder(View view) {
            super(view);
            leaveType = view.findViewById(R.id.tv_leave_type);
            dates = view.findViewById(R.id.tv_leave_dates);
            reason = view.findViewById(R.id.tv_leave_reason);
        }
    }
}
