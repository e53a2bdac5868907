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
 * Lists one organisation's staff in one attendance state on a date, behind the count tapped on a
 * staff dashboard. Skeleton: the [drill-downs] issue completes it.
 */
public class StaffAttendaceListIndividualFragment extends BaseFragment {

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
     * "Present", "absent", "leave", "pending", "hundredper", "abgratten", "abthreedays" or
     * "leavethreedays"
     */
    String filter;

    /**
     * Called by the dashboard with what was tapped, before the screen is pushed.
     */
    public void setArgument(String groupId, TakeStaffAttendaceDashboardDetailsOut staff, String from,
                            String date, String filter) {
        this.groupId = groupId;
        this.staff = staff;
        this.from = from;
        this.date = date;
        this.filter = filter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_drill_down_list, container, false);
        txtTitle = view.findViewById(R.id.txtTitle);
        rvList = view.findViewById(R.id.rvList);
        txtNoData = view.findViewById(R.id.txtNoData);
        mActivity.setTitle("Staff Attendance", 2);
        // The EIS dashboard names the organisation in OrgGroupTitle, the MIS one in OrgTitle.
        String organisation = staff.OrgTitle != null ? staff.OrgTitle : staff.OrgGroupTitle;
        txtTitle.setText(filterTitle() + " - " + organisation + " (" + date + ")");
        // The [drill-downs] issue loads the records into rvList.
        return view;
    }

    /**
     * The dashboard column that was tapped, in words.
     */
    private String filterTitle() {
        switch (filter) {
            case "Present":
                return "Present";
            case "absent":
                return "Absent";
            case "leave":
                return "On leave";
            case "pending":
                return "Attendance not taken";
            case "hundredper":
                return "Full attendance";
            case "abgratten":
                return "Absent more than 10 days";
            case "abthreedays":
                return "Absent 3 days";
            case "leavethreedays":
                return "On leave 3 days";
            default:
                return filter;
        }
    }
}
