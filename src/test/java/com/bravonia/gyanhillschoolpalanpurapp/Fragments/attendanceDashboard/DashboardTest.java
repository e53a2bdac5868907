package com.bravonia.gyanhillschoolpalanpurapp.Fragments.attendanceDashboard;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.bravonia.gyanhillschoolpalanpurapp.AppTest;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

import static java.util.Arrays.asList;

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

    /** Back from a drill-down to its dashboard. */
    protected void back() {
        activity.onBackPressed();
        idle();
    }
}
