/*
 * Opens every drawer entry listed in MainActivity.SCREENS and checks that each shows a visible
 * fragment with a view. It also checks that Back returns to the same list fragment instance after
 * a screen is pushed on top of it.
 */
package com.bravonia.gyanhillschoolpalanpurapp;

import android.support.v4.app.Fragment;

import com.bravonia.gyanhillschoolpalanpurapp.Fragments.myLeaves.LeaveListFragment;
import com.bravonia.gyanhillschoolpalanpurapp.Fragments.myLeaves.LeaveRequestFrangment;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class MainActivityTest extends AppTest {

    @Test
    public void everyDrawerEntryOpensItsScreen() {
        // Each title is passed as the assertion message, so a failure names the entry that did not
        // open.
        for (String title : MainActivity.SCREENS) {
            open(title);
            settle();
            Fragment screen = current();
            assertNotNull(title, screen);
            assertTrue(title, screen.isVisible() && screen.getView() != null);
        }
    }

    @Test
    public void backStepsBackThroughPushedScreens() {
        open("Leave Requests");
        settle();
        Fragment list = current();
        tap("fabAddRequest");
        assertTrue(current() instanceof LeaveRequestFrangment);
        activity.onBackPressed();
        idle();
        // The same instance, not a new list, is shown again after Back.
        assertEquals(list, current());
        assertTrue(current() instanceof LeaveListFragment && list.isVisible());
    }
}
