// Stand-in for DBFlow's Operator, written for this project.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.QueryBuilder;

import java.util.List;

/**
 * column = value, with the value passed as a bound parameter. A null value matches NULL.
 */
public class Operator<T> implements SQLOperator {

    private final String columnName;
    private final T value;

    public Operator(String columnName, T value) {
        this.columnName = columnName;
        this.value = value;
    }

    @Override
    public void appendConditionToQuery(StringBuilder sql, List<String> args) {
        sql.append(QueryBuilder.quoteIfNeeded(columnName));
        if (value == null) {
            sql.append(" IS NULL");
        } else {
            // SQLite converts the text to a number when the column has INTEGER affinity.
            sql.append("=?");
            args.add(String.valueOf(value));
        }
    }
}
