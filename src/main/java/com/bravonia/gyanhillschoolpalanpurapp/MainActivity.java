/*
 * Hosts every screen in one container and offers a drawer to reach them. onCreate starts DBFlow,
 * builds the drawer from SCREENS and opens it; a tap clears the back stack and replaces the
 * container with newScreen for that position. Screens go deeper with
 * pushFragmentDontIgnoreCurrent, which hides the current one and records a back-stack entry. The
 * home button and the back key walk those entries back before the drawer is offered again. Screens
 * also reach into rl_main, setTitle and errorType.
 */
package com.bravonia.gyanhillschoolpalanpurapp;

import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.bravonia.gyanhillschoolpalanpurapp.Fragments.Assignment.EmpAssignmentFragment;
import com.bravonia.gyanhillschoolpalanpurapp.Fragments.assignTask.AssignedTaskListFragment;
import com.bravonia.gyanhillschoolpalanpurapp.Fragments.attendanceDashboard.AdmissionFormEISDashboard;
import com.bravonia.gyanhillschoolpalanpurapp.Fragments.attendanceDashboard.FeesEISDashboard;
import com.bravonia.gyanhillschoolpalanpurapp.Fragments.attendanceDashboard.StaffEISDashboard;
import com.bravonia.gyanhillschoolpalanpurapp.Fragments.attendanceDashboard.TaskEISDashboard;
import com.bravonia.gyanhillschoolpalanpurapp.Fragments.circular_new.CircularDesignNewFragment;
import com.bravonia.gyanhillschoolpalanpurapp.Fragments.circular_new.CircularNewFragment;
import com.bravonia.gyanhillschoolpalanpurapp.Fragments.createBehavior.CreateBehaviorListFragment;
import com.bravonia.gyanhillschoolpalanpurapp.Fragments.misdashboard.StaffMISDashboardFragment;
import com.bravonia.gyanhillschoolpalanpurapp.Fragments.misdashboard.StudentMISDashboardFragment;
import com.bravonia.gyanhillschoolpalanpurapp.Fragments.misdashboard.TaskMISDashboardFragment;
import com.bravonia.gyanhillschoolpalanpurapp.Fragments.myLeaves.CreateMyLeaveFragment;
import com.bravonia.gyanhillschoolpalanpurapp.Fragments.myLeaves.LeaveCreateFragment_Old;
import com.bravonia.gyanhillschoolpalanpurapp.Fragments.myLeaves.LeaveFragment_Old;
import com.bravonia.gyanhillschoolpalanpurapp.Fragments.myLeaves.LeaveListFragment;
import com.bravonia.gyanhillschoolpalanpurapp.Fragments.myLeaves.LeaveListFragment_Old;
import com.bravonia.gyanhillschoolpalanpurapp.Fragments.takeAttendance.SubjectWiseAttendanceFragment;

import retrofit.RetrofitError;

