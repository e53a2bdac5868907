/*
 * Drives the behaviour record screens against the test server's data. openList() opens the list
 * and waits for rows. openForm() opens the list, then the add form through the fab menu, and waits
 * for the four-item type spinner. addAndWait() fills type, today's date and title, then waits for
 * the list to reach an expected size. Dates are built by daysAgo(), so the expected rows hold on
 * any run day. The refusal tests compare server.requestCount and the stored behaviours array to
 * show that nothing was sent or saved.
 */
package com.bravonia.gyanhillschoolpalanpurapp.Fragments.createBehavior;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import com.bravonia.gyanhillschoolpalanpurapp.AppTest;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The behaviour records, their detail and the form that adds them, reached from the drawer.
 */
public class CreateBehaviorListFragmentTest extends AppTest {

    /**
     * A negative count gives a future day: daysAgo(-10) is ten days from today.
     */
    private static String daysAgo(int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, -days);
        return new SimpleDateFormat("dd/MM/yyyy").format(calendar.getTime());
    }

    private List<String> openList() {
        open("Behaviour Records");
        waitFor(() -> view("rvBehaviourList") != null && !rows("rvBehaviourList").isEmpty());
        return rows("rvBehaviourList");
    }

    private void openForm() {
        openList();
        tap("fabMenu");
        assertTrue(view("llMenuMain").isShown() && view("llBlure").isShown());
        tap("llAddBehaviour");
        // The form counts as ready once the type spinner holds four items; addAndWait() then picks
        // index 1.
        waitFor(() -> ((Spinner) view("acsType")).getCount() == 4);
    }

    private void type(String idName, String text) {
        ((EditText) view(idName)).setText(text);
    }

    /** Fills type, today's date and a title, then adds and waits for the list to have that many rows. */
    private void addAndWait(String title, int rowsAfter) {
        ((Spinner) view("acsType")).setSelection(1);
        tap("acetDate");
        pickDate(daysAgo(0));
        type("acetTitle", title);
        tap("acbAddBehaviour");
        // Waiting on both the fragment and the row count makes sure the form has closed and the
        // list has reloaded with the new record.
        waitFor(() -> current() instanceof CreateBehaviorListFragment && rows("rvBehaviourList").size() == rowsAfter);
    }

    @Test
    public void listShowsTheRecordsInTheRangeAndNotOutside() {
        Calendar monthBack = Calendar.getInstance();
        monthBack.add(Calendar.MONTH, -1);
        List<String> rows = openList();
        assertEquals(2, rows.size());
        assertEquals("Helped a classmate | Aarav Shah (GH001), Class 1 - 1-A | Appreciation | " + daysAgo(2), rows.get(0));
        assertTrue(rows.get(1).startsWith("Late to class | Sara Khan (GH008)"));
        // The default range runs from one month back to today, which is why two rows show here.
        assertEquals(new SimpleDateFormat("dd/MM/yyyy").format(monthBack.getTime()) + " - " + daysAgo(0), text("txtFromDateToDate"));

        tap("ivFilter");
        type("acetFromDate", daysAgo(60));
        type("acetToDate", daysAgo(40));
        tap("acbApplyCriteria");
        // A range from 60 to 40 days back holds only the older record.
        waitFor(() -> rows("rvBehaviourList").size() == 1);
        assertTrue(rows("rvBehaviourList").get(0).startsWith("Maths homework missing | Isha Desai (GH004)"));
        assertEquals(daysAgo(60) + " - " + daysAgo(40), text("txtFromDateToDate"));

        tap("llDatePicker");
        type("acetFromDate", daysAgo(-10));
        type("acetToDate", daysAgo(-5));
        tap("acbApplyCriteria");
        // A range wholly in the future, ten to five days ahead, shows the no-data layout and hides
        // the list.
        waitFor(() -> view("llNoDataFound").isShown());
        assertEquals(View.GONE, view("rvBehaviourList").getVisibility());
    }

    @Test
    public void rowOpensItsDetailWithAllSevenFields() {
        openList();
        // Row 1 is Sara Khan's record, the second row checked in the list test.
        tapRow("rvBehaviourList", 1);
        assertTrue(current() instanceof CreateBehaviourDetailFragment);
        assertEquals("GH008", text("actvIdNo"));
        assertEquals("Sara Khan", text("actvStudentName"));
        assertEquals("Class 6 - 6-A", text("actvClass"));
        assertEquals("Discipline", text("actvType"));
        assertEquals(daysAgo(12), text("actvDate"));
        assertEquals("Late to class", text("actvTitle"));
        assertEquals("Came 20 minutes late", text("actvRemark"));
    }

    /** Turned, the system makes the detail anew and it shows the same record. */
    @Test
    public void detailShowsItsRecordAfterTheScreenIsTurned() {
        openList();
        tapRow("rvBehaviourList", 1);
        // recreate() rebuilds the activity as a screen turn does, and the detail must come back
        // with the same record.
        recreate();
        settle();
        assertTrue(current() instanceof CreateBehaviourDetailFragment);
        assertEquals("Sara Khan", text("actvStudentName"));
        assertEquals("Late to class", text("actvTitle"));
    }

    @Test
    public void searchFillsNameAndClassAndUnknownNumbersAreRefused() {
        openForm();
        type("acetIdNo", "GH008");
        tap("acibSearchIdNo");
        waitFor(() -> text("acetName").equals("Sara Khan"));
        assertEquals("Class 6 - 6-A", text("acetClass"));

        type("acetIdNo", "GH999");
        tap("acibSearchIdNo");
        waitFor(() -> ((EditText) view("acetIdNo")).getError() != null);
        assertEquals("Unknown ID number: GH999", ((EditText) view("acetIdNo")).getError().toString());
        // An unknown number clears the name as well as setting the error.
        assertEquals("", text("acetName"));

        tap("cbIdMultiple");
        type("acetIdNoMultiple", "GH001, GH998");
        ((Spinner) view("acsType")).setSelection(2);
        type("acetDate", daysAgo(0));
        type("acetTitle", "Noise in class");
        tap("acbAddBehaviour");
        waitFor(() -> ((EditText) view("acetIdNoMultiple")).getError() != null);
        // With several numbers given, one unknown number refuses the whole add.
        assertEquals("Unknown ID number: GH998", ((EditText) view("acetIdNoMultiple")).getError().toString());
        settle();
        // Three is the stored count before this test: two records in the default range plus one
        // from 40 to 60 days back. So not even GH001's record was saved.
        assertEquals(3, server.data().getAsJsonArray("behaviours").size());
    }

    @Test
    public void recordsAddedForOneStudentAndForSeveralShowInTheList() throws Exception {
        openForm();
        type("acetIdNo", "GH005");
        tap("nsvAttachment");
        assertTrue(view("cvDocument").isShown());
        tap("llDocument");
        pickFile("note.pdf");
        assertEquals("Attachments (1)", text("actvAttachment"));
        assertEquals("note.pdf", rows("rvAttachment").get(0));
        // 3 is the two rows shown before plus the new one.
        addAndWait("Tidied the library", 3);
        assertTrue(rows("rvBehaviourList").get(0).startsWith("Tidied the library | Rohan Joshi (GH005), Class 1 - 1-B | Appreciation"));
        // Index 3 is the fourth stored record, the one just added after the three already there.
        JsonObject stored = server.data().getAsJsonArray("behaviours").get(3).getAsJsonObject();
        assertEquals("note.pdf", stored.getAsJsonArray("Attachments").get(0).getAsString());

        tap("fabMenu");
        tap("llAddBehaviour");
        waitFor(() -> ((Spinner) view("acsType")).getCount() == 4);
        tap("cbIdMultiple");
        assertFalse(view("llIdSingle").isShown());
        type("acetIdNoMultiple", "GH006, GH007");
        // 5 is the three rows before plus one per student.
        addAndWait("Won the quiz", 5);
        // The two records are sent together, so the server may store them in either order.
        List<String> rows = rows("rvBehaviourList").subList(1, 3);
        // Natural string order puts Anaya's row before Vivaan's.
        rows.sort(null);
        assertTrue(rows.get(0).startsWith("Won the quiz | Anaya Rao (GH006)"));
        assertTrue(rows.get(1).startsWith("Won the quiz | Vivaan Modi (GH007)"));
    }

    @Test
    public void missingTypeDateOrTitleIsRefusedWithoutARequest() {
        openForm();
        settle();
        int sent = server.requestCount;
        type("acetIdNo", "GH001");
        tap("acbAddBehaviour");
        // The checks come in order: type toast, then date error, then title error, with each tap
        // fixing one more field.
        assertEquals("Please select type", ShadowToast.getTextOfLatestToast());

        ((Spinner) view("acsType")).setSelection(1);
        tap("acbAddBehaviour");
        assertEquals("Please select date", ((EditText) view("acetDate")).getError().toString());

        type("acetDate", daysAgo(0));
        tap("acbAddBehaviour");
        assertEquals("Please enter title", ((EditText) view("acetTitle")).getError().toString());
        settle();
        // No refused tap may send a request, and the valid ID number carries no error.
        assertEquals(sent, server.requestCount);
        assertNull(((EditText) view("acetIdNo")).getError());
    }
}
