// Stand-in for DBFlow's DatabaseWrapper, written for this project.
package com.raizlabs.android.dbflow.structure.database;

import android.database.sqlite.SQLiteDatabase;

/**
 * The open SQLite database.
 */
public class DatabaseWrapper {

    private final SQLiteDatabase database;

    /**
     * DBFlow declares DatabaseWrapper as an interface; here a class wraps one SQLiteDatabase.
     */
    public DatabaseWrapper(SQLiteDatabase database) {
        this.database = database;
    }

    public void execSQL(String sql) {
        database.execSQL(sql);
    }

    public DatabaseStatement compileStatement(String sql) {
        return new DatabaseStatement(database.compileStatement(sql));
    }

    public FlowCursor rawQuery(String sql, String[] args) {
        return new FlowCursor(database.rawQuery(sql, args));
    }
}
