// Stand-in for DBFlow's FlowManager, written for this project.
package com.raizlabs.android.dbflow.config;

import android.content.Context;

import com.raizlabs.android.dbflow.structure.ModelAdapter;

/**
 * Holds the app's one open database. init opens it at the app start; each model's adapter is then
 * found through getModelAdapter.
 */
public final class FlowManager {

    private static DatabaseDefinition database;

    private FlowManager() {
    }

    /**
     * Opens the database file in the context's database folder. A database opened by an earlier
     * call is closed first, so a new Context (a new Application in each Robolectric test) gets its
     * own file.
     */
    public static synchronized void init(Context context) {
        if (database != null) {
            database.close();
        }
        database = new DatabaseDefinition(context);
    }

    /**
     * Returns the adapter of the model class, creating its table on first use.
     */
    public static synchronized <T> ModelAdapter<T> getModelAdapter(Class<T> table) {
        if (database == null) {
            throw new IllegalStateException("FlowManager.init(Context) has not been called");
        }
        return database.getModelAdapterForTable(table);
    }
}
