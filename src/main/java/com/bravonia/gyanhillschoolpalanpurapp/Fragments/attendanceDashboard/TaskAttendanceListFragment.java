package com.bravonia.gyanhillschoolpalanpurapp.Fragments.attendanceDashboard;

import android.os.Bundle;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bravonia.gyanhillschoolpalanpurapp.Fragments.BaseFragment;
import com.bravonia.gyanhillschoolpalanpurapp.R;

/**
 * Lists a class's divisions (all, without attendance, or with attendance on a date), behind the
 * count tapped on a task dashboard. Skeleton: the [drill-downs] issue completes it.
 */
public class TaskAttendanceListFragment extends BaseFragment {

    AppCompatTextView txtTitle;
    RecyclerView rvList;
    AppCompatTextView txtNoData;

    String groupId;
    String classId;
    /** "Total", "Pending" or "Done" */
    String status;
    /** dd/MM/yyyy */
    String date;

    /**
     * Called by the dashboard with what was tapped, before the screen is pushed.
     */
    public void setArgument(String groupId, String classId, String status, String date) {
        this.groupId = groupId;
        this.classId = classId;
        this.status = status;
        this.date = date;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_drill_down_list, container, false);
        txtTitle = view.findViewById(R.id.txtTitle);
        rvList = view.findViewById(R.id.rvList);
        txtNoData = view.findViewById(R.id.txtNoData);
        mActivity.setTitle("Division Attendance", 2);
        txtTitle.setText(("Pending".equals(status) ? "Divisions without attendance"
                : "Done".equals(status) ? "Divisions with attendance" : "All divisions")
                + " (" + date + ")");
        // The [drill-downs] issue loads the records into rvList.
        return view;
    }
}
