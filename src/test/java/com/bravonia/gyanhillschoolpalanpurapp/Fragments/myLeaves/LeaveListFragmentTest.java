/*
 * Checks the leave request list and the request form opened from it: what rows the list shows,
 * that a submitted request comes back, and that an empty reason, no connection, a date filter or a
 * failed call each give the expected screen. Dates are compared as dd/MM/yyyy strings counted back
 * from today. openList waits until the list has rows before a test reads or taps on it.
 */
package com.bravonia.gyanhillschoolpalanpurapp.Fragments.myLeaves;

import android.widget.EditText;

import com.bravonia.gyanhillschoolpalanpurapp.AppTest;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The leave list and the leave request form, reached from the drawer.
 */
public class LeaveListFragmentTest extends AppTest {

    private static String daysAgo(int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, -days);
        return new SimpleDateFormat("dd/MM/yyyy").format(calendar.getTime());
    }

    private List<String> openList() {
        open("Leave Requests");
        // Checks that the view exists first, so the wait does not read rows from a list that is
        // not on screen yet.
        waitFor(() -> view("rvLeaveList") != null && !rows("rvLeaveList").isEmpty());
        return rows("rvLeaveList");
    }

    @Test
    public void listShowsTheUsersRequestsOfTheLastMonth() {
        List<String> rows = openList();
        assertEquals(2, rows.size());
        // The newest request, Fever, is listed first and starts three days ago.
        assertTrue(rows.get(0).contains("Fever") && rows.get(0).contains("From Date : " + daysAgo(3)));
        assertTrue(rows.get(1).contains("Family function"));
    }

    @Test
    public void submittedRequestComesBackInTheList() {
        openList();
        tap("fabAddRequest");
        ((EditText) view("txtLeaveRequest")).setText("Dentist");
        tap("btnSubmit");
        // The submitted request is appended third, after the two seeded ones, and is dated today.
        waitFor(() -> current() instanceof LeaveListFragment && rows("rvLeaveList").size() == 3);
        assertTrue(rows("rvLeaveList").get(2).startsWith("Dentist | From Date : " + daysAgo(0)));
    }

    @Test
    public void emptyReasonIsRefusedWithoutARequest() {
        openList();
        tap("fabAddRequest");
        settle();
        int sent = server.requestCount;
        tap("btnSubmit");
        settle();
        assertNotNull(((EditText) view("txtLeaveRequest")).getError());
        // The error on the field stops the submit before any request is sent.
        assertEquals(sent, server.requestCount);
    }

    @Test
    public void offlineShowsTheSnackbarAndSendsNothing() {
        offline();
        open("Leave Requests");
        settle();
        assertEquals("Please check your internet connection", snackbar());
        // Offline, even the list's first load is not sent.
        assertEquals(0, server.requestCount);
    }

    @Test
    public void filterRangeReloadsAndRelabelsTheList() {
        openList();
        tap("cvFilter");
        ((EditText) view("acetFromDate")).setText(daysAgo(75));
        ((EditText) view("acetToDate")).setText(daysAgo(60));
        tap("acbApplyCriteria");
        waitFor(() -> rows("rvLeaveList").size() == 1);
        assertTrue(rows("rvLeaveList").get(0).startsWith("School trip"));
        // The header shows the filtered range as its from and to dates joined by " - ".
        assertEquals(daysAgo(75) + " - " + daysAgo(60), text("txtFromDateToDate"));
    }

    @Test
    public void failedCallReachesErrorType() {
        server.stop();
        server = null;
        open("Leave Requests");
        waitFor(() -> !snackbar().isEmpty());
        assertEquals("Unable to reach the server. Please try again.", snackbar());
        // After the failed call the list is replaced by the no-data block.
        assertTrue(view("llNoDataFound").isShown());
    }
}
