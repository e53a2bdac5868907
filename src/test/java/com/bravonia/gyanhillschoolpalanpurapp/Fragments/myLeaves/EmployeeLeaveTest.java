/*
 * Walks through the three employee leave forms and the old leave list, driving dates, dialogs and
 * spinners and then checking the fields, toasts and listed rows. Dates are built relative to today
 * in two forms: dd/MM/yyyy as the screens show them and yyyy-MM-dd for the list's search request.
 * The leaveList helper waits until the list fragment shows exactly the expected number of rows, so
 * a test only reads the rows once loading has finished. Refusal tests compare the server's request
 * count before and after, to show that a rejected form sends nothing.
 */
package com.bravonia.gyanhillschoolpalanpurapp.Fragments.myLeaves;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

import com.bravonia.gyanhillschoolpalanpurapp.AppTest;
import com.bravonia.gyanhillschoolpalanpurapp.response.LeaveSearchRequest;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The employee leave forms and the old leave list, reached from the drawer. The user has 9.75 days
 * of Casual Leave and 7.5 of Sick Leave left.
 */
public class EmployeeLeaveTest extends AppTest {

    /**
     * Calendar.add rolls over month and year ends, so an offset such as +2 on the last day of a
     * month gives a valid date in the next month.
     */
    private static String day(int fromToday, String pattern) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, fromToday);
        return new SimpleDateFormat(pattern).format(calendar.getTime());
    }

    private static String day(int fromToday) {
        return day(fromToday, "dd/MM/yyyy");
    }

    private void select(String spinner, int position) {
        ((AdapterView<?>) view(spinner)).setSelection(position);
        settle();
    }

    /** Checks the entry in the open choice dialog and confirms it. */
    private void choose(String entry) {
        chooseInDialog(entry);
        pressDialogButton(DialogInterface.BUTTON_POSITIVE);
    }

    private void pickReason(String tap, String reason) {
        tap(tap);
        // The reason dialog may appear only after a load, so the test waits for a showing
        // AlertDialog before checking an entry in it.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        choose(reason);
    }

    private List<String> leaveList(int size) {
        // Checks the fragment type and the adapter before counting rows. With a size of 0, this
        // waits for an empty list that has actually loaded rather than a screen that is not there
        // yet.
        waitFor(() -> current() instanceof LeaveListFragment_Old && ((RecyclerView) view("rv_leave_list")).getAdapter() != null
                && rows("rv_leave_list").size() == size);
        return rows("rv_leave_list");
    }

    @Test
    public void appliedLeaveIsListedAndLowersTheBalance() throws Exception {
        open("Apply for Leave");
        // Four entries mean the leave types have arrived. Position 1 is Casual Leave, whose
        // balance is 9.75.
        waitFor(() -> ((AdapterView<?>) view("acsLeaveType")).getCount() == 4);
        select("acsLeaveType", 1);
        assertEquals("9.75", text("acetAvailableLeave"));
        tap("acetFromDate");
        pickDate(day(1));
        tap("acetToDate");
        pickDate(day(2));
        // Tomorrow through the day after counts both ends, so the form shows 2 days.
        assertEquals("2", text("acetNoOfLeave"));
        pickReason("acibSearchReason", "Medical appointment");
        assertEquals("Medical appointment", text("acetLeaveReason"));
        tap("cvAttachment");
        pickFile("note.pdf");
        assertEquals("Attachments: 1", text("actvAttachment"));
        assertEquals(Arrays.asList("note.pdf"), rows("rvAttachment"));
        tap("acbCreateLeave");

        // Three seeded leaves plus the new one. The new leave comes first in the list.
        List<String> rows = leaveList(4);
        assertEquals("Leave applied successfully", ShadowToast.getTextOfLatestToast());
        assertEquals("Casual Leave | " + day(1) + " - " + day(2) + " (2 days) | Medical appointment", rows.get(0));
        // The attachment's file name reaches the stored leave, not only the local attachment list.
        assertTrue(server.data().get("employeeLeaves").toString().contains("note.pdf"));
        open("Apply for Leave");
        waitFor(() -> ((AdapterView<?>) view("acsLeaveType")).getCount() == 4);
        select("acsLeaveType", 1);
        // The balance after applying: 9.75 − 2 = 7.75.
        assertEquals("7.75", text("acetAvailableLeave"));
    }

    @Test
    public void oldListKeepsOnlyWhatItsRequestMatches() {
        open("My Leaves (old list)");
        assertEquals(3, leaveList(3).size());
        LeaveSearchRequest request = new LeaveSearchRequest();
        request.LeaveTypeId = "1";
        // The search request takes yyyy-MM-dd dates, while the rows below display dd/MM/yyyy.
        request.FromDate = day(-7, "yyyy-MM-dd");
        request.ToDate = day(0, "yyyy-MM-dd");
        activity.pushFragmentIgnoreCurrent(LeaveListFragment_Old.newInstance(request), 1);
        // Type 1 within the last week matches one leave: a quarter day of Casual Leave taken five
        // days ago.
        assertEquals("Casual Leave | " + day(-5) + " - " + day(-5) + " (0.25 days) | Travel", leaveList(1).get(0));

        request.LeaveTypeId = "2";
        activity.pushFragmentIgnoreCurrent(LeaveListFragment_Old.newInstance(request), 1);
        // Type 2 has no leave in that week, so the list loads empty and the no-data text appears.
        leaveList(0);
        assertEquals(View.VISIBLE, view("tv_no_data_found").getVisibility());
    }

    @Test
    public void daysCountFullDaysHalfDaysAndHours() {
        open("Apply for Leave (old form)");
        settle();
        tap("btnFromDate");
        pickDate(day(1));
        tap("btnToDate");
        pickDate(day(3));
        // Days one to three, counted inclusively, give 3 full days.
        assertEquals("3", text("etNoOfLeave"));
        tap("btnLeavePeriod");
        choose("Half Day");
        // Half Day halves the count, 3 × 0.5 = 1.5, and keeps the time fields hidden.
        assertEquals("1.5", text("etNoOfLeave"));
        assertEquals(View.GONE, view("rl_from_time").getVisibility());
        tap("btnLeavePeriod");
        choose("Hours");
        assertEquals(View.VISIBLE, view("rl_from_time").getVisibility());
        tap("btnFromTime");
        pickTime(9, 0);
        tap("btnToTime");
        pickTime(13, 0);
        // With Hours chosen, 09:00 to 13:00 is four hours and gives 0.5 days, whatever the date
        // range.
        assertEquals("0.5", text("etNoOfLeave"));

        // The server stores the same days.
        tap("btnLeaveType");
        choose("Earned Leave");
        pickReason("tvSelReasons", "Travel");
        tap("btnSubmit");
        // The stored leave keeps the hour-based 0.5 days even though the date range spans three
        // days.
        assertTrue(leaveList(4).get(0).startsWith("Earned Leave | " + day(1) + " - " + day(3) + " (0.5 days)"));
    }

    /** Offline the leave types never arrive: OK on the empty type choice leaves the form as it was. */
    @Test
    public void typeChoiceWithoutTypesDoesNothing() {
        offline();
        open("Apply for Leave (old form)");
        tap("btnLeaveType");
        // The choice dialog has no types, so OK has nothing to apply.
        pressDialogButton(DialogInterface.BUTTON_POSITIVE);
        assertEquals("Select Leave Type", text("btnLeaveType"));
        tap("btnSubmit");
        assertEquals("Please select leave type", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void refusedWithoutARequest() {
        open("Leave (older form)");
        settle();
        int sent = server.requestCount;
        tap("btnLeaveType");
        choose("Sick Leave");
        // Choosing Sick Leave fills in its balance of 7.5.
        assertEquals("7.5", text("btnAvailableLeave"));
        ((EditText) view("etLeaveReason")).setText("Fever");
        tap("btnFromDate");
        pickDate(day(5));
        tap("btnToDate");
        pickDate(day(2));
        tap("btnSubmit");
        // Five days ahead to two days ahead is a reversed range, so it is refused first.
        assertEquals("From date must not be after to date", ShadowToast.getTextOfLatestToast());

        tap("btnToDate");
        pickDate(day(14));
        tap("btnSubmit");
        // Days five to fourteen is 10 days, more than the 7.5 left.
        assertEquals("Only 7.5 days of Sick Leave left", ShadowToast.getTextOfLatestToast());

        tap("btnToDate");
        pickDate(day(6));
        ((EditText) view("etLeaveReason")).setText(" ");
        tap("btnSubmit");
        assertNotNull(((EditText) view("etLeaveReason")).getError());
        settle();
        // None of the three refused submits reached the server.
        assertEquals(sent, server.requestCount);
    }
}
