/*
 * Holds the login identifiers as one bean that Gson fills from the login reply and DBFlow stores
 * through Login_Response_Table_Table. That adapter reads and writes each field only via these
 * getters and setters. Every field is a String, so a key missing from the JSON leaves null. The
 * adapter stores that null as NULL instead of failing.
 */
package com.bravonia.gyanhillschoolpalanpurapp.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * The logged-in user, the one row the login leaves behind. The ids are text because they are
 * sent as request parameters as they are; UserId is the key.
 */
public class Login_Response_Table extends BaseModel {

    /**
     * The key. A save with the same UserId updates that row, while a save with a different UserId
     * adds a second row beside the first unless the old one is removed.
     */
    @SerializedName("UserId")
    @Expose
    private String userId;
    @SerializedName("BatchId")
    @Expose
    private String batchId;
    @SerializedName("OrgId")
    @Expose
    private String orgId;
    @SerializedName("OrgGroupId")
    @Expose
    private String orgGroupId;
    @SerializedName("AcademicId")
    @Expose
    private String academicId;
    @SerializedName("UserSourceId")
    @Expose
    private String userSourceId;
    /**
     * Text as the server sends it; a numeric comparison needs parsing first.
     */
    @SerializedName("UserSourceTypeId")
    @Expose
    private String userSourceTypeId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getBatchId() {
        return batchId;
    }

    public void setBatchId(String batchId) {
        this.batchId = batchId;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getOrgGroupId() {
        return orgGroupId;
    }

    public void setOrgGroupId(String orgGroupId) {
        this.orgGroupId = orgGroupId;
    }

    public String getAcademicId() {
        return academicId;
    }

    public void setAcademicId(String academicId) {
        this.academicId = academicId;
    }

    public String getUserSourceId() {
        return userSourceId;
    }

    public void setUserSourceId(String userSourceId) {
        this.userSourceId = userSourceId;
    }

    public String getUserSourceTypeId() {
        return userSourceTypeId;
    }

    public void setUserSourceTypeId(String userSourceTypeId) {
        this.userSourceTypeId = userSourceTypeId;
    }
}