/**
 * The start: a title bar, the screen container inside rl_main and a drawer listing every
 * top-level screen. Screens are pushed over one another and back steps back through them.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Drawer entries, in the order newScreen builds them.
     */
    public static final String[] SCREENS = {"Assignments", "Admission Dashboard (EIS)", "Fees Dashboard (EIS)",
            "Staff Dashboard (EIS)", "Task Dashboard (EIS)", "Staff Dashboard (MIS)", "Task Dashboard (MIS)",
            "Student Dashboard (MIS)", "Leave Requests", "Apply for Leave", "Apply for Leave (old form)",
            "Leave (older form)", "My Leaves (old list)", "Circulars by Month", "Circulars by Day",
            "Behaviour Records", "Subject-wise Attendance", "Assigned Tasks"};

    /**
     * Public so screens can anchor snackbars on it; errorType anchors its messages here too.
     */
    public RelativeLayout rl_main;
    private DrawerLayout drawerLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before any screen exists, because screens read the logged-in user through a DBFlow
        // query, which needs the manager set up first.
        FlowManager.init(this);
        setContentView(R.layout.activity_main);
        rl_main = findViewById(R.id.rl_main);
        drawerLayout = findViewById(R.id.drawer_layout);
        // The up button doubles as the drawer opener; onOptionsItemSelected decides which by the
        // back-stack count.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        ListView lvDrawer = findViewById(R.id.lvDrawer);
        lvDrawer.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, SCREENS));
        lvDrawer.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Closed at once, without animation, before the screen is swapped.
                drawerLayout.closeDrawer(GravityCompat.START, false);
                // The tapped position goes straight to newScreen, so its cases must follow SCREENS
                // order.
                pushFragmentIgnoreCurrent(newScreen(position), 1);
            }
        });
        // Opened at start because the container begins empty and the drawer is the only way to a
        // screen.
        drawerLayout.openDrawer(GravityCompat.START);
    }

    /**
     * SCREENS has eighteen entries: positions 0 to 16 have their own case and default serves 17,
     * "Assigned Tasks". A new entry placed before the last needs its own case here, or the entries
     * after it would open the wrong screens.
     */
    private Fragment newScreen(int position) {
        switch (position) {
            case 0: return EmpAssignmentFragment.newInstance("", "");
            case 1: return new AdmissionFormEISDashboard();
            case 2: return new FeesEISDashboard();
            case 3: return new StaffEISDashboard();
            case 4: return new TaskEISDashboard();
            case 5: return new StaffMISDashboardFragment();
            case 6: return new TaskMISDashboardFragment();
            case 7: return new StudentMISDashboardFragment();
            case 8: return new LeaveListFragment();
            case 9: return new CreateMyLeaveFragment();
            case 10: return new LeaveCreateFragment_Old();
            case 11: return new LeaveFragment_Old();
            case 12: return new LeaveListFragment_Old();
            case 13: return new CircularNewFragment();
            case 14: return new CircularDesignNewFragment();
            case 15: return new CreateBehaviorListFragment();
            case 16: return new SubjectWiseAttendanceFragment();
            default: return new AssignedTaskListFragment();
        }
    }

    /**
     * Shows the fragment over the current screen, which stays hidden on the back stack. The kind
     * is the callers' transition choice; every kind is shown the same way.
     */
    public void pushFragmentDontIgnoreCurrent(Fragment fragment, int kind) {
        FragmentManager manager = getSupportFragmentManager();
        // The fragment most recently added to the container, which is the one on show.
        Fragment current = manager.findFragmentById(R.id.container);
        FragmentTransaction transaction = manager.beginTransaction();
        if (current != null) {
            // Hidden, not removed, so its views and choices survive and it gets onHiddenChanged
            // when shown again.
            transaction.hide(current);
        }
        // The back-stack entry lets back undo this whole transaction: the new fragment is removed
        // and the hidden one is shown.
        transaction.add(R.id.container, fragment).addToBackStack(null).commit();
    }

    /**
     * Replaces the current screen and everything pushed under it with the fragment.
     */
    public void pushFragmentIgnoreCurrent(Fragment fragment, int kind) {
        FragmentManager manager = getSupportFragmentManager();
        // A null name with POP_BACK_STACK_INCLUSIVE pops every entry at once, so the replace below
        // works on the base screen. Example: with the marking screen pushed over Subject-wise
        // Attendance, picking another drawer entry first pops the marking screen, then replaces
        // the attendance screen.
        manager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        // Not added to the back stack, so back on a top-level screen leaves the activity instead
        // of returning to the screen before.
        manager.beginTransaction().replace(R.id.container, fragment).commit();
    }

    /**
     * kind is not used; only the text reaches the bar.
     */
    public void setTitle(String title, int kind) {
        getSupportActionBar().setTitle(title);
    }

    public void hideTitleBar(boolean hide) {
        if (hide) {
            getSupportActionBar().hide();
        } else {
            getSupportActionBar().show();
        }
    }

    /**
     * Locks the drawer against swipes on screens that scroll sideways; the title bar's button
     * still opens it on a top-level screen.
     */
    public void drawerdisable(boolean disable) {
        drawerLayout.setDrawerLockMode(disable ? DrawerLayout.LOCK_MODE_LOCKED_CLOSED : DrawerLayout.LOCK_MODE_UNLOCKED);
    }

    /**
     * Tells the user why a request failed.
     */
    public void errorType(RetrofitError error) {
        String message;
        switch (error.getKind()) {
            case NETWORK:
                message = "Unable to reach the server. Please try again.";
                break;
            case HTTP:
                // Only the HTTP kind carries a response to read the status from; for example
                // status 500 gives "Server error (500). Please try again."
                message = "Server error (" + error.getResponse().getStatus() + "). Please try again.";
                break;
            case CONVERSION:
                message = "The server sent an answer that could not be read.";
                break;
            default:
                // Any other kind, such as an unexpected exception, shows the error's own message.
                message = "Something went wrong: " + error.getMessage();
        }
        Snackbar.make(rl_main, message, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // A back-stack entry means a pushed screen is showing, so the button steps back; on a
            // top-level screen it opens the drawer instead.
            if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
                onBackPressed();
            } else {
                drawerLayout.openDrawer(GravityCompat.START);
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // An open drawer takes the back press first, so back never pops a screen still hidden
        // under the drawer.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }
}
