/*
 * Holds one timetable entry: an int lecture id, its name and the user id as a string, each read
 * and written through a getter and setter, with save and delete inherited from DBFlow's BaseModel.
 * With no @SerializedName, Gson maps the fields to the JSON keys lectId, lectName and userId
 * unless a naming policy says otherwise.
 */
package com.bravonia.gyanhillschoolpalanpurapp.response.studentTimeTable;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * One lecture of a user's timetable, kept by StudentTimeTable_Table with lectId as the key.
 */
public class StudentTimeTable extends BaseModel {

    @Expose
    private int lectId;
    @Expose
    private String lectName;
    @Expose
    private String userId;

    public int getLectId() {
        return lectId;
    }

    public void setLectId(int lectId) {
        this.lectId = lectId;
    }

    public String getLectName() {
        return lectName;
    }

    public void setLectName(String lectName) {
        this.lectName = lectName;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
