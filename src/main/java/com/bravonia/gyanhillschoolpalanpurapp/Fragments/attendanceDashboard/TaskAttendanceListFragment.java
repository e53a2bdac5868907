package com.bravonia.gyanhillschoolpalanpurapp.Fragments.attendanceDashboard;

import com.bravonia.gyanhillschoolpalanpurapp.api.WebApi;
import com.bravonia.gyanhillschoolpalanpurapp.response.DashboardDetailResponse;
import com.bravonia.gyanhillschoolpalanpurapp.response.DashboardDetailResponse.DetailList;

import retrofit.Callback;

/**
 * Lists a class's divisions (all, without attendance, or with attendance on a date), behind the
 * count tapped on a task dashboard.
 */
public class TaskAttendanceListFragment extends DrillDownFragment {

    String groupId;
    String classId;
    /** "Total", "Pending" or "Done" (the class-work states in TaskCWHWListFragment) */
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
    String screenTitle() {
        return "Division Attendance";
    }

    @Override
    String heading() {
        return ("Pending".equals(status) ? "Divisions without attendance"
                : "Done".equals(status) ? "Divisions with attendance" : "All divisions")
                + " (" + date + ")";
    }

    @Override
    void load(WebApi webApi, Callback<DashboardDetailResponse> callback) {
        webApi.getdivisiontaskdetail(groupId, classId, methods.convertDateFormat(date), status, callback);
    }

    @Override
    String[] row(DetailList record) {
        return new String[]{record.Name, record.Status, record.Count + " students"};
    }
}
