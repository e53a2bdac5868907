/*
 * DBFlow adapter that maps StudentTimeTable models to the StudentTimeTable SQLite table, with
 * lectId as the integer primary key and lectName and userId as text. DBFlow calls the bind methods
 * to fill the placeholders of the insert, update and delete statements this class returns, and it
 * calls loadFromCursor to copy a query row back into a model. Every statement finds rows by lectId
 * alone. The key is therefore supplied by the caller, not assigned by the database, and two models
 * with the same lectId address the same row.
 */
package com.bravonia.gyanhillschoolpalanpurapp.response.studentTimeTable;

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

public final class StudentTimeTable_Table extends ModelAdapter<StudentTimeTable> {


    /**
     * Primary Key
     */
    public static final Property<Integer> lectId = new Property(StudentTimeTable.class, "lectId");

    public static final Property<String> lectName = new Property(StudentTimeTable.class, "lectName");

    public static final Property<String> userId = new Property(StudentTimeTable.class, "userId");

    /**
     * Column order here matches the order of the insert statement and of the bind methods.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{
            lectId, lectName, userId};

    public StudentTimeTable_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<StudentTimeTable> getModelClass() {
        return StudentTimeTable.class;
    }

    @Override
    public final StudentTimeTable newInstance() {
        return new StudentTimeTable();
    }

    /**
     * quoteIfNeeded wraps a bare name in backticks, so both lectId and `lectId` reach the same
     * case; any other name, including another table's column, throws IllegalArgumentException.
     */
    @Override
    public final Property getProperty(String columnName) {
        switch (QueryBuilder.quoteIfNeeded(columnName)) {
            case "`lectId`":
                return lectId;
            case "`lectName`":
                return lectName;
            case "`userId`":
                return userId;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final void bindToInsertValues(ContentValues values, StudentTimeTable model) {
        values.put("`lectId`", model.getLectId());
        values.put("`lectName`", model.getLectName());
        values.put("`userId`", model.getUserId());
    }

    /**
     * start shifts every index, so with start 0 the three values fill placeholders 1 to 3 of the
     * compiled insert query.
     */
    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, StudentTimeTable model, int start) {
        statement.bindLong(start + 1, model.getLectId());
        statement.bindStringOrNull(start + 2, model.getLectName());
        statement.bindStringOrNull(start + 3, model.getUserId());
    }

    /**
     * Placeholders 1 to 3 are the SET values and 4 is the WHERE key. Both get the model's lectId,
     * so an update rewrites the row in place and never moves it to another key.
     */
    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, StudentTimeTable model) {
        statement.bindLong(1, model.getLectId());
        statement.bindStringOrNull(2, model.getLectName());
        statement.bindStringOrNull(3, model.getUserId());
        statement.bindLong(4, model.getLectId());
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, StudentTimeTable model) {
        statement.bindLong(1, model.getLectId());
    }

    /**
     * The OrDefault readers return a default value instead of failing when a column is missing or
     * null.
     */
    @Override
    public final void loadFromCursor(FlowCursor cursor, StudentTimeTable model) {
        model.setLectId(cursor.getIntOrDefault("lectId"));
        model.setLectName(cursor.getStringOrDefault("lectName"));
        model.setUserId(cursor.getStringOrDefault("userId"));
    }

    /**
     * Counts the rows whose lectId equals the model's and reports whether any exist.
     */
    @Override
    public final boolean exists(StudentTimeTable model, DatabaseWrapper wrapper) {
        return SQLite.selectCountOf()
                .from(StudentTimeTable.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(StudentTimeTable model) {
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(lectId.eq(model.getLectId()));
        return clause;
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `StudentTimeTable`(`lectId`,`lectName`,`userId`) VALUES (?,?,?)";
    }

    @Override
    public final String getCreationQuery() {
        // The primary key on lectId has no AUTOINCREMENT, which matches the adapter having no
        // auto-increment hooks.
        return "CREATE TABLE IF NOT EXISTS `StudentTimeTable`(`lectId` INTEGER, `lectName` TEXT, `userId` TEXT, PRIMARY KEY(`lectId`))";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `StudentTimeTable` WHERE `lectId`=?";
    }

    @Override
    public final String getTableName() {
        return "`StudentTimeTable`";
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `StudentTimeTable` SET `lectId`=?,`lectName`=?,`userId`=? WHERE `lectId`=?";
    }
}
