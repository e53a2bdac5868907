package com.bravonia.gyanhillschoolpalanpurapp.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The classes the user takes subject-wise attendance for, each with its divisions, attendance
 * groups, subjects and period numbers.
 */
public class SubjectWiseClassListResponse {

    @SerializedName("StatusCode")
    @Expose
    public int statusCode;
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("ClassList")
    @Expose
    public List<ClassList> classList = null;

    public class ClassList {

        @SerializedName("ClassId")
        @Expose
        public String ClassId;

        @SerializedName("Title")
        @Expose
        public String Title;

        @SerializedName("Divisions")
        @Expose
        public List<Choice> Divisions;

        @SerializedName("AttendanceGroups")
        @Expose
        public List<Choice> AttendanceGroups;

        @SerializedName("Subjects")
        @Expose
        public List<Choice> Subjects;

        @SerializedName("Periods")
        @Expose
        public List<String> Periods;
    }

    /** A division, attendance group or subject of the class. */
    public class Choice {

        @SerializedName("Id")
        @Expose
        public String Id;

        @SerializedName("Title")
        @Expose
        public String Title;
    }
}
