/*
 * Checks the four EIS dashboards against the test server's data for the first group. Each test
 * opens a board with board(), which waits for the board's first list, then reads its other lists
 * and totals directly. The shared checks of DashboardTest run over BOARDS. Two tests change state
 * first: one turns off Read in the permission table, and the other compares server.requestCount
 * across a reopen and a refresh.
 */
package com.bravonia.gyanhillschoolpalanpurapp.Fragments.attendanceDashboard;

import android.view.View;

import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.gyanhillschoolpalanpurapp.response.appPermission.AppPermission_Table;
import com.bravonia.gyanhillschoolpalanpurapp.response.appPermission.AppPermission_Table_Table;

import org.junit.Test;

import java.util.List;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The EIS dashboards opened from the drawer show the data file's numbers for Palanpur Campus.
 */
public class EISDashboardsTest extends DashboardTest {

    /**
     * Each entry is screen title, stamp key, no-data view id, then the board's list ids.
     * DashboardTest uses index 1 in the LASTUPDATEDDATE preference key and index 2 as the view
     * that must be GONE or VISIBLE. It uses index 3 as the list board() waits on, and every index
     * from 3 on when collecting the rows shown.
     */
    static final String[][] BOARDS = {
            {"Admission Dashboard (EIS)", "ADMISSION", "no_data_found_admission", "rvAdmissionCount", "rvAdmissionInqCount"},
            {"Fees Dashboard (EIS)", "FEES", "no_data_found_fees", "rvFeesList", "rvReceiptList"},
            {"Staff Dashboard (EIS)", "STAFF", "no_data_found_staff", "rvScrollableStaff"},
            {"Task Dashboard (EIS)", "TASK", "no_data_found_task", "rvTaskList", "rvTaskcwhwList"}};

    @Test
    public void admissionDashboardCountsPerOrganisation() {
        assertEquals(asList("Gyan Hill Primary | 3", "Gyan Hill Secondary | 1"), board("Admission Dashboard (EIS)", "rvAdmissionCount"));
        assertEquals(asList("Gyan Hill Primary | 3", "Gyan Hill Secondary | 2"), rows("rvAdmissionInqCount"));
        // The totals are the column sums of the two rows: 3 + 1 = 4 admissions and 3 + 2 = 5
        // inquiries.
        assertEquals("4", text("txtTotalAdmissionCount"));
        assertEquals("5", text("txtTotalAdmissionInqCount"));
    }

    /** Amounts are shortened by numDifferentiation: 315000 shows as "3.15 L", 90000 as "90 K". */
    @Test
    public void feesDashboardShowsShortenedFeesAndTodaysReceipts() {
        // In each fee row the first amount is the sum of the next two: 1.65 L + 1.5 L = 3.15 L,
        // and 2.1 L + 90 K = 3 L.
        assertEquals(asList("Gyan Hill Primary | 3.15 L | 1.65 L | 1.5 L", "Gyan Hill Secondary | 3 L | 2.1 L | 90 K"),
                board("Fees Dashboard (EIS)", "rvFeesList"));
        assertEquals(asList("Gyan Hill Primary | 3 | 70 K | 5 K", "Gyan Hill Secondary | 1 | 30 K | 0"), rows("rvReceiptList"));
    }

    @Test
    public void staffDashboardCountsTheDayPerOrganisation() {
        List<String> counts = board("Staff Dashboard (EIS)", "rvScrollableStaff");
        assertTrue(counts.get(0).endsWith("| 3 | 1 | 1 | 1 | 0 | 1 | 1 | 1 | 1"));
        assertEquals("2 | 1 | 0 | 0 | 1 | 1 | 0 | 0 | 0", counts.get(1));
        assertEquals(asList("Organisation | Gyan Hill Primary", "Gyan Hill Secondary"), rows("rvNonScrollableStaff"));
    }

    /** After a picked day, a group change loads today: the label, the counts and their drill-down agree. */
    @Test
    public void groupChangeAfterAPickedDayShowsToday() {
        checkPickedDayThenGroupChange(new String[][]{{"Staff Dashboard (EIS)", "staffDateLayout", "txtstaffDate", "rvScrollableStaff"}});
        // The drill-down is tapped after the group change, so it must list today's staff rather
        // than those of the picked day.
        assertEquals(asList("Asha Mehta | Teaching | Present"), tapCount("rvScrollableStaff", 0, "txtPresentStudent"));
    }

    @Test
    public void pickedDayThenGroupChangeShowsTodayOnFeesAndTasks() {
        checkPickedDayThenGroupChange(new String[][]{
                {"Fees Dashboard (EIS)", "receiptFromLayout", "txtfeesFromDateReceipt", "rvReceiptList"},
                {"Task Dashboard (EIS)", "taskDateLayout", "txtTaskDate", "rvTaskList"},
                {"Task Dashboard (EIS)", "taskcwhwDateLayout", "txtTaskcwhwDate", "rvTaskcwhwList"}});
    }

    @Test
    public void lateAnswersOfALeftGroupAreDropped() {
        checkLateAnswersOfALeftGroup(BOARDS);
    }

    @Test
    public void earlierDaysAnswerIsNotShownOnANewDay() {
        // For every board, a stored last-updated stamp of yesterday plus an emptied organisations
        // array must leave the no-data view visible.
        checkNewDayWithoutAnswers(BOARDS);
    }

    @Test
    public void turnedWhileGroupsLoad() {
        checkTurnedWhileGroupsLoad(BOARDS);
    }

    @Test
    public void taskDashboardCountsDivisionsPerClass() {
        assertEquals(TASK_ATTENDANCE, board("Task Dashboard (EIS)", "rvTaskList"));
        assertEquals(TASK_WORK, rows("rvTaskcwhwList"));
    }

    /** Without Read on fee status (30501) that section is hidden; receipts (30502) still show. */
    @Test
    public void sectionWithoutReadIsHidden() {
        AppPermission_Table fees = new Select().from(AppPermission_Table.class)
                .where(AppPermission_Table_Table.TaskId.eq(30501L)).querySingle();
        // Read is switched off and saved before board() opens the fees screen, so the screen is
        // built with it off; task 30502 is left as it was.
        fees.setRead(0);
        fees.save();
        board("Fees Dashboard (EIS)", "rvReceiptList");
        assertEquals(View.GONE, view("llFeeStatus").getVisibility());
        assertEquals(View.VISIBLE, view("llReceiptdetails").getVisibility());
    }

    /** The same day a reopened dashboard asks only for the groups; refresh asks for all again. */
    @Test
    public void sameDayCacheAndRefresh() {
        board("Fees Dashboard (EIS)", "rvFeesList");
        int sent = server.requestCount;
        board("Fees Dashboard (EIS)", "rvFeesList");
        // A same-day reopen adds exactly one request. The refresh must then bring the total to at
        // least sent + 4, which means at least three more requests.
        assertEquals(sent + 1, server.requestCount);
        tap("ivRefresh");
        settle();
        assertTrue(server.requestCount >= sent + 4);
    }
}
