/*
 * Gson writes the private fields straight from the JSON keys named in each SerializedName, not
 * through the setters, and the getters hand the strings back unchanged. Serializable lets a whole
 * record be put into an Intent or Bundle, and the setters let the app change a record after it is
 * parsed.
 */
package com.bravonia.gyanhillschoolpalanpurapp.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One behaviour record of a student as the server lists it.
 */
public class BehaviourSearchList_Table implements Serializable {

    /**
     * Every field, dates included, is a plain String, so any formatting or comparison happens
     * outside this class.
     */
    @SerializedName("BehaviourId")
    @Expose
    private String behaviourId;
    @SerializedName("IdNo")
    @Expose
    private String idNo;
    @SerializedName("StudentName")
    @Expose
    private String studentName;
    @SerializedName("ClassDiv")
    @Expose
    private String classDiv;
    @SerializedName("BehaviourTypeTitle")
    @Expose
    private String behaviourTypeTitle;
    /**
     * Kept in whatever text form the server sends; nothing here checks or converts it.
     */
    @SerializedName("BehaviourDate")
    @Expose
    private String behaviourDate;
    @SerializedName("BehaviourTitle")
    @Expose
    private String behaviourTitle;
    @SerializedName("BehaviourRemark")
    @Expose
    private String behaviourRemark;

    public String getBehaviourId() {
        return behaviourId;
    }

    /**
     * Setters only change this object; nothing here sends the change back to the server.
     */
    public void setBehaviourId(String behaviourId) {
        this.behaviourId = behaviourId;
    }

    public String getIdNo() {
        return idNo;
    }

    public void setIdNo(String idNo) {
        this.idNo = idNo;
    }

    public String getStudentName() {
        return studentName;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public String getClassDiv() {
        return classDiv;
    }

    public void setClassDiv(String classDiv) {
        this.classDiv = classDiv;
    }

    public String getBehaviourTypeTitle() {
        return behaviourTypeTitle;
    }

    public void setBehaviourTypeTitle(String behaviourTypeTitle) {
        this.behaviourTypeTitle = behaviourTypeTitle;
    }

    public String getBehaviourDate() {
        return behaviourDate;
    }

    public void setBehaviourDate(String behaviourDate) {
        this.behaviourDate = behaviourDate;
    }

    public String getBehaviourTitle() {
        return behaviourTitle;
    }

    public void setBehaviourTitle(String behaviourTitle) {
        this.behaviourTitle = behaviourTitle;
    }

    public String getBehaviourRemark() {
        return behaviourRemark;
    }

    public void setBehaviourRemark(String behaviourRemark) {
        this.behaviourRemark = behaviourRemark;
    }
}
