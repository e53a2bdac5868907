/*
 * Drives the assigned-task screen end to end through AppTest. rvToMe lists tasks given to the
 * logged-in user and rvByMe tasks the user gave, both filtered by a status chosen from the fab
 * menu. Rows are read as texts joined by " | ", and dates come from inDays so they match the
 * server's relative due dates. The add form checks title and assignee before sending anything.
 */
package com.bravonia.gyanhillschoolpalanpurapp.Fragments.assignTask;

import android.widget.EditText;
import android.widget.Spinner;

import com.bravonia.gyanhillschoolpalanpurapp.AppTest;
import com.bravonia.gyanhillschoolpalanpurapp.Utils.Common_Methods;
import com.bravonia.gyanhillschoolpalanpurapp.response.Login_Response_Table;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The tasks assigned to and by the user, their status filter and the add form, reached from the
 * drawer.
 */
public class AssignedTaskListFragmentTest extends AppTest {

    /**
     * Today moved by days, in the dd/MM/yyyy due-date format; a negative count gives a past date.
     */
    private static String inDays(int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return new SimpleDateFormat("dd/MM/yyyy").format(calendar.getTime());
    }

    private void openList() {
        open("Assigned Tasks");
        // The lists fill from a server answer, so the wait holds until the view exists and has
        // rows.
        waitFor(() -> view("rvToMe") != null && !rows("rvToMe").isEmpty());
    }

    /** Opens the fab menu and picks the entry of that id. */
    private void choose(String idName) {
        tap("fabCreateTask");
        // The fab shows the menu together with the blurred overlay, and picking an entry hides
        // both.
        assertTrue(view("llMenuMain").isShown() && view("llBlure").isShown());
        tap(idName);
        assertFalse(view("llMenuMain").isShown() || view("llBlure").isShown());
    }

    private void openForm() {
        openList();
        choose("llAddTask");
        // The staff spinner fills from the server, so the form is used only once it holds its six
        // entries.
        waitFor(() -> ((Spinner) view("acsStaff")).getCount() == 6);
    }

    @Test
    public void listsShowTheUsersTasksOfTheChosenStatus() {
        openList();
        assertEquals(Arrays.asList("Prepare exam papers | By: Ravi Patel | Due: " + inDays(3) + " | Pending",
                "Submit attendance report | By: Meena Shah | Due: " + inDays(1) + " | Pending"), rows("rvToMe"));
        assertEquals(Collections.singletonList("Update notice board | To: Kiran Desai | Due: " + inDays(5) + " | Pending"), rows("rvByMe"));

        choose("llCompleted");
        // Picking a status asks the server again; the wait ends once the Completed rows have
        // replaced the Pending ones.
        waitFor(() -> rows("rvToMe").size() == 1 && rows("rvToMe").get(0).endsWith("Completed"));
        assertEquals("Check homework diaries | By: Ravi Patel | Due: " + inDays(-2) + " | Completed", rows("rvToMe").get(0));
        assertEquals(Collections.singletonList("Arrange science fair | To: Vijay Rao | Due: " + inDays(-4) + " | Completed"), rows("rvByMe"));

        choose("llPending");
        waitFor(() -> rows("rvToMe").size() == 2);
        assertEquals(1, rows("rvByMe").size());
    }

    @Test
    public void emptyStatusShowsTheNoRecordTexts() {
        openList();
        choose("llClosed");
        // The Closed status has no tasks either way, so both no-record texts show and both lists
        // hide.
        waitFor(() -> view("actvNoRecordForToMe").isShown());
        assertTrue(view("actvNoRecordIAssigned").isShown());
        assertFalse(view("rvToMe").isShown() || view("rvByMe").isShown());
    }

    @Test
    public void addedTaskShowsPendingByMeAndInTheAssigneesToMe() {
        openForm();
        ((EditText) view("acetTaskTitle")).setText("Plan sports day");
        ((Spinner) view("acsStaff")).setSelection(1);
        ((EditText) view("acetDueDate")).setText(inDays(7));
        tap("acbAddTask");
        waitFor(() -> rows("rvByMe").size() == 2);
        // Spinner entry 1 is Ravi Patel, and the new task comes after the one already pending.
        assertEquals("Plan sports day | To: Ravi Patel | Due: " + inDays(7) + " | Pending", rows("rvByMe").get(1));

        // The assignee logs in and opens the screen.
        Login_Response_Table user = Common_Methods.getLoginUser(activity);
        // The stored user is deleted under its old id, then saved as 102, so the screen then runs
        // as user 102 and sees the same task as given by Asha Mehta.
        user.delete();
        user.setUserId("102");
        user.save();
        open("Assigned Tasks");
        waitFor(() -> !rows("rvToMe").isEmpty());
        assertEquals(Collections.singletonList("Plan sports day | By: Asha Mehta | Due: " + inDays(7) + " | Pending"), rows("rvToMe"));
    }

    @Test
    public void formWithoutTitleOrAssigneeIsRefusedWithoutARequest() {
        openForm();
        settle();
        int sent = server.requestCount;
        ((Spinner) view("acsStaff")).setSelection(2);
        tap("acbAddTask");
        assertEquals("Please enter task", ((EditText) view("acetTaskTitle")).getError().toString());

        ((EditText) view("acetTaskTitle")).setText("Plan sports day");
        ((Spinner) view("acsStaff")).setSelection(0);
        tap("acbAddTask");
        assertEquals("Please select staff member", ShadowToast.getTextOfLatestToast());
        settle();
        // Neither refusal sent a request.
        assertEquals(sent, server.requestCount);
    }
}
