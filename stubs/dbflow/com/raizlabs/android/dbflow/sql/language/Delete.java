// Stand-in for DBFlow's Delete, written for this project.
package com.raizlabs.android.dbflow.sql.language;

/**
 * Start of a delete: new Delete().from(Model.class).where(..).query().
 */
public class Delete {

    public <T> From<T> from(Class<T> table) {
        return new From<>(table, "DELETE");
    }
}
