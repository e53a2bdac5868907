package com.bravonia.gyanhillschoolpalanpurapp.Fragments.attendanceDashboard;

import org.junit.Test;

import static java.util.Arrays.asList;
import static java.util.Collections.emptyList;
import static org.junit.Assert.assertEquals;

/**
 * The staff dashboards' numbers open the staff behind them on the date shown.
 */
public class StaffDrillDownsTest extends DashboardTest {

    @Test
    public void organisationListsItsStaffWithTheDaysState() {
        board("Staff Dashboard (EIS)", "rvScrollableStaff");
        assertEquals(asList("Asha Mehta | Teaching | Present", "Ravi Patel | Teaching | On leave",
                "Meena Shah | Administration | Absent"), tapCount("rvNonScrollableStaff", 0, "txtOrgGroupName"));
    }

    @Test
    public void totalCountsTheStaffPerDepartment() {
        board("Staff Dashboard (EIS)", "rvScrollableStaff");
        assertEquals(asList("Teaching | Present 1, absent 0, on leave 1 | 2", "Administration | Present 0, absent 1, on leave 0 | 1"),
                tapCount("rvScrollableStaff", 0, "txtTotalStudent"));
    }

    /**
     * Each count lists the staff in its state: by the day's mark, present on every marked day of
     * the month, absent more than ten days of it, absent or on leave the day and the two before.
     */
    @Test
    public void eachCountListsTheStaffInItsState() {
        board("Staff Dashboard (MIS)", "rvScrollableStaff");
        String[][] expected = {{"txtPresentStudent", "Asha Mehta | Teaching | Present"}, {"txtAbsentStudent", "Meena Shah | Administration | Absent"},
                {"txtLeave", "Ravi Patel | Teaching | On leave"}, {"txtHundAtten", "Asha Mehta | Teaching | Present"},
                {"txtabgraterten", "Meena Shah | Administration | Absent"}, {"txtabthree", "Meena Shah | Administration | Absent"},
                {"txtleavethree", "Ravi Patel | Teaching | On leave"}};
        for (String[] count : expected) {
            assertEquals(count[0], asList(count[1]), tapCount("rvScrollableStaff", 0, count[0]));
            back();
        }
        assertEquals(emptyList(), tapCount("rvScrollableStaff", 0, "txtPendingAmount"));
        back();
        assertEquals(asList("Kiran Desai | Teaching | Not taken"), tapCount("rvScrollableStaff", 1, "txtPendingAmount"));
        back();
        assertEquals(asList("Kiran Desai | Teaching | Not taken"), tapCount("rvScrollableStaff", 1, "txtHundAtten"));
    }
}
