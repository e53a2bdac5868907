/*
 * DBFlow model for one extra profile detail row. val is the auto-incremented row key, and idVal,
 * displayTitle, displayValue and displayTitleId hold the detail itself. Extending BaseModel lets
 * an instance save or delete itself through its adapter, and @Expose marks every field for Gson.
 */
package com.bravonia.gyanhillschoolpalanpurapp.response.studentprofile;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class StudentMoreProfileDetailTable extends BaseModel {


    /**
     * Starts at 0 on a new object; the adapter treats 0 as not yet stored and writes the
     * database-assigned key back here after an insert.
     */
    @Expose
    private int val;

    @Expose
    private int idVal;

    @Expose
    private String displayTitle;
    @Expose
    private String displayValue;
    @Expose
    private String displayTitleId;

    public String getDisplayTitleId() {
        return displayTitleId;
    }

    public void setDisplayTitleId(String displayTitleId) {
        this.displayTitleId = displayTitleId;
    }

    public String getDisplayTitle() {
        return displayTitle;
    }

    public void setDisplayTitle(String displayTitle) {
        this.displayTitle = displayTitle;
    }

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

    public int getVal() {
        return val;
    }

    public void setVal(int val) {
        this.val = val;
    }
}
