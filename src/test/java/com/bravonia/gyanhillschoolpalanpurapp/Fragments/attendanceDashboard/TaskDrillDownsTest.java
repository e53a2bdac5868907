/*
 * Taps the task dashboards' count cells with tapCount() and checks the divisions listed, with
 * back() between taps.
 */
package com.bravonia.gyanhillschoolpalanpurapp.Fragments.attendanceDashboard;

import org.junit.Test;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

/**
 * The task dashboards' counts open the divisions behind them on the date shown.
 */
public class TaskDrillDownsTest extends DashboardTest {

    @Test
    public void attendanceCountsListTheDivisions() {
        board("Task Dashboard (EIS)", "rvTaskList");
        assertEquals(asList("1-A | Attendance taken | 3 students", "1-B | Attendance not taken | 2 students"),
                tapCount("rvTaskList", 0, "txtAttendance"));
        back();
        assertEquals(asList("1-B | Attendance not taken | 2 students"), tapCount("rvTaskList", 0, "txtHomework"));
        back();
        assertEquals(asList("1-A | Attendance taken | 3 students"), tapCount("rvTaskList", 0, "txtClassWork"));
    }

    @Test
    public void workCountsListTheDivisionsWithWhatWasSet() {
        // Rows 0, 1 and 2 give divisions of Class 1, 2 and 6, the class order of TASK_WORK.
        board("Task Dashboard (MIS)", "rvTaskcwhwList");
        assertEquals(asList("1-A | Addition drill | 3 students", "1-B | Reading: The Ant | 2 students"),
                tapCount("rvTaskcwhwList", 0, "txtAssignCW"));
        back();
        assertEquals(asList("2-A | Sports day | 2 students"), tapCount("rvTaskcwhwList", 1, "txtNAHW"));
        back();
        assertEquals(asList("6-B | 2 students"), tapCount("rvTaskcwhwList", 2, "txtPendingHW"));
    }
}
