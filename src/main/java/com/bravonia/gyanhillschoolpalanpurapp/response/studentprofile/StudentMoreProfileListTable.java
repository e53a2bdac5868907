/*
 * DBFlow model for one profile list entry. idVal, displayTitle and displayValue describe the
 * entry, and userId records the owning user. Extending BaseModel lets an instance save or delete
 * itself, and @Expose marks each field for Gson.
 */
package com.bravonia.gyanhillschoolpalanpurapp.response.studentprofile;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class StudentMoreProfileListTable extends BaseModel {

    @Expose
    private String displayValue;
    @Expose
    private int idVal;
    @Expose
    private String displayTitle;

    @Expose
    private String userId;

    public String getDisplayValue() {
        return displayValue;
    }

    public void setDisplayValue(String displayValue) {
        this.displayValue = displayValue;
    }

    public int getIdVal() {
        return idVal;
    }

    public void setIdVal(int idVal) {
        this.idVal = idVal;
    }

    public String getDisplayTitle() {
        return displayTitle;
    }

    public void setDisplayTitle(String displayTitle) {
        this.displayTitle = displayTitle;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Lists idVal, displayTitle and userId; unset string fields print as null.
     */
    @Override
    public String toString() {
        return "StudentMoreProfileListTable{" +
                "idVal=" + idVal +
                ", displayTitle='" + displayTitle + '\'' +
                ", userId='" + userId + '\'' +
                '}';
    }
}
