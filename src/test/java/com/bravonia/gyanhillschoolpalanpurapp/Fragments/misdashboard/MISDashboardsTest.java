/*
 * Drives the MIS staff, task and student boards through the inherited dashboard harness and
 * compares the rows they show, read as cells separated by " | ", with the seeded server data. The
 * parent's shared checks take the BOARDS table. The student board also gets its own tests for the
 * day cache, a picked date, the read permission and the no-data text. Several tests compare the
 * server's request count before and after an action, so the order of opening, refreshing and
 * editing preferences inside a test matters.
 */
package com.bravonia.gyanhillschoolpalanpurapp.Fragments.misdashboard;

import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.gyanhillschoolpalanpurapp.Fragments.attendanceDashboard.DashboardTest;
import com.bravonia.gyanhillschoolpalanpurapp.response.appPermission.AppPermission_Table;
import com.bravonia.gyanhillschoolpalanpurapp.response.appPermission.AppPermission_Table_Table;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

/**
 * The MIS dashboards opened from the drawer show the data file's numbers for Palanpur Campus; the
 * student dashboard's day cache, picked date, permission and no-data rules.
 */
public class MISDashboardsTest extends DashboardTest {

    /**
     * Each row holds a drawer title, a key string, the id of the board's no-data view and then one
     * or more list ids. The task board shows two lists, so its row has five entries instead of
     * four.
     */
    static final String[][] BOARDS = {
            {"Staff Dashboard (MIS)", "STAFFMIS", "no_data_found_staff", "rvScrollableStaff"},
            {"Task Dashboard (MIS)", "MISTASK", "no_data_found_task", "rvTaskList", "rvTaskcwhwList"},
            {"Student Dashboard (MIS)", "STUDENTMIS", "no_data_found", "rvScrollable"}};
    /**
     * Today's student rows per class in the order students, present, absent, on leave, not taken.
     * The parts add up to the total: 5 = 1 + 1 + 1 + 2, 2 = 2 + 0 + 0 + 0 and 5 = 3 + 1 + 1 + 0.
     */
    static final List<String> STUDENTS_TODAY = asList("5 | 1 | 1 | 1 | 2", "2 | 2 | 0 | 0 | 0", "5 | 3 | 1 | 1 | 0");

    private List<String> studentBoard() {
        return board("Student Dashboard (MIS)", "rvScrollable");
    }

    @Test
    public void staffDashboardCountsTheDayPerOrganisation() {
        assertEquals(asList("3 | 1 | 1 | 1 | 0 | 1 | 1 | 1 | 1", "2 | 1 | 0 | 0 | 1 | 1 | 0 | 0 | 0"),
                board("Staff Dashboard (MIS)", "rvScrollableStaff"));
        // The fixed first column lists the organisations in the same order as the scrollable rows
        // above, under its "Organisation" header.
        assertEquals(asList("Organisation | Gyan Hill Primary", "Gyan Hill Secondary"), rows("rvNonScrollableStaff"));
    }

    @Test
    public void pickedDayThenGroupChangeShowsToday() {
        checkPickedDayThenGroupChange(new String[][]{
                {"Staff Dashboard (MIS)", "staffDateLayout", "txtstaffDate", "rvScrollableStaff"},
                {"Task Dashboard (MIS)", "taskDateLayout", "txtTaskDate", "rvTaskList"},
                {"Task Dashboard (MIS)", "taskcwhwDateLayout", "txtTaskcwhwDate", "rvTaskcwhwList"}});
    }

    @Test
    public void lateAnswersOfALeftGroupAreDropped() {
        checkLateAnswersOfALeftGroup(BOARDS);
    }

    @Test
    public void earlierDaysAnswerIsNotShownOnANewDay() {
        checkNewDayWithoutAnswers(BOARDS);
    }

    @Test
    public void turnedWhileGroupsLoad() {
        checkTurnedWhileGroupsLoad(BOARDS);
    }

    @Test
    public void taskDashboardCountsDivisionsPerClass() {
        assertEquals(TASK_ATTENDANCE, board("Task Dashboard (MIS)", "rvTaskList"));
        // Both expected lists come from the parent harness, so changing the seed data means
        // updating them there.
        assertEquals(TASK_WORK, rows("rvTaskcwhwList"));
    }

