// Stand-in for DBFlow's SQLite, written for this project.
package com.raizlabs.android.dbflow.sql.language;

/**
 * Query starters.
 */
public final class SQLite {

    private SQLite() {
    }

    /**
     * A SELECT COUNT(*), finished with from(..).where(..).hasData(wrapper).
     */
    public static Select selectCountOf() {
        return new Select("COUNT(*)");
    }
}
