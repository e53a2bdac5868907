package com.bravonia.gyanhillschoolpalanpurapp.Fragments.attendanceDashboard;

import com.bravonia.gyanhillschoolpalanpurapp.api.WebApi;
import com.bravonia.gyanhillschoolpalanpurapp.response.DashboardDetailResponse;
import com.bravonia.gyanhillschoolpalanpurapp.response.DashboardDetailResponse.DetailList;
import com.bravonia.gyanhillschoolpalanpurapp.response.StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut;

import retrofit.Callback;

/**
 * Counts one organisation's staff per department (total, present, absent, on leave) on a date,
 * behind the total tapped on a staff dashboard.
 */
public class StaffAttendaceListDepartmentWiseFragment extends DrillDownFragment {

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
    String screenTitle() {
        return "Staff per Department";
    }

    @Override
    String heading() {
        // The EIS dashboard names the organisation in OrgGroupTitle, the MIS one in OrgTitle.
        String organisation = staff.OrgTitle != null ? staff.OrgTitle : staff.OrgGroupTitle;
        return "Staff per department - " + organisation + " (" + date + ")";
    }

    @Override
    void load(WebApi webApi, Callback<DashboardDetailResponse> callback) {
        webApi.getstaffattendancedetail(groupId, staff.OrgId, methods.convertDateFormat(date), "Department", callback);
    }

    @Override
    String[] row(DetailList record) {
        return new String[]{record.Name, "Present " + record.Present + ", absent " + record.Absent + ", on leave "
                + record.Leave, record.Total};
    }
}
