// Stand-in for DBFlow's Property, written for this project.
package com.raizlabs.android.dbflow.sql.language.property;

import com.raizlabs.android.dbflow.sql.language.Operator;

/**
 * A named column of the table; eq builds a condition on it.
 */
public class Property<T> implements IProperty {

    private final String columnName;

    /**
     * The table is not kept: a condition is only ever used in a query on its own table.
     */
    public Property(Class<?> table, String columnName) {
        this.columnName = columnName;
    }

    public Operator<T> eq(T value) {
        return new Operator<>(columnName, value);
    }
}
