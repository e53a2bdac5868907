// Stand-in for DBFlow's Select, written for this project.
package com.raizlabs.android.dbflow.sql.language;

/**
 * Start of a query: new Select().from(Model.class) reads whole rows.
 */
public class Select {

    private final String columns;

    public Select() {
        this("*");
    }

    Select(String columns) {
        this.columns = columns;
    }

    public <T> From<T> from(Class<T> table) {
        return new From<>(table, "SELECT " + columns);
    }
}
