package com.bravonia.gyanhillschoolpalanpurapp.Fragments.attendanceDashboard;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;

import com.bravonia.gyanhillschoolpalanpurapp.AppTest;
import com.google.gson.JsonArray;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

/**
 * Opening a dashboard of the first group (Palanpur Campus) and tapping its numbers.
 */
public abstract class DashboardTest extends AppTest {

    /** The task dashboards' rows per class: divisions, without and with attendance; CW and HW states. */
    protected static final List<String> TASK_ATTENDANCE = asList("Class 1 | 2 | 1 | 1", "Class 2 | 1 | 0 | 1", "Class 6 | 2 | 0 | 2");
    protected static final List<String> TASK_WORK = asList("Class 1 | 2 | 0 | 0 | 1 | 1 | 0",
            "Class 2 | 0 | 0 | 1 | 0 | 0 | 1", "Class 6 | 1 | 1 | 0 | 1 | 1 | 0");

    /** The day that many days from today, dd/MM/yyyy. */
    protected static String day(int offset) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, offset);
        return new SimpleDateFormat("dd/MM/yyyy").format(calendar.getTime());
    }

    /** Opens the dashboard and returns the rows of the list once they are there. */
    protected List<String> board(String screen, String list) {
        open(screen);
        waitFor(() -> view(list) != null && !rows(list).isEmpty());
        settle();
        return rows(list);
    }

    /** Taps a cell of a dashboard row and returns the rows of the drill-down it opens. */
    protected List<String> tapCount(String list, int row, String cell) {
        RecyclerView recyclerView = view(list);
        recyclerView.measure(0, 0);
        recyclerView.layout(0, 0, 1000, 10000);
        recyclerView.findViewHolderForAdapterPosition(row).itemView
                .findViewById(activity.getResources().getIdentifier(cell, "id", activity.getPackageName())).performClick();
        waitFor(() -> current() instanceof DrillDownFragment
                && (!rows("rvList").isEmpty() || view("txtNoData").getVisibility() == View.VISIBLE));
        return rows("rvList");
    }

    /** The rows of a board's lists (from index 3 of its entry: screen, stamp key, no-data text, lists). */
    private List<String> shown(String[] board) {
        List<String> shown = new ArrayList<>();
        for (int i = 3; i < board.length; i++) {
            shown.addAll(rows(board[i]));
        }
        return shown;
    }

    /** The user picks the second group and, while its answers are held at the server, the first again. */
    private void pickTheSecondGroupAndBackBeforeItsAnswers() {
        AdapterView<?> groups = view("spnnr_attndnce_list_grp");
        synchronized (server) {
            groups.setSelection(1);
            idle();
            groups.setSelection(0);
            idle();
        }
        settle();
    }

    /**
     * Late answers for a group the user has left change neither the board nor what the board
     * shows when reopened from the day's cache; late failures leave the board shown.
     */
    protected void checkLateAnswersOfALeftGroup(String[][] boards) {
        for (String[] board : boards) {
            board(board[0], board[3]);
            List<String> first = shown(board);
            pickTheSecondGroupAndBackBeforeItsAnswers();
            assertEquals(board[0], first, shown(board));
            board(board[0], board[3]);
            assertEquals(board[0], first, shown(board));
        }
        server.data().getAsJsonArray("organisations").add("not a record");
        for (String[] board : boards) {
            board(board[0], board[3]);
            pickTheSecondGroupAndBackBeforeItsAnswers();
            assertEquals(board[0], View.GONE, view(board[2]).getVisibility());
        }
    }

    /** A new day whose answers are empty: each board shows no data, also when reopened that day. */
    protected void checkNewDayWithoutAnswers(String[][] boards) {
        for (String[] board : boards) {
            board(board[0], board[3]);
        }
        server.data().add("organisations", new JsonArray());
        for (String[] board : boards) {
            activity.getSharedPreferences("BravoniaPref", 0).edit().putString("101" + board[1] + "LASTUPDATEDDATE", day(-1) + " 09:00").commit();
            open(board[0]);
            settle();
            open(board[0]);
            settle();
            assertEquals(board[0], View.VISIBLE, view(board[2]).getVisibility());
        }
    }

    /** Each board, turned while its groups are still loading, comes back whole. */
    protected void checkTurnedWhileGroupsLoad(String[][] boards) {
        for (String[] board : boards) {
            synchronized (server) {
                open(board[0]);
                recreate();
            }
            waitFor(() -> view(board[3]) != null && !rows(board[3]).isEmpty());
        }
    }

    /**
     * After a day picked on a board (screen, date layout, date label, list) a group change loads
     * today, and the date label says so.
     */
    protected void checkPickedDayThenGroupChange(String[][] pickers) {
        for (String[] picker : pickers) {
            List<String> today = board(picker[0], picker[3]);
            tap(picker[1]);
            pickDate(day(-3));
            settle();
            AdapterView<?> groups = view("spnnr_attndnce_list_grp");
            groups.setSelection(1);
            settle();
            groups.setSelection(0);
            settle();
            assertEquals(picker[0], day(0), text(picker[2]));
            assertEquals(picker[0], today, rows(picker[3]));
        }
    }

    /** Back from a drill-down to its dashboard. */
    protected void back() {
        activity.onBackPressed();
        idle();
    }
}
