/*
 * Maps AppPermission_Table objects to the `AppPermission_Table` SQLite table through DBFlow's
 * ModelAdapter. It holds the column properties that queries compare against, the SQL text for
 * create, insert, update and delete, and the binders that fill those statements' ? placeholders
 * from a model and fill a model back from a cursor row. The binders and the SQL texts must keep
 * one column order, UserId, TaskId, Read, Create, because placeholders are bound by position. Rows
 * are keyed by the UserId and TaskId pair, and exists, update and delete all match on both.
 */
package com.bravonia.gyanhillschoolpalanpurapp.response.appPermission;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

public final class AppPermission_Table_Table extends ModelAdapter<AppPermission_Table> {


    /**
     * Primary Key, with TaskId
     */
    public static final Property<Long> UserId = new Property(AppPermission_Table.class, "UserId");

    /**
     * Primary Key, with UserId
     */
    public static final Property<Long> TaskId = new Property(AppPermission_Table.class, "TaskId");

    public static final Property<Integer> Read = new Property(AppPermission_Table.class, "Read");

    public static final Property<Integer> Create = new Property(AppPermission_Table.class, "Create");

    /**
     * Same order as the column lists in the SQL texts below.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{
            UserId, TaskId, Read, Create};

    public AppPermission_Table_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<AppPermission_Table> getModelClass() {
        return AppPermission_Table.class;
    }

    @Override
    public final AppPermission_Table newInstance() {
        return new AppPermission_Table();
    }

    @Override
    public final Property getProperty(String columnName) {
        // quoteIfNeeded adds backticks to a bare name, so "Read" and "`Read`" both reach the same
        // case; any other name, including another table's column, throws.
        switch (QueryBuilder.quoteIfNeeded(columnName)) {
            case "`UserId`":
                return UserId;
            case "`TaskId`":
                return TaskId;
            case "`Read`":
                return Read;
            case "`Create`":
                return Create;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final void bindToInsertValues(ContentValues values, AppPermission_Table model) {
        // The keys are the backtick-quoted column names, as in the SQL texts.
        values.put("`UserId`", model.getUserId());
        values.put("`TaskId`", model.getTaskId());
        values.put("`Read`", model.getRead());
        values.put("`Create`", model.getCreate());
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, AppPermission_Table model, int start) {
        // start shifts every position; with start 0, UserId goes to placeholder 1 and Create to 4,
        // matching the column order of getCompiledStatementQuery. The int Read and Create values
        // widen to long for bindLong.
        statement.bindLong(start + 1, model.getUserId());
        statement.bindLong(start + 2, model.getTaskId());
        statement.bindLong(start + 3, model.getRead());
        statement.bindLong(start + 4, model.getCreate());
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, AppPermission_Table model) {
        // Positions 1 to 4 fill the SET list, 5 and 6 the WHERE key.
        bindToInsertStatement(statement, model, 0);
        // The WHERE key is read from the same model as the SET values, so an update cannot move a
        // row to a new key: it rewrites Read and Create of the row that already holds this UserId
        // and TaskId.
        statement.bindLong(5, model.getUserId());
        statement.bindLong(6, model.getTaskId());
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, AppPermission_Table model) {
        // Positions 1 and 2 are the two ? of getDeleteStatementQuery, in the same order.
        statement.bindLong(1, model.getUserId());
        statement.bindLong(2, model.getTaskId());
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, AppPermission_Table model) {
        // A column that is missing or NULL in the row gives 0 instead of an exception.
        model.setUserId(cursor.getLongOrDefault("UserId"));
        model.setTaskId(cursor.getLongOrDefault("TaskId"));
        model.setRead(cursor.getIntOrDefault("Read"));
        model.setCreate(cursor.getIntOrDefault("Create"));
    }

    @Override
    public final boolean exists(AppPermission_Table model, DatabaseWrapper wrapper) {
        // True when at least one stored row has both this UserId and this TaskId.
        return SQLite.selectCountOf()
                .from(AppPermission_Table.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(AppPermission_Table model) {
        // Both key columns are ANDed, so a user's row for one task never matches that user's row
        // for another; UserId 5 with TaskId 20094 gives `UserId`=5 AND `TaskId`=20094.
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(UserId.eq(model.getUserId()));
        clause.and(TaskId.eq(model.getTaskId()));
        return clause;
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `AppPermission_Table`(`UserId`,`TaskId`,`Read`,`Create`) VALUES (?,?,?,?)";
    }

    @Override
    public final String getCreationQuery() {
        // The composite key allows one row per user per task. `Read` and `Create` are quoted
        // because CREATE is an SQL keyword. IF NOT EXISTS lets this run without error when the
        // table is already there.
        return "CREATE TABLE IF NOT EXISTS `AppPermission_Table`(`UserId` INTEGER, `TaskId` INTEGER, `Read` INTEGER, `Create` INTEGER, PRIMARY KEY(`UserId`, `TaskId`))";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `AppPermission_Table` WHERE `UserId`=? AND `TaskId`=?";
    }

    @Override
    public final String getTableName() {
        return "`AppPermission_Table`";
    }

    @Override
    public final String getUpdateStatementQuery() {
        // Six placeholders: the four SET values, then the two key values of the WHERE, bound in
        // that order by bindToUpdateStatement.
        return "UPDATE `AppPermission_Table` SET `UserId`=?,`TaskId`=?,`Read`=?,`Create`=? WHERE `UserId`=? AND `TaskId`=?";
    }
}
