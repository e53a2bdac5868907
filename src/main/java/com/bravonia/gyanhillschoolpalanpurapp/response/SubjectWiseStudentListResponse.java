package com.bravonia.gyanhillschoolpalanpurapp.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The students of a division or attendance group with the mark saved for them for one class,
 * subject, period and date: Status "P", "A" or "L", "" when none is saved.
 */
public class SubjectWiseStudentListResponse {

    @SerializedName("StatusCode")
    @Expose
    public int statusCode;
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("StudentList")
    @Expose
    public List<StudentList> studentList = null;

    public class StudentList {

        @SerializedName("StudentId")
        @Expose
        public String StudentId;

        @SerializedName("Name")
        @Expose
        public String Name;

        @SerializedName("DivisionId")
        @Expose
        public String DivisionId;

        @SerializedName("Status")
        @Expose
        public String Status;
    }
}
