// Stand-in for DBFlow's SQLOperator, written for this project.
package com.raizlabs.android.dbflow.sql.language;

import java.util.List;

/**
 * A condition of a WHERE clause.
 */
public interface SQLOperator {

    /**
     * Appends the condition to sql with a ? for each value, and adds the values to args in the
     * same order.
     */
    void appendConditionToQuery(StringBuilder sql, List<String> args);
}
