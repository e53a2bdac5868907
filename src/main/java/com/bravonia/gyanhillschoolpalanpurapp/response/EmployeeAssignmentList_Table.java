/*
 * Maps EmployeeAssignmentList onto a SQLite table of the same name for DBFlow. The Property
 * constants name the columns for typed queries. The bind methods copy a model's getters into
 * prepared statements or ContentValues, and loadFromCursor copies a row back through the setters.
 * The SQL strings and the bind methods share one column order, AssignmentId first and
 * AttachmentNames tenth. They also share one key, AssignmentId, used by update, delete, exists and
 * getPrimaryConditionClause. Adding, removing or moving a column means changing the constants,
 * ALL_COLUMN_PROPERTIES, getProperty, each bind method, loadFromCursor and all four SQL strings
 * together.
 */
package com.bravonia.gyanhillschoolpalanpurapp.response;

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

public final class EmployeeAssignmentList_Table extends ModelAdapter<EmployeeAssignmentList> {


    /**
     * Primary Key
     */
    public static final Property<Long> AssignmentId = new Property(EmployeeAssignmentList.class, "AssignmentId");

    public static final Property<String> Title = new Property(EmployeeAssignmentList.class, "Title");

    public static final Property<String> SubjectName = new Property(EmployeeAssignmentList.class, "SubjectName");

    public static final Property<String> Scope = new Property(EmployeeAssignmentList.class, "Scope");

    public static final Property<String> StartDate = new Property(EmployeeAssignmentList.class, "StartDate");

    public static final Property<String> EndDate = new Property(EmployeeAssignmentList.class, "EndDate");

    public static final Property<String> Remark = new Property(EmployeeAssignmentList.class, "Remark");

    public static final Property<String> AssignedDate = new Property(EmployeeAssignmentList.class, "AssignedDate");

    public static final Property<String> UserId = new Property(EmployeeAssignmentList.class, "UserId");

    public static final Property<String> AttachmentNames = new Property(EmployeeAssignmentList.class, "AttachmentNames");

