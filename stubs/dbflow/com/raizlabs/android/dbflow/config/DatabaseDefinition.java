// Stand-in for DBFlow's DatabaseDefinition, written for this project.
package com.raizlabs.android.dbflow.config;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.HashMap;
import java.util.Map;

/**
 * One open SQLite database file and the adapters of the tables in it. A model's adapter is the
 * class named after the model with "_Table" added, in the same package.
 */
public class DatabaseDefinition {

    static final String NAME = "GyanHillSchool.db";

    private final SQLiteDatabase database;
    private final DatabaseWrapper wrapper;
    private final Map<Class<?>, ModelAdapter<?>> adapters = new HashMap<>();

    DatabaseDefinition(Context context) {
        database = context.openOrCreateDatabase(NAME, Context.MODE_PRIVATE, null);
        wrapper = new DatabaseWrapper(database);
    }

    public DatabaseWrapper getWritableDatabase() {
        return wrapper;
    }

    /**
     * The first call for a model class builds its adapter and runs the adapter's creation query.
     */
    @SuppressWarnings("unchecked")
    public synchronized <T> ModelAdapter<T> getModelAdapterForTable(Class<T> table) {
        ModelAdapter<T> adapter = (ModelAdapter<T>) adapters.get(table);
        if (adapter == null) {
            try {
                adapter = (ModelAdapter<T>) Class.forName(table.getName() + "_Table", true, table.getClassLoader())
                        .getConstructor(DatabaseDefinition.class).newInstance(this);
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("No adapter " + table.getName() + "_Table", e);
            }
            wrapper.execSQL(adapter.getCreationQuery());
            adapters.put(table, adapter);
        }
        return adapter;
    }

    void close() {
        database.close();
    }
}
