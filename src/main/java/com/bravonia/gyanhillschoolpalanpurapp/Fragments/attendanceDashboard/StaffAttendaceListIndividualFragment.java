package com.bravonia.gyanhillschoolpalanpurapp.Fragments.attendanceDashboard;

import com.bravonia.gyanhillschoolpalanpurapp.api.WebApi;
import com.bravonia.gyanhillschoolpalanpurapp.response.DashboardDetailResponse;
import com.bravonia.gyanhillschoolpalanpurapp.response.DashboardDetailResponse.DetailList;
import com.bravonia.gyanhillschoolpalanpurapp.response.StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut;

import retrofit.Callback;

/**
 * Lists one organisation's staff in one attendance state on a date, behind the count tapped on a
 * staff dashboard.
 */
public class StaffAttendaceListIndividualFragment extends DrillDownFragment {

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
    String screenTitle() {
        return "Staff Attendance";
    }

    @Override
    String heading() {
        // The EIS dashboard names the organisation in OrgGroupTitle, the MIS one in OrgTitle.
        String organisation = staff.OrgTitle != null ? staff.OrgTitle : staff.OrgGroupTitle;
        return filterTitle() + " - " + organisation + " (" + date + ")";
    }

    @Override
    void load(WebApi webApi, Callback<DashboardDetailResponse> callback) {
        webApi.getstaffattendancedetail(groupId, staff.OrgId, methods.convertDateFormat(date), filter, callback);
    }

    @Override
    String[] row(DetailList record) {
        return new String[]{record.Name, record.Detail, record.Status};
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