    /**
     * Same order as the SQL column lists. getAllColumnProperties hands out this very array, so a
     * caller that changes an entry changes it for every later caller.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{
            AssignmentId, Title, SubjectName, Scope, StartDate,
            EndDate, Remark, AssignedDate, UserId, AttachmentNames};

    public EmployeeAssignmentList_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<EmployeeAssignmentList> getModelClass() {
        return EmployeeAssignmentList.class;
    }

    @Override
    public final EmployeeAssignmentList newInstance() {
        return new EmployeeAssignmentList();
    }

    @Override
    public final Property getProperty(String columnName) {
        // quoteIfNeeded adds backticks only when the name lacks them, so both Title and `Title`
        // match. The match is case-sensitive, so title or any unknown name falls to the default
        // and throws.
        switch (QueryBuilder.quoteIfNeeded(columnName)) {
            case "`AssignmentId`":
                return AssignmentId;
            case "`Title`":
                return Title;
            case "`SubjectName`":
                return SubjectName;
            case "`Scope`":
                return Scope;
            case "`StartDate`":
                return StartDate;
            case "`EndDate`":
                return EndDate;
            case "`Remark`":
                return Remark;
            case "`AssignedDate`":
                return AssignedDate;
            case "`UserId`":
                return UserId;
            case "`AttachmentNames`":
                return AttachmentNames;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final void bindToInsertValues(ContentValues values, EmployeeAssignmentList model) {
        // Keys carry the same backticks as the SQL; a null String is put as SQL NULL.
        values.put("`AssignmentId`", model.getAssignmentId());
        values.put("`Title`", model.getTitle());
        values.put("`SubjectName`", model.getSubjectName());
        values.put("`Scope`", model.getScope());
        values.put("`StartDate`", model.getStartDate());
        values.put("`EndDate`", model.getEndDate());
        values.put("`Remark`", model.getRemark());
        values.put("`AssignedDate`", model.getAssignedDate());
        values.put("`UserId`", model.getUserId());
        values.put("`AttachmentNames`", model.getAttachmentNames());
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, EmployeeAssignmentList model, int start) {
        // The order follows the column list of getCompiledStatementQuery.
        statement.bindLong(start + 1, model.getAssignmentId());
        // Strings go through bindStringOrNull so a null field binds NULL; the primitive id never
        // is null. With start 0, as bindToUpdateStatement passes, Title lands on position 2 and
        // AttachmentNames on 10.
        statement.bindStringOrNull(start + 2, model.getTitle());
        statement.bindStringOrNull(start + 3, model.getSubjectName());
        statement.bindStringOrNull(start + 4, model.getScope());
        statement.bindStringOrNull(start + 5, model.getStartDate());
        statement.bindStringOrNull(start + 6, model.getEndDate());
        statement.bindStringOrNull(start + 7, model.getRemark());
        statement.bindStringOrNull(start + 8, model.getAssignedDate());
        statement.bindStringOrNull(start + 9, model.getUserId());
        statement.bindStringOrNull(start + 10, model.getAttachmentNames());
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, EmployeeAssignmentList model) {
        // Positions 1 to 10 fill the SET list and position 11 the WHERE key.
        bindToInsertStatement(statement, model, 0);
        // The id is bound both as a SET value and as the key. An update therefore never moves a
        // row to a new id: a model whose id was changed matches the row that already has the new
        // id, or none.
        statement.bindLong(11, model.getAssignmentId());
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, EmployeeAssignmentList model) {
        // Only the key is bound, matching the single placeholder of getDeleteStatementQuery.
        statement.bindLong(1, model.getAssignmentId());
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, EmployeeAssignmentList model) {
        // Column names here have no backticks, unlike the bind keys. The OrDefault getters return
        // the default for a NULL or absent column instead of throwing, so a NULL AssignmentId
        // loads as 0 and a NULL text column as null.
        model.setAssignmentId(cursor.getLongOrDefault("AssignmentId"));
        model.setTitle(cursor.getStringOrDefault("Title"));
        model.setSubjectName(cursor.getStringOrDefault("SubjectName"));
        model.setScope(cursor.getStringOrDefault("Scope"));
        model.setStartDate(cursor.getStringOrDefault("StartDate"));
        model.setEndDate(cursor.getStringOrDefault("EndDate"));
        model.setRemark(cursor.getStringOrDefault("Remark"));
        model.setAssignedDate(cursor.getStringOrDefault("AssignedDate"));
        model.setUserId(cursor.getStringOrDefault("UserId"));
        model.setAttachmentNames(cursor.getStringOrDefault("AttachmentNames"));
    }

    @Override
    public final boolean exists(EmployeeAssignmentList model, DatabaseWrapper wrapper) {
        // Counts rows whose key equals the model's AssignmentId; since it is the primary key, the
        // count is 0 or 1.
        return SQLite.selectCountOf()
                .from(EmployeeAssignmentList.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(EmployeeAssignmentList model) {
        // One equality on the key, the same condition as the WHERE of the update and delete
        // strings.
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(AssignmentId.eq(model.getAssignmentId()));
        return clause;
    }

    @Override
    public final String getCompiledStatementQuery() {
        // Ten placeholders, filled by bindToInsertStatement at start 0 in exactly this column
        // order.
        return "INSERT INTO `EmployeeAssignmentList`(`AssignmentId`,`Title`,`SubjectName`,`Scope`,`StartDate`,`EndDate`,`Remark`,`AssignedDate`,`UserId`,`AttachmentNames`) VALUES (?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getCreationQuery() {
        // IF NOT EXISTS leaves a table already present as it is, so editing this column list does
        // not alter a stored table. Dates stay TEXT, so SQL ordering on them compares dd/MM/yyyy
        // characters from the day onward, not by calendar.
        return "CREATE TABLE IF NOT EXISTS `EmployeeAssignmentList`(`AssignmentId` INTEGER, `Title` TEXT, `SubjectName` TEXT, `Scope` TEXT, `StartDate` TEXT, `EndDate` TEXT, `Remark` TEXT, `AssignedDate` TEXT, `UserId` TEXT, `AttachmentNames` TEXT, PRIMARY KEY(`AssignmentId`))";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `EmployeeAssignmentList` WHERE `AssignmentId`=?";
    }

    @Override
    public final String getTableName() {
        return "`EmployeeAssignmentList`";
    }

    @Override
    public final String getUpdateStatementQuery() {
        // Eleven placeholders: the ten columns, then the key.
        return "UPDATE `EmployeeAssignmentList` SET `AssignmentId`=?,`Title`=?,`SubjectName`=?,`Scope`=?,`StartDate`=?,`EndDate`=?,`Remark`=?,`AssignedDate`=?,`UserId`=?,`AttachmentNames`=? WHERE `AssignmentId`=?";
    }
}
