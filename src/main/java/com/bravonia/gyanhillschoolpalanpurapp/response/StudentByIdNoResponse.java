/*
 * Gson reads the reply into a status, a message and one row per student found, each with
 * StudentId, Name and ClassDiv.
 */
package com.bravonia.gyanhillschoolpalanpurapp.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The students found for the id numbers asked for; unknown numbers are left out.
 */
public class StudentByIdNoResponse {

    @SerializedName("StatusCode")
    @Expose
    public int statusCode;
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("StudentList")
    @Expose
    public List<Student> studentList = null;

    public class Student {

        @SerializedName("StudentId")
        @Expose
        public String StudentId;

        /**
         * Carries the number that was looked up. Rows are matched to the request by IdNo, not by
         * position, since an unknown number leaves no row and shifts the ones after it.
         */
        @SerializedName("IdNo")
        @Expose
        public String IdNo;

        @SerializedName("Name")
        @Expose
        public String Name;

        @SerializedName("ClassDiv")
        @Expose
        public String ClassDiv;
    }
}
