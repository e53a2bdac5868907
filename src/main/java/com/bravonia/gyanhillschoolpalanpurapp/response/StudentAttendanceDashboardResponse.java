/*
 * Gson maps the reply into a status, a message and one row per class. Counts are text, so sums
 * across classes need parsing first.
 */
package com.bravonia.gyanhillschoolpalanpurapp.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Student attendance per class of the chosen group on one date: students, present, absent, on
 * leave and not taken.
 */
public class StudentAttendanceDashboardResponse {

    @SerializedName("StatusCode")
    @Expose
    public int statusCode;
    @SerializedName("Message")
    @Expose
    public String message;
    /**
     * Null, not empty, when the reply lacks this key, so callers check before iterating.
     */
    @SerializedName("StudentAttendanceDashboardList")
    @Expose
    public List<StudentAttendanceDashboardList> studentAttendanceDashboardLists = null;

    public class StudentAttendanceDashboardList {

        @SerializedName("ClassId")
        @Expose
        public String ClassId;

        @SerializedName("ClassTitle")
        @Expose
        public String ClassTitle;

        /**
         * Nothing here checks that Present, Absent, Leave and AttnNotTaken add up to Total.
         */
        @SerializedName("Total")
        @Expose
        public String Total;

        @SerializedName("Present")
        @Expose
        public String Present;

        @SerializedName("Absent")
        @Expose
        public String Absent;

        @SerializedName("Leave")
        @Expose
        public String Leave;

        @SerializedName("AttnNotTaken")
        @Expose
        public String AttnNotTaken;
    }
}
