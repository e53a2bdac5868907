package com.bravonia.gyanhillschoolpalanpurapp.Fragments.attendanceDashboard;

import com.bravonia.gyanhillschoolpalanpurapp.api.WebApi;
import com.bravonia.gyanhillschoolpalanpurapp.response.DashboardDetailResponse;
import com.bravonia.gyanhillschoolpalanpurapp.response.DashboardDetailResponse.DetailList;
import com.bravonia.gyanhillschoolpalanpurapp.response.StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut;

import retrofit.Callback;

/**
 * Lists one organisation's staff with each one's attendance state on a date, behind the
 * organisation tapped on a staff dashboard.
 */
public class StaffAttendaceListOrgWiseFragment extends DrillDownFragment {

    String groupId;
    TakeStaffAttendaceDashboardDetailsOut staff;
    /** dd/MM/yyyy */
    String date;

    /**
     * Called by the dashboard with what was tapped, before the screen is pushed.
     */
    public void setArgument(String groupId, TakeStaffAttendaceDashboardDetailsOut staff,
                            String date) {
        this.groupId = groupId;
        this.staff = staff;
        this.date = date;
    }

    @Override
    String screenTitle() {
        return "Staff";
    }

    @Override
    String heading() {
        // The EIS dashboard names the organisation in OrgGroupTitle, the MIS one in OrgTitle.
        String organisation = staff.OrgTitle != null ? staff.OrgTitle : staff.OrgGroupTitle;
        return "Staff - " + organisation + " (" + date + ")";
    }

    @Override
    void load(WebApi webApi, Callback<DashboardDetailResponse> callback) {
        webApi.getstaffattendancedetail(groupId, staff.OrgId, methods.convertDateFormat(date), "All", callback);
    }

    @Override
    String[] row(DetailList record) {
        return new String[]{record.Name, record.Detail, record.Status};
    }
}
