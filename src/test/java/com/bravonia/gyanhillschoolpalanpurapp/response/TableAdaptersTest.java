/*
 * Runs under Robolectric against a real SQLite file. Each test opens the database, writes models
 * with save and reads them back with Select. It checks that a second save updates a row rather
 * than adding one, and that delete removes the row. The profile-detail case expects Val to be
 * filled from the row id SQLite gives each insert.
 */
package com.bravonia.gyanhillschoolpalanpurapp.response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.bravonia.gyanhillschoolpalanpurapp.response.studentTimeTable.StudentTimeTable;
import com.bravonia.gyanhillschoolpalanpurapp.response.studentTimeTable.StudentTimeTable_Table;
import com.bravonia.gyanhillschoolpalanpurapp.response.studentprofile.StudentMoreProfileDetailTable;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.Select;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * The first commit's table adapters saving, finding, updating and deleting rows in SQLite.
 */
@RunWith(RobolectricTestRunner.class)
public class TableAdaptersTest {

    @Before
    public void openDatabase() {
        // Runs before each test, so tables are created against that test's application. Without
        // it, the first adapter lookup fails.
        FlowManager.init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void timetableRowIsSavedFoundUpdatedByLectIdAndDeleted() {
        save(7, "Maths", "12");
        StudentTimeTable row = lecture(7);
        assertEquals("Maths", row.getLectName());
        assertEquals("12", row.getUserId());

        // This is a fresh object with the same lectId. The count of 1 shows that save treated it
        // as an update of the stored row.
        save(7, "Science", "12");
        assertEquals(1, new Select().from(StudentTimeTable.class).queryList().size());
        assertEquals("Science", lecture(7).getLectName());

        // row still holds the stale name "Maths", so the delete has to find the stored row by
        // lectId.
        assertTrue(row.delete());
        assertNull(lecture(7));
    }

    @Test
    public void profileDetailRowsGetValFromSqliteAndUpdateByVal() {
        StudentMoreProfileDetailTable first = detail("Name", "Asha");
        assertFalse(first.exists());
        first.save();
        StudentMoreProfileDetailTable second = detail("Class", "5-A");
        second.save();
        // Val is never set. 1 and 2 are the row ids of the first two inserts into the empty table,
        // written back into the models.
        assertEquals(1, first.getVal());
        assertEquals(2, second.getVal());

        first.setDisplayValue("Asha Patel");
        // first now has Val 1, so this save updates its row instead of inserting a third.
        first.save();
        List<StudentMoreProfileDetailTable> rows = new Select().from(StudentMoreProfileDetailTable.class).queryList();
        assertEquals(2, rows.size());
        assertEquals(1, rows.get(0).getVal());
        assertEquals("Asha Patel", rows.get(0).getDisplayValue());
    }

    private static void save(int lectId, String lectName, String userId) {
        StudentTimeTable row = new StudentTimeTable();
        row.setLectId(lectId);
        row.setLectName(lectName);
        row.setUserId(userId);
        row.save();
    }

    private static StudentTimeTable lecture(int lectId) {
        return new Select().from(StudentTimeTable.class).where(StudentTimeTable_Table.lectId.eq(lectId)).querySingle();
    }

    private static StudentMoreProfileDetailTable detail(String title, String value) {
        StudentMoreProfileDetailTable row = new StudentMoreProfileDetailTable();
        // Every row gets idVal 3, so rows are told apart by Val, not by idVal.
        row.setIdVal(3);
        row.setDisplayTitle(title);
        row.setDisplayValue(value);
        return row;
    }
}
