/*
 * DBFlow adapter that stores StudentMoreProfileDetailTable models in a table whose val column is
 * an auto-incremented primary key. New rows go through getInsertStatementQuery, which leaves val
 * out so SQLite assigns it. Updates, deletes and existence checks all locate the row by val. There
 * are two bind paths: a four-value insert path without val and a five-value full path that also
 * writes val, and each keeps its placeholder numbering in step with its own query string.
 */
package com.bravonia.gyanhillschoolpalanpurapp.response.studentprofile;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.saveable.AutoIncrementModelSaver;
import com.raizlabs.android.dbflow.sql.saveable.ModelSaver;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

public final class StudentMoreProfileDetailTable_Table extends ModelAdapter<StudentMoreProfileDetailTable> {


    /**
     * Primary Key
     */
    public static final Property<Integer> val = new Property(StudentMoreProfileDetailTable.class, "val");

    public static final Property<Integer> idVal = new Property(StudentMoreProfileDetailTable.class, "idVal");

    public static final Property<String> displayTitle = new Property(StudentMoreProfileDetailTable.class, "displayTitle");

    public static final Property<String> displayValue = new Property(StudentMoreProfileDetailTable.class, "displayValue");

    public static final Property<String> displayTitleId = new Property(StudentMoreProfileDetailTable.class, "displayTitleId");

    /**
     * Order matches the full insert query, with val first and then the four detail columns.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{
            val, idVal, displayTitle, displayValue, displayTitleId};

    public StudentMoreProfileDetailTable_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<StudentMoreProfileDetailTable> getModelClass() {
        return StudentMoreProfileDetailTable.class;
    }

    @Override
    public final StudentMoreProfileDetailTable newInstance() {
        return new StudentMoreProfileDetailTable();
    }

    /**
     * quoteIfNeeded adds backticks to a bare name, so val and `val` both match; an unknown name
     * throws IllegalArgumentException.
     */
    @Override
    public final Property getProperty(String columnName) {
        switch (QueryBuilder.quoteIfNeeded(columnName)) {
            case "`val`":
                return val;
            case "`idVal`":
                return idVal;
            case "`displayTitle`":
                return displayTitle;
            case "`displayValue`":
                return displayValue;
            case "`displayTitleId`":
                return displayTitleId;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    /**
     * Receives the id of a newly inserted row and stores it as the model's key; intValue narrows
     * it to int.
     */
    @Override
    public final void updateAutoIncrement(StudentMoreProfileDetailTable model, Number id) {
        model.setVal(id.intValue());
    }

    @Override
    public final Number getAutoIncrementingId(StudentMoreProfileDetailTable model) {
        return model.getVal();
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        return "val";
    }

    /**
     * The auto-increment saver inserts without val and then hands the new row id to
     * updateAutoIncrement, so after a save the model holds its key.
     */
    @Override
    public final ModelSaver<StudentMoreProfileDetailTable> createSingleModelSaver() {
        return new AutoIncrementModelSaver<>();
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    /**
     * Leaves val out, so inserts built from these values let SQLite choose the key.
     */
    @Override
    public final void bindToInsertValues(ContentValues values, StudentMoreProfileDetailTable model) {

        values.put("`idVal`", model.getIdVal());
        values.put("`displayTitle`", model.getDisplayTitle());
        values.put("`displayValue`", model.getDisplayValue());
        values.put("`displayTitleId`", model.getDisplayTitleId());
    }

    /**
     * Adds val ahead of the four insert values, giving every column.
     */
    @Override
    public final void bindToContentValues(ContentValues values, StudentMoreProfileDetailTable model) {
        values.put("`val`", model.getVal());
        bindToInsertValues(values, model);
    }

    /**
     * Fills four consecutive placeholders after start. With start 0 this matches the four
     * placeholders of getInsertStatementQuery; with start 1 it leaves placeholder 1 free for val.
     */
    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, StudentMoreProfileDetailTable model, int start) {
        statement.bindLong(start + 1, model.getIdVal());
        statement.bindStringOrNull(start + 2, model.getDisplayTitle());
        statement.bindStringOrNull(start + 3, model.getDisplayValue());
        statement.bindStringOrNull(start + 4, model.getDisplayTitleId());
    }

    /**
     * Binds val to placeholder 1 and, through start 1, the detail values to 2 to 5, which matches
     * the five placeholders of getCompiledStatementQuery.
     */
    @Override
    public final void bindToStatement(DatabaseStatement statement, StudentMoreProfileDetailTable model) {
        statement.bindLong(1, model.getVal());
        bindToInsertStatement(statement, model, 1);
    }

    /**
     * Placeholders 1 to 5 are the SET list and 6 is the WHERE key. val goes to both, so the row
     * keeps its key.
     */
    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, StudentMoreProfileDetailTable model) {
        statement.bindLong(1, model.getVal());
        statement.bindLong(2, model.getIdVal());
        statement.bindStringOrNull(3, model.getDisplayTitle());
        statement.bindStringOrNull(4, model.getDisplayValue());
        statement.bindStringOrNull(5, model.getDisplayTitleId());
        statement.bindLong(6, model.getVal());
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, StudentMoreProfileDetailTable model) {
        statement.bindLong(1, model.getVal());
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, StudentMoreProfileDetailTable model) {
        model.setVal(cursor.getIntOrDefault("val"));
        model.setIdVal(cursor.getIntOrDefault("idVal"));
        model.setDisplayTitle(cursor.getStringOrDefault("displayTitle"));
        model.setDisplayValue(cursor.getStringOrDefault("displayValue"));
        model.setDisplayTitleId(cursor.getStringOrDefault("displayTitleId"));
    }

    /**
     * A val of 0 or below short-circuits to false without running a query, so a fresh model counts
     * as not stored. For example, after an insert that assigns row id 7, val is 7 and the count
     * query looks for val = 7.
     */
    @Override
    public final boolean exists(StudentMoreProfileDetailTable model, DatabaseWrapper wrapper) {
        return model.getVal() > 0
                && SQLite.selectCountOf()
                .from(StudentMoreProfileDetailTable.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(StudentMoreProfileDetailTable model) {
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(val.eq(model.getVal()));
        return clause;
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `StudentMoreProfileDetailTable`(`val`,`idVal`,`displayTitle`,`displayValue`,`displayTitleId`) VALUES (?,?,?,?,?)";
    }

    @Override
    public final String getCreationQuery() {
        // With SQLite AUTOINCREMENT, ids of deleted rows are not handed out again.
        return "CREATE TABLE IF NOT EXISTS `StudentMoreProfileDetailTable`(`val` INTEGER PRIMARY KEY AUTOINCREMENT, `idVal` INTEGER, `displayTitle` TEXT, `displayValue` TEXT, `displayTitleId` TEXT)";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `StudentMoreProfileDetailTable` WHERE `val`=?";
    }

    /**
     * Has four placeholders and no val, and pairs with bindToInsertStatement at start 0.
     */
    @Override
    public final String getInsertStatementQuery() {
        return "INSERT INTO `StudentMoreProfileDetailTable`(`idVal`,`displayTitle`,`displayValue`,`displayTitleId`) VALUES (?,?,?,?)";
    }

    @Override
    public final String getTableName() {
        return "`StudentMoreProfileDetailTable`";
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `StudentMoreProfileDetailTable` SET `val`=?,`idVal`=?,`displayTitle`=?,`displayValue`=?,`displayTitleId`=? WHERE `val`=?";
    }
}
