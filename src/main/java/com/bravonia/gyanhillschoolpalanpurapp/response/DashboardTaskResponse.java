/*
 * Gson fills one reply whose rows each pair a class group with count fields. Any field whose key a
 * reply omits stays null, so readers should check the fields they use before showing them.
 */
package com.bravonia.gyanhillschoolpalanpurapp.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Per class on one date: divisions with and without attendance (Attendance), or with class work and home work assigned, not assigned and not applicable (CW/HW).
 */
public class DashboardTaskResponse {

    @SerializedName("StatusCode")
    @Expose
    public int statusCode;
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("StudentTaskList")
    @Expose
    public List<StudentTaskList> studentTaskLists = null;

    public class StudentTaskList {

        /**
         * Group id and name identify the class a row counts.
         */
        @SerializedName("OrgGroupId")
        @Expose
        public String orgGroupId;

        @SerializedName("OrgGroup")
        @Expose
        public String orgGroup;

        /**
         * Counts are strings; parse them before adding or comparing.
         */
        @SerializedName("TotalAttendance")
        @Expose
        public String TotalAttendance;

        @SerializedName("PendingAttendance")
        @Expose
        public String PendingAttendance;

        /**
         * The key must stay ComplatedAttendance to match the JSON the server sends.
         */
        @SerializedName("ComplatedAttendance")
        @Expose
        public String ComplatedAttendance;

        /**
         * Assigned, not assigned and not applicable are three separate counts for class work, and
         * the same three follow for home work.
         */
        @SerializedName("ClassWorkAssigned")
        @Expose
        public String ClassWorkAssigned;

        @SerializedName("ClassWorkNotAssigned")
        @Expose
        public String ClassWorkNotAssigned;

        @SerializedName("ClassWorkNotApplicable")
        @Expose
        public String ClassWorkNotApplicable;

        @SerializedName("HomeWorkAssigned")
        @Expose
        public String HomeWorkAssigned;

        @SerializedName("HomeWorkNotAssigned")
        @Expose
        public String HomeWorkNotAssigned;

        @SerializedName("HomeWorkNotApplicable")
        @Expose
        public String HomeWorkNotApplicable;
    }
}
