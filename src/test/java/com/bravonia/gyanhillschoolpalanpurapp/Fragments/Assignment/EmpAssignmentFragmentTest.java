/*
 * Drives the assignment screens end to end through AppTest. Each test opens the day list from the
 * drawer against a test web server reset to its data. It reads rows back as texts joined by " | ",
 * so each expected string spells out the row layout. Dates are worked out from today with day(),
 * so the server's relative dates line up with the screen. The form is CreateAssignment; after a
 * save or a delete the tests expect EmpAssignmentFragment to be back.
 */
package com.bravonia.gyanhillschoolpalanpurapp.Fragments.Assignment;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bravonia.gyanhillschoolpalanpurapp.AppTest;
import com.bravonia.gyanhillschoolpalanpurapp.response.appPermission.AppPermission_Table;
import com.bravonia.gyanhillschoolpalanpurapp.response.appPermission.AppPermission_Table_Table;
import com.raizlabs.android.dbflow.sql.language.Select;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The assignments of a day, adding one through the form and deleting an opened one, reached from
 * the drawer.
 */
public class EmpAssignmentFragmentTest extends AppTest {

    /**
     * Today moved by days and formatted by pattern: "dd MMM, yyyy" is the tvDate header and
     * "dd/MM/yyyy" the row and picker format. Calendar.add rolls over month ends, so on the 30th
     * of a 30-day month day(2, ...) gives the 2nd of the next month.
     */
    private static String day(int days, String pattern) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return new SimpleDateFormat(pattern).format(calendar.getTime());
    }

    /**
     * The rows come from a server answer that arrives later, and the view is null until the
     * fragment has drawn, so the wait checks both.
     */
    private List<String> openList() {
        open("Assignments");
        waitFor(() -> view("rvHomeWork") != null && !rows("rvHomeWork").isEmpty());
        return rows("rvHomeWork");
    }

    /** Taps the button, waits for its choice dialog (the choices come from the server) and ticks the entries. */
    private void choose(String button, String... entries) {
        tap(button);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        for (String entry : entries) {
            chooseInDialog(entry);
        }
    }

    /** Taps submit and checks the field is marked, with nothing sent. */
    private void refused(String field) {
        // The count is taken before the tap so the last assert proves validation stopped the
        // request.
        int sent = server.requestCount;
        tap("btn_submit");
        settle();
        assertTrue(field, ((TextView) view(field)).getError() != null);
        // The message on the field and the snackbar text must be the same.
        assertEquals(((TextView) view(field)).getError().toString(), snackbar());
        assertEquals(sent, server.requestCount);
    }

    @Test
    public void dayListMovesWithNextAndPrevious() {
        List<String> rows = openList();
        assertEquals(day(0, "dd MMM, yyyy"), text("tvDate"));
        // Today has two assignments in the server's data, tomorrow one and yesterday one.
        assertEquals(2, rows.size());
        assertEquals("Read chapter 3 | Subject : English | Scope : 1-A, 1-B | Start Date : " + day(0, "dd/MM/yyyy")
                + "   End Date : " + day(2, "dd/MM/yyyy") + " | Underline new words | Attachments : chapter3.pdf", rows.get(0));
        assertTrue(rows.get(1).startsWith("Tables of 7 | Subject : Mathematics | Scope : 1-A"));
        tap("ibNext");
        waitFor(() -> text("tvDate").equals(day(1, "dd MMM, yyyy")) && rows("rvHomeWork").size() == 1);
        assertTrue(rows("rvHomeWork").get(0).startsWith("Leaf collection"));
        tap("ibPrevious");
        waitFor(() -> text("tvDate").equals(day(0, "dd MMM, yyyy")) && rows("rvHomeWork").size() == 2);
        // Second Previous: from today back to yesterday, whose only row is the spelling list.
        tap("ibPrevious");
        waitFor(() -> rows("rvHomeWork").size() == 1 && rows("rvHomeWork").get(0).startsWith("Spelling list"));
        assertEquals(day(-1, "dd MMM, yyyy"), text("tvDate"));
    }

    @Test
    public void offlineShowsTheCachedRows() {
        openList();
        settle();
        // settle lets every earlier request finish first, so the count taken here only changes if
        // a request goes out while offline.
        int sent = server.requestCount;
        offline();
        tap("ibNext");
        // Tomorrow was never loaded, so offline there is nothing to show.
        assertEquals(View.VISIBLE, view("tvNoData").getVisibility());
        tap("ibPrevious");
        // Today was loaded while online, so its two rows come back without a request.
        assertEquals(2, rows("rvHomeWork").size());
        assertEquals(View.VISIBLE, view("rvHomeWork").getVisibility());
        assertEquals("Please check your internet connection", snackbar());
        assertEquals(sent, server.requestCount);
    }

    @Test
    public void addIsRefusedWithoutCreatePermission() {
        // querySingle returns null if no row has TaskId 20094, and the test then fails here;
        // clearing Create on that row is what should make the add button refuse.
        AppPermission_Table permission = new Select().from(AppPermission_Table.class)
                .where(AppPermission_Table_Table.TaskId.eq(20094L)).querySingle();
        permission.setCreate(0);
        permission.save();
        openList();
        tap("fb_add");
        assertTrue(current() instanceof EmpAssignmentFragment);
        assertEquals("You do not have permission for this action.",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void createdAssignmentShowsOnItsStartDateWithItsAttachment() throws Exception {
        openList();
        tap("fb_add");
        // A new assignment has nothing to delete.
        assertEquals(View.GONE, view("btn_delete").getVisibility());
        ((TextView) view("etAsgTitle")).setText("Fractions worksheet");
        choose("btnSubject", "Mathematics (Class 1)");
        choose("btnScope", "1-B", "2-A");
        pressDialogButton(DialogInterface.BUTTON_POSITIVE);
        // Both ticked scopes are kept and joined with ", " once the dialog is confirmed.
        assertEquals("1-B, 2-A", text("btnScope"));
        tap("llStartDate");
        pickDate(day(3, "dd/MM/yyyy"));
        tap("llEndDate");
        pickDate(day(4, "dd/MM/yyyy"));
        ((TextView) view("etAsgRemark")).setText("Both sides");
        tap("llAttachment");
        pickFile("fractions.pdf");
        assertEquals("fractions.pdf", ((TextView) ((ViewGroup) view("llAttFiles")).getChildAt(0)).getText());
        tap("btn_submit");
        // After the save the list opens on the new assignment's start date, three days ahead,
        // instead of today.
        waitFor(() -> current() instanceof EmpAssignmentFragment && text("tvDate").equals(day(3, "dd MMM, yyyy"))
                && rows("rvHomeWork").size() == 1);
        assertEquals("Fractions worksheet | Subject : Mathematics | Scope : 1-B, 2-A | Start Date : " + day(3, "dd/MM/yyyy")
                + "   End Date : " + day(4, "dd/MM/yyyy") + " | Both sides | Attachments : fractions.pdf", rows("rvHomeWork").get(0));
    }

    @Test
    public void eachMissingFieldAndAnEndBeforeTheStartAreRefusedWithoutARequest() {
        openList();
        tap("fb_add");
        // Each refusal leaves the earlier fields filled, so title, subject, scope, start date and
        // end date are checked one by one in that order.
        refused("etAsgTitle");
        ((TextView) view("etAsgTitle")).setText("Essay");
        refused("btnSubject");
        choose("btnSubject", "English (Class 2)");
        refused("btnScope");
        choose("btnScope", "2-A");
        pressDialogButton(DialogInterface.BUTTON_POSITIVE);
        refused("tvStartDate");
        tap("llStartDate");
        pickDate(day(2, "dd/MM/yyyy"));
        refused("tvEndDate");
        tap("llEndDate");
        pickDate(day(1, "dd/MM/yyyy"));
        // An end date one day before a start two days ahead is refused on tvEndDate.
        refused("tvEndDate");
        assertEquals("The end date can't be before the start date", snackbar());
        // The title's error is gone once it has text.
        assertNull(((TextView) view("etAsgTitle")).getError());
    }

    @Test
    public void openedAssignmentIsDeletedAndGoneFromTheList() {
        openList();
        tapRow("rvHomeWork", 0);
        // Opening a row shows the same form, filled from that assignment.
        assertTrue(current() instanceof CreateAssignment);
        assertEquals("Read chapter 3", text("etAsgTitle"));
        assertEquals("English", text("btnSubject"));
        assertEquals("1-A, 1-B", text("btnScope"));
        assertEquals(day(2, "dd/MM/yyyy"), text("tvEndDate"));
        assertEquals(View.VISIBLE, view("btn_delete").getVisibility());
        tap("btn_delete");
        // Today had two rows; after the delete only the second one is left.
        waitFor(() -> current() instanceof EmpAssignmentFragment && rows("rvHomeWork").size() == 1);
        assertTrue(rows("rvHomeWork").get(0).startsWith("Tables of 7"));
    }
}
