/*
 * Carries one assignment as a plain bean that Gson fills through the SerializedName keys and that
 * DBFlow stores through EmployeeAssignmentList_Table. That adapter reads and writes every field
 * only through these getters and setters. A renamed JSON key therefore changes just its annotation
 * here. A new field, though, also needs matching entries in the adapter's Property constants,
 * column arrays, bind methods, cursor load and SQL strings. @Expose counts only for a Gson built
 * to require it; SerializedName maps the JSON key either way.
 */
package com.bravonia.gyanhillschoolpalanpurapp.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * One assignment of the server's empAssignmentList and the row that caches it. AssignmentId is
 * the server's id and the key; AssignedDate is dd/MM/yyyy text; Scope holds the division names and
 * AttachmentNames the attached files' names, joined by ", ".
 */
public class EmployeeAssignmentList extends BaseModel {

    /**
     * A primitive long, so a reply without AssignmentId leaves it at 0. Every such model then
     * shares key 0 in the table, and saving two of them leaves one row.
     */
    @SerializedName("AssignmentId")
    @Expose
    private long assignmentId;
    @SerializedName("Title")
    @Expose
    private String title;
    @SerializedName("SubjectName")
    @Expose
    private String subjectName;
    @SerializedName("Scope")
    @Expose
    private String scope;
    @SerializedName("StartDate")
    @Expose
    private String startDate;
    @SerializedName("EndDate")
    @Expose
    private String endDate;
    @SerializedName("Remark")
    @Expose
    private String remark;
    @SerializedName("AssignedDate")
    @Expose
    private String assignedDate;
    /**
     * Kept as text, as the server sends it; nothing here checks that it holds a number.
     */
    @SerializedName("UserId")
    @Expose
    private String userId;
    @SerializedName("AttachmentNames")
    @Expose
    private String attachmentNames;

    public long getAssignmentId() {
        return assignmentId;
    }

    public void setAssignmentId(long assignmentId) {
        this.assignmentId = assignmentId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public String getScope() {
        return scope;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getAssignedDate() {
        return assignedDate;
    }

    public void setAssignedDate(String assignedDate) {
        this.assignedDate = assignedDate;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getAttachmentNames() {
        return attachmentNames;
    }

    public void setAttachmentNames(String attachmentNames) {
        this.attachmentNames = attachmentNames;
    }
}
