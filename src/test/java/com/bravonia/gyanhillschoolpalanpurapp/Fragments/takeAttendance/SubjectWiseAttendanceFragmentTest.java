/*
 * Drives subject-wise attendance from choosing the class, division or group, subject and period,
 * through marking students on the second screen, to saving. It then checks the records stored on
 * the server. records() reduces the stored attendance to the Mathematics, period 3 entries that
 * openMarks opens, and writes each as one space-separated line. That lets a test compare exactly
 * what one save wrote and see that a second save replaces the first. TODAY is fixed when the class
 * loads, so the removal loop and records() compare against the same date.
 */
package com.bravonia.gyanhillschoolpalanpurapp.Fragments.takeAttendance;

import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.RadioButton;

import com.bravonia.gyanhillschoolpalanpurapp.AppTest;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Date;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Subject-wise attendance from the drawer: choosing what to take, marking the students and saving.
 */
public class SubjectWiseAttendanceFragmentTest extends AppTest {

    private static final String TODAY = new SimpleDateFormat("yyyy-MM-dd").format(new Date());

    private List<String> items(String spinner) {
        // Reads the adapter's items directly rather than the text the spinner draws, so every
        // choice is listed, not only the selected one.
        AdapterView<?> view = view(spinner);
        List<String> items = new ArrayList<>();
        for (int i = 0; i < view.getAdapter().getCount(); i++) {
            items.add(String.valueOf(view.getAdapter().getItem(i)));
        }
        return items;
    }

    private void pick(String spinner, int position) {
        ((AdapterView<?>) view(spinner)).setSelection(position);
        idle();
    }

    private void openScreen() {
        open("Subject-wise Attendance");
        // The class spinner gets its adapter only after the classes load, so selections made
        // before that would have nothing to select.
        waitFor(() -> ((AdapterView<?>) view("acsClass")).getAdapter() != null);
    }

    @Test
    public void choosingAClassFillsDivisionsSubjectsAndPeriods() {
        openScreen();
        assertEquals(List.of("Class 1", "Class 2"), items("acsClass"));
        assertEquals(List.of("1-A", "1-B"), items("acsAttendanceGroup"));
        assertEquals(List.of("English", "Mathematics"), items("acsSubject"));
        // Class 1 is chosen by default, so its divisions, subjects and six periods are filled
        // without any pick.
        assertEquals(List.of("1", "2", "3", "4", "5", "6"), items("acsPeriodNo"));
        pick("acsClass", 1);
        assertEquals(List.of("2-A"), items("acsAttendanceGroup"));
        assertEquals(List.of("English", "Environmental Studies"), items("acsSubject"));
        // Class 2 has a single division and only five periods.
        assertEquals(List.of("1", "2", "3", "4", "5"), items("acsPeriodNo"));
    }

    @Test
    public void classWithNoSubjectsShowsItsTextAndNextDoesNotOpen() {
        // Adding class id 31 to the first batch creates a third class entry. That entry lists
        // division 1-A but has no subjects or periods.
        server.data().getAsJsonArray("batches").get(0).getAsJsonObject().getAsJsonArray("ClassIds").add("31");
        openScreen();
        pick("acsClass", 2);
        assertEquals(List.of("1-A"), items("acsAttendanceGroup"));
        assertTrue(view("actvNoSubjectFound").getVisibility() == View.VISIBLE && view("acsSubject").getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, view("actvNoPeriodNumberFound").getVisibility());
        int sent = server.requestCount;
        tap("cvNext");
        settle();
        assertTrue(current() instanceof SubjectWiseAttendanceFragment);
        assertEquals("Please choose the subject", ShadowToast.getTextOfLatestToast());
        // With no subject chosen, Next stays on the same screen, shows a toast and sends nothing.
        assertEquals(sent, server.requestCount);
    }

    /** Opens the marks of class 1 for Mathematics (subject 2), period 3, today. */
    private void openMarks() {
        // Spinner positions are zero-based: subject position 1 is Mathematics and period position
        // 2 is period 3.
        pick("acsSubject", 1);
        pick("acsPeriodNo", 2);
        tap("cvNext");
        waitFor(() -> current() instanceof SubWiseAttenScndryFragment && !rows("rvStudentList").isEmpty());
    }

