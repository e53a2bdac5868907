// Stand-in for DBFlow's QueryBuilder, written for this project.
package com.raizlabs.android.dbflow.sql;

/**
 * Helpers for writing SQL names.
 */
public final class QueryBuilder {

    private QueryBuilder() {
    }

    /**
     * Wraps a bare name in backticks and returns a name that is already quoted (or null) as it is.
     */
    public static String quoteIfNeeded(String name) {
        return name == null || name.startsWith("`") ? name : "`" + name + "`";
    }
}
