// Stand-in for DBFlow's From, written for this project.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import java.util.ArrayList;
import java.util.List;

/**
 * A SELECT, SELECT COUNT(*) or DELETE on one model's table. where and and add conditions that are
 * joined with AND; without any, the statement covers every row.
 */
public class From<T> {

    private final ModelAdapter<T> adapter;
    private final String verb;
    private final OperatorGroup conditions = OperatorGroup.clause();

    From(Class<T> table, String verb) {
        this.adapter = FlowManager.getModelAdapter(table);
        this.verb = verb;
    }

    public From<T> where(SQLOperator condition) {
        conditions.and(condition);
        return this;
    }

    public From<T> and(SQLOperator condition) {
        conditions.and(condition);
        return this;
    }

    /**
     * The first matching row, or null when none matches.
     */
    public T querySingle() {
        List<T> rows = load(" LIMIT 1");
        return rows.isEmpty() ? null : rows.get(0);
    }

    public List<T> queryList() {
        return load("");
    }

    /**
     * Runs the statement without reading rows (used for DELETE).
     */
    public void query() {
        List<String> args = new ArrayList<>();
        DatabaseStatement statement = database().compileStatement(sql(args));
        try {
            for (int i = 0; i < args.size(); i++) {
                statement.bindString(i + 1, args.get(i));
            }
            statement.executeUpdateDelete();
        } finally {
            statement.close();
        }
    }

    /**
     * True when the count selected by SQLite.selectCountOf() is above zero.
     */
    public boolean hasData(DatabaseWrapper wrapper) {
        List<String> args = new ArrayList<>();
        String sql = sql(args);
        try (FlowCursor cursor = wrapper.rawQuery(sql, args.toArray(new String[0]))) {
            return cursor.moveToFirst() && cursor.getLong(0) > 0;
        }
    }

    private List<T> load(String limit) {
        List<String> args = new ArrayList<>();
        String sql = sql(args) + limit;
        List<T> rows = new ArrayList<>();
        try (FlowCursor cursor = database().rawQuery(sql, args.toArray(new String[0]))) {
            while (cursor.moveToNext()) {
                T model = adapter.newInstance();
                adapter.loadFromCursor(cursor, model);
                rows.add(model);
            }
        }
        return rows;
    }

    private String sql(List<String> args) {
        StringBuilder sql = new StringBuilder(verb).append(" FROM ").append(adapter.getTableName());
        if (!conditions.isEmpty()) {
            sql.append(" WHERE ");
            conditions.appendConditionToQuery(sql, args);
        }
        return sql.toString();
    }

    private DatabaseWrapper database() {
        return adapter.getDatabaseDefinition().getWritableDatabase();
    }
}