    /** Students, present, absent, on leave and not taken per class, by the day's records. */
    @Test
    public void studentDashboardCountsTheDayPerClass() {
        assertEquals(STUDENTS_TODAY, studentBoard());
        // The fixed column starts with the "Class" header, so it has one more entry than the three
        // scrollable rows.
        assertEquals(asList("Class | Class 1", "Class 2", "Class 6"), rows("rvNonScrollable"));
        // With no date picked, the board labels itself with today's date.
        assertEquals(text("txtStudentAttDate"), day(0));
    }

    /** Without a permission row for 30508 the student board and the tasks' attendance are hidden. */
    @Test
    public void sectionsWithoutReadAreHidden() {
        // querySingle returns null when no row matches, so the seeded database must contain the
        // 30508 permission row for this line to run.
        new Select().from(AppPermission_Table.class).where(AppPermission_Table_Table.TaskId.eq(30508L)).querySingle().delete();
        // The task board still opens, and its second list still loads, even though the attendance
        // block above it is hidden.
        board("Task Dashboard (MIS)", "rvTaskcwhwList");
        assertEquals(View.GONE, view("llTaskdetails").getVisibility());
        open("Student Dashboard (MIS)");
        settle();
        assertEquals(View.GONE, view("llMainAttendance").getVisibility());
        assertEquals(0, rows("rvScrollable").size());
    }

    /**
     * Reopened the same day the board comes from the cache (only the groups are asked for), so a
     * new record shows only after refresh; a new day asks again.
     */
    @Test
    public void todaysAnswerIsCachedUntilRefreshOrANewDay() {
        studentBoard();
        // Adds an absent record for student 1003 in class 1, dated today in the same yyyy-MM-dd
        // form the stored records use.
        server.data().getAsJsonArray("studentAttendance").add(new JsonParser().parse("{StudentId: '1003', ClassId: '1', "
                + "DivisionId: '12', Date: '" + new SimpleDateFormat("yyyy-MM-dd").format(new Date()) + "', Status: 'A'}"));
        int sent = server.requestCount;
        assertEquals(STUDENTS_TODAY, studentBoard());
        // Only one more request, for the groups, because the same-day board is served from the
        // cache. That is why the new absent record is not counted yet.
        assertEquals(sent + 1, server.requestCount);
        tap("ivRefresh");
        settle();
        // After refresh the class 1 row goes from 5 | 1 | 1 | 1 | 2 to 5 | 1 | 2 | 1 | 1: absent
        // rises by one, not taken falls by one, and the total stays 5.
        assertEquals("5 | 1 | 2 | 1 | 1", rows("rvScrollable").get(0));
        // Moves the stored last-updated stamp back to yesterday at 09:00, so the next open treats
        // the cache as belonging to an earlier day.
        activity.getSharedPreferences("BravoniaPref", 0).edit().putString("101STUDENTMISLASTUPDATEDDATE", day(-1) + " 09:00").commit();
        sent = server.requestCount;
        studentBoard();
        // Two requests this time, the groups and the day's data, because the cache counts as
        // stale.
        assertEquals(sent + 2, server.requestCount);
    }

    @Test
    public void pickedDateIsShownButNotCached() {
        studentBoard();
        tap("taskStudentDateLayout");
        pickDate(day(-1));
        // Waits for yesterday's numbers in the first row before reading the whole list, so the
        // assertion does not see today's rows from before the pick.
        waitFor(() -> rows("rvScrollable").get(0).equals("5 | 4 | 1 | 0 | 0"));
        assertEquals(asList("5 | 4 | 1 | 0 | 0", "2 | 0 | 0 | 0 | 2", "5 | 3 | 0 | 0 | 2"), rows("rvScrollable"));
        assertEquals(day(-1), text("txtStudentAttDate"));
        // Reopening goes back to today's numbers, which shows the picked day's answer was not
        // written over the day cache.
        assertEquals(STUDENTS_TODAY, studentBoard());
    }

    @Test
    public void emptyAnswerAndFailedCallShowTheNoDataText() {
        // An empty classes array is an answer with no data, as opposed to a failed call.
        server.data().add("classes", new JsonArray());
        open("Student Dashboard (MIS)");
        waitFor(() -> view("no_data_found").getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, view("llAttendancboard").getVisibility());
        server.stop();
        // Every request after this fails, so the pick below reaches the error path.
        server = null;
        tap("taskStudentDateLayout");
        pickDate(day(-1));
        waitFor(() -> !snackbar().isEmpty());
        assertEquals("Unable to reach the server. Please try again.", snackbar());
        // A failed call keeps the no-data text from the empty answer before it.
        assertEquals(View.VISIBLE, view("no_data_found").getVisibility());
    }
}