    private void save() {
        // Clears earlier toasts, so a "saved" toast left from a previous save cannot end the wait
        // straight away.
        ShadowToast.reset();
        tap("cvCreate");
        waitFor(() -> "Attendance saved".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The stored records: StudentId ClassId DivisionId Date SubjectId PeriodNo Status TakenBy [GroupId]. */
    private List<String> records() {
        List<String> records = new ArrayList<>();
        for (JsonElement element : server.data().getAsJsonArray("studentAttendance")) {
            JsonObject record = element.getAsJsonObject();
            // Keeps only subject 2, period 3, which are the marks openMarks opens. Records from
            // other subjects or periods in the seed are left out.
            if (!record.get("SubjectId").getAsString().equals("2") || !record.get("PeriodNo").getAsString().equals("3")) {
                continue;
            }
            StringBuilder line = new StringBuilder();
            for (String key : new String[]{"StudentId", "ClassId", "DivisionId", "Date", "SubjectId", "PeriodNo", "Status", "TakenBy", "GroupId"}) {
                // Keys missing from a record are skipped along with their separator, so GroupId
                // appears only on records saved from an attendance group. For example: "1000 1 11
                // today 2 3 P 101".
                line.append(record.has(key) ? (line.length() > 0 ? " " : "") + record.get(key).getAsString() : "");
            }
            // Replacing the real date with "today" keeps the expected strings the same on any run
            // date.
            records.add(line.toString().replace(TODAY, "today"));
        }
        return records;
    }

    @Test
    public void markingTwoOfThreeAndSavingStoresExactlyThose() {
        // Division 1-A starts without attendance today, so the task dashboard's count can change.
        Iterator<JsonElement> marks = server.data().getAsJsonArray("studentAttendance").iterator();
        while (marks.hasNext()) {
            JsonObject mark = marks.next().getAsJsonObject();
            // DivisionId 11 is division 1-A.
            if (mark.get("DivisionId").getAsString().equals("11") && mark.get("Date").getAsString().equals(TODAY)) {
                marks.remove();
            }
        }
        openScreen();
        openMarks();
        assertEquals("Class 1 | Division 1-A | Mathematics | 3", text("actvClass") + " | " + text("actvAttType") + " | " + text("actvSubject") + " | " + text("actvPeriodNumber"));
        assertEquals("Attendance not taken yet", text("actvStatus"));
        // A division without saved marks opens with every student marked Absent.
        assertEquals(List.of("Aarav Shah | Absent", "Diya Patel | Absent", "Kabir Mehta | Absent"), rows("rvStudentList"));
        tapRow("rvStudentList", 0);
        tapRow("rvStudentList", 2);
        // Tapping a row switches that student to Present: rows 0 and 2 give 2 of 3.
        assertEquals("Present: 2 / 3", text("actvCount"));
        save();
        // Records of division 11 today: what the task dashboard counts as attendance taken.
        assertEquals(List.of("1000 1 11 today 2 3 P 101", "1001 1 11 today 2 3 A 101", "1002 1 11 today 2 3 P 101"), records());
        open("Task Dashboard (EIS)");
        waitFor(() -> !rows("rvTaskList").isEmpty());
        // The task dashboard's first row changes once this save exists, because the division's
        // records for today were cleared above.
        assertEquals("Class 1 | 2 | 1 | 1", rows("rvTaskList").get(0));
    }

    /** Class 1, English, period 1 today was taken with Kabir Mehta on leave. */
    @Test
    public void savedLeaveMarkShowsAsLeave() {
        openScreen();
        tap("cvNext");
        // Next with the default choices (English, period 1) opens marks that were already saved.
        waitFor(() -> current() instanceof SubWiseAttenScndryFragment && !rows("rvStudentList").isEmpty());
        assertEquals(List.of("Aarav Shah | Present", "Diya Patel | Absent", "Kabir Mehta | Leave"), rows("rvStudentList"));
    }

    @Test
    public void reopeningShowsTheSavedMarksAndSavingAgainReplacesThem() {
        openScreen();
        openMarks();
        tapRow("rvStudentList", 1);
        save();
        activity.onBackPressed();
        idle();
        openMarks();
        // Reopening the same class, subject and period today finds the earlier save.
        assertEquals("Attendance already taken", text("actvStatus"));
        // The saved marks come back exactly: only Diya, tapped before the first save, is Present.
        assertEquals(List.of("Aarav Shah | Absent", "Diya Patel | Present", "Kabir Mehta | Absent"), rows("rvStudentList"));
        tapRow("rvStudentList", 0);
        save();
        // Three records rather than six, so the second save replaced the first.
        assertEquals(List.of("1000 1 11 today 2 3 P 101", "1001 1 11 today 2 3 P 101", "1002 1 11 today 2 3 A 101"), records());
    }

    @Test
    public void presentAllAndSelectAllMarkEveryStudentOfAGroupAndTheCountFollows() {
        openScreen();
        ((RadioButton) view("rbAttendanceGroup")).performClick();
        idle();
        // Switching to attendance groups refills the same spinner with group names instead of
        // divisions.
        assertEquals(List.of("Hindi", "Gujarati"), items("acsAttendanceGroup"));
        openMarks();
        assertEquals("Attendance Group Hindi", text("actvAttType"));
        assertEquals("Present: 0 / 3", text("actvCount"));
        tap("accbPresentAll");
        // The group contains Isha Desai from another division, so its students differ from
        // division 1-A's.
        assertEquals(List.of("Aarav Shah | Present", "Diya Patel | Present", "Isha Desai | Present"), rows("rvStudentList"));
        assertEquals("Present: 3 / 3", text("actvCount"));
        tapRow("rvStudentList", 1);
        assertEquals("Present: 2 / 3", text("actvCount"));
        // Unmarking one student clears the Present All box.
        assertFalse(((CheckBox) view("accbPresentAll")).isChecked());
        tap("actvPresent");
        assertEquals("Present: 3 / 3", text("actvCount"));
        tap("accbSelectAll");
        // The first tap on Select All clears every mark, taking the count from 3 to 0. The second
        // tap below restores all three.
        assertEquals("Present: 0 / 3", text("actvCount"));
        tap("accbSelectAll");
        assertEquals("Present: 3 / 3", text("actvCount"));
        save();
        // Each student of the group keeps the division it belongs to.
        assertEquals(List.of("1000 1 11 today 2 3 P 101 1", "1001 1 11 today 2 3 P 101 1", "1003 1 12 today 2 3 P 101 1"), records());
    }
}
