/*
 * Opens the admission dashboard with board(), taps a cell in one of its lists with tapCount() and
 * compares the drill-down rows. back() is called between taps because tapCount() finds its list by
 * id on the current screen.
 */
package com.bravonia.gyanhillschoolpalanpurapp.Fragments.attendanceDashboard;

import org.junit.Test;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

/**
 * The admission dashboard's numbers open the admissions and inquiries behind them.
 */
public class AdmissionDrillDownsTest extends DashboardTest {

    @Test
    public void organisationNameListsItsAdmissionsOrInquiries() {
        board("Admission Dashboard (EIS)", "rvAdmissionCount");
        // The dates come from day(), which counts from today, so the expected rows match on any
        // day the test runs.
        assertEquals(asList("Aarav Shah | Class 1 | " + day(-40), "Diya Patel | Class 1 | " + day(-35),
                "Anaya Rao | Class 2 | " + day(-30)), tapCount("rvAdmissionCount", 0, "txtOrgGroupName"));
        assertEquals("Admissions - Gyan Hill Primary", text("txtTitle"));
        back();
        assertEquals(asList("Pooja Rana | Class 6 | " + day(-3), "Jay Vora | Class 6 | " + day(-1)),
                tapCount("rvAdmissionInqCount", 1, "txtOrgGroupName"));
    }

    @Test
    public void countListsThemPerClass() {
        board("Admission Dashboard (EIS)", "rvAdmissionCount");
        assertEquals(asList("Class 1 | 2", "Class 2 | 1"), tapCount("rvAdmissionCount", 0, "txtStudentCount"));
        back();
        assertEquals(asList("Class 1 | 1", "Class 2 | 2"), tapCount("rvAdmissionInqCount", 0, "txtStudentCount"));
    }
}
