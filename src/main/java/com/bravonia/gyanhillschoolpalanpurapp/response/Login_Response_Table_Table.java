/*
 * Maps Login_Response_Table onto a SQLite table of the same name for DBFlow. The Property
 * constants name the seven columns for typed queries. The bind methods copy a model's getters into
 * statements or ContentValues, and loadFromCursor copies a row back through the setters. The SQL
 * strings and bind positions share one order, UserId first and UserSourceTypeId seventh. Update,
 * delete, exists and getPrimaryConditionClause all key on UserId, so a column change means editing
 * the constants, both column lookups, every bind method, the cursor load and the four SQL strings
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

public final class Login_Response_Table_Table extends ModelAdapter<Login_Response_Table> {


    /**
     * Primary Key
     */
    public static final Property<String> UserId = new Property(Login_Response_Table.class, "UserId");

    public static final Property<String> BatchId = new Property(Login_Response_Table.class, "BatchId");

    public static final Property<String> OrgId = new Property(Login_Response_Table.class, "OrgId");

    public static final Property<String> OrgGroupId = new Property(Login_Response_Table.class, "OrgGroupId");

    public static final Property<String> AcademicId = new Property(Login_Response_Table.class, "AcademicId");

    public static final Property<String> UserSourceId = new Property(Login_Response_Table.class, "UserSourceId");

    public static final Property<String> UserSourceTypeId = new Property(Login_Response_Table.class, "UserSourceTypeId");

    /**
     * Same order as the SQL column lists; getAllColumnProperties returns this very array to every
     * caller.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{
            UserId, BatchId, OrgId, OrgGroupId, AcademicId, UserSourceId, UserSourceTypeId};

    public Login_Response_Table_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<Login_Response_Table> getModelClass() {
        return Login_Response_Table.class;
    }

    @Override
    public final Login_Response_Table newInstance() {
        return new Login_Response_Table();
    }

    @Override
    public final Property getProperty(String columnName) {
        // quoteIfNeeded adds missing backticks, so UserId and `UserId` both match. A different
        // case or unknown name reaches the default and throws.
        switch (QueryBuilder.quoteIfNeeded(columnName)) {
            case "`UserId`":
                return UserId;
            case "`BatchId`":
                return BatchId;
            case "`OrgId`":
                return OrgId;
            case "`OrgGroupId`":
                return OrgGroupId;
            case "`AcademicId`":
                return AcademicId;
            case "`UserSourceId`":
                return UserSourceId;
            case "`UserSourceTypeId`":
                return UserSourceTypeId;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final void bindToInsertValues(ContentValues values, Login_Response_Table model) {
        // Every column is text, so a null getter puts SQL NULL under the backticked key.
        values.put("`UserId`", model.getUserId());
        values.put("`BatchId`", model.getBatchId());
        values.put("`OrgId`", model.getOrgId());
        values.put("`OrgGroupId`", model.getOrgGroupId());
        values.put("`AcademicId`", model.getAcademicId());
        values.put("`UserSourceId`", model.getUserSourceId());
        values.put("`UserSourceTypeId`", model.getUserSourceTypeId());
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, Login_Response_Table model, int start) {
        // The order follows the column list of getCompiledStatementQuery.
        statement.bindStringOrNull(start + 1, model.getUserId());
        // With start 0, BatchId is position 2 and UserSourceTypeId 7; bindStringOrNull lets each
        // null field bind NULL.
        statement.bindStringOrNull(start + 2, model.getBatchId());
        statement.bindStringOrNull(start + 3, model.getOrgId());
        statement.bindStringOrNull(start + 4, model.getOrgGroupId());
        statement.bindStringOrNull(start + 5, model.getAcademicId());
        statement.bindStringOrNull(start + 6, model.getUserSourceId());
        statement.bindStringOrNull(start + 7, model.getUserSourceTypeId());
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, Login_Response_Table model) {
        // Positions 1 to 7 fill the SET list and position 8 the WHERE key.
        bindToInsertStatement(statement, model, 0);
        // A null UserId binds NULL here. NULL equals nothing in SQL, so the WHERE then matches no
        // row and the update changes nothing.
        statement.bindStringOrNull(8, model.getUserId());
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, Login_Response_Table model) {
        // Same rule as the update: a null UserId binds NULL and deletes no row.
        statement.bindStringOrNull(1, model.getUserId());
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, Login_Response_Table model) {
        // getStringOrDefault gives null for a NULL or absent column, so getters may return null
        // after a load.
        model.setUserId(cursor.getStringOrDefault("UserId"));
        model.setBatchId(cursor.getStringOrDefault("BatchId"));
        model.setOrgId(cursor.getStringOrDefault("OrgId"));
        model.setOrgGroupId(cursor.getStringOrDefault("OrgGroupId"));
        model.setAcademicId(cursor.getStringOrDefault("AcademicId"));
        model.setUserSourceId(cursor.getStringOrDefault("UserSourceId"));
        model.setUserSourceTypeId(cursor.getStringOrDefault("UserSourceTypeId"));
    }

    @Override
    public final boolean exists(Login_Response_Table model, DatabaseWrapper wrapper) {
        // Counts rows with the model's UserId; as the primary key, the count is 0 or 1.
        return SQLite.selectCountOf()
                .from(Login_Response_Table.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(Login_Response_Table model) {
        OperatorGroup clause = OperatorGroup.clause();
        // A single equality on UserId, the same condition as the WHERE of the update and delete
        // strings.
        clause.and(UserId.eq(model.getUserId()));
        return clause;
    }

    @Override
    public final String getCompiledStatementQuery() {
        // Seven placeholders, filled by bindToInsertStatement at start 0 in this column order.
        return "INSERT INTO `Login_Response_Table`(`UserId`,`BatchId`,`OrgId`,`OrgGroupId`,`AcademicId`,`UserSourceId`,`UserSourceTypeId`) VALUES (?,?,?,?,?,?,?)";
    }

    @Override
    public final String getCreationQuery() {
        // A TEXT key compares as strings, so 7 and 07 are two different users. IF NOT EXISTS
        // leaves an existing table unchanged when this list is edited.
        return "CREATE TABLE IF NOT EXISTS `Login_Response_Table`(`UserId` TEXT, `BatchId` TEXT, `OrgId` TEXT, `OrgGroupId` TEXT, `AcademicId` TEXT, `UserSourceId` TEXT, `UserSourceTypeId` TEXT, PRIMARY KEY(`UserId`))";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `Login_Response_Table` WHERE `UserId`=?";
    }

    @Override
    public final String getTableName() {
        return "`Login_Response_Table`";
    }

    @Override
    public final String getUpdateStatementQuery() {
        // Eight placeholders: the seven columns, then the key in the WHERE.
        return "UPDATE `Login_Response_Table` SET `UserId`=?,`BatchId`=?,`OrgId`=?,`OrgGroupId`=?,`AcademicId`=?,`UserSourceId`=?,`UserSourceTypeId`=? WHERE `UserId`=?";
    }
}
