package com.bravonia.gyanhillschoolpalanpurapp.Fragments.attendanceDashboard;

import android.os.Bundle;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bravonia.gyanhillschoolpalanpurapp.Fragments.BaseFragment;
import com.bravonia.gyanhillschoolpalanpurapp.R;
import com.bravonia.gyanhillschoolpalanpurapp.response.StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut;

/**
 * Counts one organisation's staff per department (total, present, absent, on leave) on a date,
 * behind the total tapped on a staff dashboard. Skeleton: the [drill-downs] issue completes it.
 */
public class StaffAttendaceListDepartmentWiseFragment extends BaseFragment {

    AppCompatTextView txtTitle;
    RecyclerView rvList;
    AppCompatTextView txtNoData;

    String groupId;
    TakeStaffAttendaceDashboardDetailsOut staff;
    /** "fromGroup" */
    String from;
    /** dd/MM/yyyy */
    String date;

    /**
     * Called by the dashboard with what was tapped, before the screen is pushed.
     */
    public void setArgument(String groupId, TakeStaffAttendaceDashboardDetailsOut staff, String from,
                            String date) {
        this.groupId = groupId;
        this.staff = staff;
        this.from = from;
        this.date = date;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_drill_down_list, container, false);
        txtTitle = view.findViewById(R.id.txtTitle);
        rvList = view.findViewById(R.id.rvList);
        txtNoData = view.findViewById(R.id.txtNoData);
        mActivity.setTitle("Staff per Department", 2);
        // The EIS dashboard names the organisation in OrgGroupTitle, the MIS one in OrgTitle.
        String organisation = staff.OrgTitle != null ? staff.OrgTitle : staff.OrgGroupTitle;
        txtTitle.setText("Staff per department - " + organisation + " (" + date + ")");
        // The [drill-downs] issue loads the records into rvList.
        return view;
    }
}
