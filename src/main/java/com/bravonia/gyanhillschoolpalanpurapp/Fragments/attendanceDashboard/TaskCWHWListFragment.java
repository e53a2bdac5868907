package com.bravonia.gyanhillschoolpalanpurapp.Fragments.attendanceDashboard;

import com.bravonia.gyanhillschoolpalanpurapp.response.DashboardDetailResponse.DetailList;

/**
 * Lists a class's divisions in one class-work or home-work state on a date, behind the count
 * tapped on a task dashboard. It takes the same arguments and call as the attendance list; its
 * status is "AssignCW", "PendingCW", "NACW", "AssignHW", "PendingHW" or "NAHW".
 */
public class TaskCWHWListFragment extends TaskAttendanceListFragment {

    @Override
    String screenTitle() {
        return "Class Work and Home Work";
    }

    @Override
    String heading() {
        return (status.endsWith("CW") ? "Class work " : "Home work ")
                + (status.startsWith("Assign") ? "assigned"
                : status.startsWith("Pending") ? "not assigned" : "not applicable")
                + " (" + date + ")";
    }

    /** The division, what was set and its students. */
    @Override
    String[] row(DetailList record) {
        return new String[]{record.Name, record.Detail, record.Count + " students"};
    }
}
