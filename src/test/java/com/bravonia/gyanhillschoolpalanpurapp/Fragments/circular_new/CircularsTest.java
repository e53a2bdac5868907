/*
 * Drives the circular screens against the test server's data. dataTitles() reads the expected
 * titles straight from server.data(), and shownTitles() takes the first field of each rvCircular
 * row, so list checks compare the screen with the data rather than with fixed strings. Sending
 * goes through openForm() and the first step's fields, then the recipients step and a confirm
 * step; toRecipients() stops after the first step. The refusal tests compare server.requestCount
 * before and after each refused tap.
 */
package com.bravonia.gyanhillschoolpalanpurapp.Fragments.circular_new;

import android.content.DialogInterface;
import android.widget.AdapterView;
import android.widget.EditText;

import com.bravonia.gyanhillschoolpalanpurapp.AppTest;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The circulars by month and by day, a circular's detail and the three steps that send one,
 * reached from the drawer.
 */
public class CircularsTest extends AppTest {

    /** A day counted from today, in the form given (yyyy-MM-dd as the data file, dd/MM/yyyy as shown). */
    private static String day(int days, String pattern) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return new SimpleDateFormat(pattern).format(calendar.getTime());
    }

    /** The titles of the user's circulars in the data file whose date starts so, in date order. */
    private List<String> dataTitles(String datePrefix) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement element : server.data().getAsJsonArray("circulars")) {
            JsonObject circular = element.getAsJsonObject();
            // Only user 101's circulars count. The prefix match lets one call pick a month
            // (yyyy-MM-) or a day (yyyy-MM-dd).
            if (circular.get("UserId").getAsString().equals("101") && circular.get("Date").getAsString().startsWith(datePrefix)) {
                found.add(circular);
            }
        }
        // A string compare on Date gives date order because those dates are written year first.
        found.sort((a, b) -> a.get("Date").getAsString().compareTo(b.get("Date").getAsString()));
        List<String> titles = new ArrayList<>();
        found.forEach(circular -> titles.add(circular.get("Title").getAsString()));
        return titles;
    }

    /** The titles of the circular rows on the screen. */
    private List<String> shownTitles() {
        List<String> titles = new ArrayList<>();
        // split takes a regex, hence the escaped bar. Index 0 is the title, and index 2 is the
        // date used in the month test.
        rows("rvCircular").forEach(row -> titles.add(row.split(" \\| ")[0]));
        return titles;
    }

    private void choose(String spinnerId, String item) {
        AdapterView<?> spinner = view(spinnerId);
        for (int i = 0; i < spinner.getCount(); i++) {
            // Spinner items are compared with equals, so they must be the label strings
            // themselves. When none matches, the AssertionError names the item and the spinner
            // instead of leaving the old selection in place.
            if (item.equals(spinner.getItemAtPosition(i))) {
                spinner.setSelection(i);
                idle();
                return;
            }
        }
        throw new AssertionError("no " + item + " in " + spinnerId);
    }

    private void openList(String screen) {
        open(screen);
        waitFor(() -> !rows("rvCircular").isEmpty());
    }

    /** Opens the form from the month list's menu, once its types have come. */
    private void openForm() {
        openList("Circulars by Month");
        tap("fabMenu");
        tap("llCreateCircular");
        // The type spinner counts as loaded once it holds more than one item.
        waitFor(() -> ((AdapterView<?>) view("acsCircularTypeListId")).getCount() > 1);
    }

    /** Fills the first step for employees and goes on to the recipients, once they have come. */
    private void toRecipients(String title) {
        choose("acsAssignId", "Employees");
        choose("acsCircularTypeListId", "General");
        ((EditText) view("acetTitle")).setText(title);
        tap("actvDate");
        pickDate(day(0, "dd/MM/yyyy"));
        tap("acbAddCircular");
        settle();
    }

    @Test
    public void monthListShowsTheMonthsCircularsByDay() {
        openList("Circulars by Month");
        assertEquals(dataTitles(day(0, "yyyy-MM-")), shownTitles());
        List<String> days = new ArrayList<>();
        rows("rvCircular").stream().map(row -> row.split(" \\| ")[2]).distinct().forEach(days::add);
        // The date list must hold each distinct date of the circular rows once, in the order the
        // dates first appear.
        assertEquals(days, rows("rvDate"));
        tapRow("rvDate", days.indexOf(day(0, "dd/MM/yyyy")));
        assertEquals(dataTitles(day(0, "yyyy-MM-dd")), shownTitles());

        // Six months away there is none.
        choose("acsMonth", Arrays.asList(new DateFormatSymbols().getMonths()).get((Calendar.getInstance().get(Calendar.MONTH) + 6) % 12));
        waitFor(() -> rows("rvCircular").isEmpty());
        assertTrue(view("llNoDataFound").isShown());
    }

    @Test
    public void dayListShowsTheDaysCirculars() {
        openList("Circulars by Day");
        assertEquals(dataTitles(day(0, "yyyy-MM-dd")), shownTitles());
        tap("ibPrevious");
        // ibPrevious steps the day list back by one day, so the rows must become yesterday's
        // titles.
        waitFor(() -> shownTitles().equals(dataTitles(day(-1, "yyyy-MM-dd"))));
        tap("tvDate");
        pickDate(day(-45, "dd/MM/yyyy"));
        // A date 45 days back is set through the picker, and on that day the data holds only Fire
        // drill.
        waitFor(() -> shownTitles().equals(Collections.singletonList("Fire drill")));
    }

    @Test
    public void typeFilterKeepsOneType() {
        openList("Circulars by Month");
        tap("fabMenu");
        assertTrue(view("llMenuMain").isShown() && view("llBlure").isShown());
        tap("llFilterCircular");
        settle();
        chooseInDialog("Holiday");
        waitFor(() -> shownTitles().equals(Collections.singletonList("Diwali holidays")));
        assertEquals("Holiday", text("actvFilterCircular"));
        // Choosing a type closes the menu that fabMenu opened.
        assertFalse(view("llMenuMain").isShown());
    }

    @Test
    public void rowOpensItsDetail() {
        openList("Circulars by Day");
        tapRow("rvCircular", shownTitles().indexOf("Staff meeting"));
        waitFor(() -> current() instanceof CircularDetail_New_Fragment && text("actvTitle").equals("Staff meeting"));
        assertEquals("In the library after the last period", text("actvRemarks"));
        assertEquals(day(0, "dd/MM/yyyy"), text("actvDate"));
        assertEquals("General", text("actvCircularType"));
        assertEquals("Employees", text("actvAssignee"));
        assertEquals(Collections.singletonList("agenda.pdf"), rows("rvAttachment"));
        assertEquals(Arrays.asList("Gyan Hill Primary: Teaching", "Gyan Hill Secondary: Administration"), rows("rvSelectedList"));
    }

    @Test
    public void circularSentThroughTheThreeStepsShowsInBothListsAndItsDetail() throws Exception {
        openForm();
        choose("acsAssignId", "Students");
        choose("acsCircularTypeListId", "Examination");
        ((EditText) view("acetTitle")).setText("Annual exam");
        tap("acetRemarks");
        ((EditText) view("acetRemarks")).setText("Bring the hall ticket");
        // The remarks field opens a dialog, and its positive button is pressed after the text is
        // set.
        pressDialogButton(DialogInterface.BUTTON_POSITIVE);
        tap("actvDate");
        pickDate(day(0, "dd/MM/yyyy"));
        tap("cvAttachment");
        pickFile("exam.pdf");
        assertEquals(Collections.singletonList("exam.pdf"), rows("rvAttachment"));
        tap("acbAddCircular");
        // The recipients step counts as ready when the organisation spinner holds three items.
        waitFor(() -> current() instanceof AddCircularSecondaryFragment && ((AdapterView<?>) view("acsOrganisation")).getCount() == 3);
        choose("acsOrganisation", "Gyan Hill Secondary");
        choose("acsDivision", "6-B");
        tap("acbView");
        // acbView adds the chosen division to rvOrganisation, shown as organisation: class -
        // division.
        assertEquals(Collections.singletonList("Gyan Hill Secondary: Class 6 - 6-B"), rows("rvOrganisation"));
        tap("acbNext");
        assertEquals("Annual exam", text("actvTitle"));
        assertEquals("Bring the hall ticket", text("actvRemarks"));
        assertEquals("Gyan Hill Secondary", text("actvScope"));
        tap("acbAddCircular");
        // Confirming returns to CircularNewFragment, and the wait holds until the new title is in
        // its list.
        waitFor(() -> current() instanceof CircularNewFragment && shownTitles().contains("Annual exam"));

        tapRow("rvCircular", shownTitles().indexOf("Annual exam"));
        waitFor(() -> current() instanceof CircularDetail_New_Fragment && text("actvTitle").equals("Annual exam"));
        assertEquals("Examination", text("actvCircularType"));
        assertEquals(Collections.singletonList("exam.pdf"), rows("rvAttachment"));
        assertEquals(Collections.singletonList("Gyan Hill Secondary: Class 6 - 6-B"), rows("rvSelectedList"));

        // The day list shows the new circular too, since its date is today.
        openList("Circulars by Day");
        assertTrue(shownTitles().contains("Annual exam"));
    }

    @Test
    public void missingTitleTypeDateOrRecipientIsRefusedWithoutARequest() {
        openForm();
        settle();
        int sent = server.requestCount;
        tap("acbAddCircular");
        assertNotNull(((EditText) view("acetTitle")).getError());
        ((EditText) view("acetTitle")).setText("Picnic");
        tap("acbAddCircular");
        // Each tap checks the next missing field in order: title error, then type snackbar, then
        // date error. The form stays on the primary fragment throughout.
        assertEquals("Please select the circular type", snackbar());
        choose("acsCircularTypeListId", "General");
        tap("acbAddCircular");
        assertNotNull(((EditText) view("actvDate")).getError());
        assertTrue(current() instanceof AddCircularPrimaryFragment);
        // No request may have gone out for any of the refused taps.
        assertEquals(sent, server.requestCount);

        toRecipients("Picnic");
        sent = server.requestCount;
        tap("acbNext");
        settle();
        // With no recipient added, acbNext only shows a snackbar and sends nothing.
        assertEquals("Please add at least one recipient", snackbar());
        assertTrue(current() instanceof AddCircularSecondaryFragment);
        assertEquals(sent, server.requestCount);
    }

    @Test
    public void userWithoutOrganisationsIsNotAuthorised() {
        // The user's org group gets no groups under it, so no organisations.
        server.data().getAsJsonArray("orgGroups").forEach(group -> group.getAsJsonObject().addProperty("ParentOrgGroupId", "2"));
        openForm();
        toRecipients("Picnic");
        // With no organisations, the recipients step shows the not-authorised notice in place of
        // its main layout.
        assertTrue(view("llNoDataFound").isShown());
        assertFalse(view("llMain").isShown());
        assertEquals("You are not authorised to send circulars", text("actvNoAuthorize"));
    }
}
