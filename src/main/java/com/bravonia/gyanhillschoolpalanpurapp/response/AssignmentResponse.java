package com.bravonia.gyanhillschoolpalanpurapp.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of the assignment calls; StatusCode 1 means done. empAssignmentOptions also lists the
 * subjects and divisions of the user's batch that an assignment can be given for.
 */
public class AssignmentResponse {

    @SerializedName("StatusCode")
    @Expose
    public int StatusCode;
    @SerializedName("Message")
    @Expose
    public String Message;
    @SerializedName("Subjects")
    @Expose
    public List<Subject> Subjects;
    @SerializedName("Divisions")
    @Expose
    public List<Division> Divisions;

    public class Subject {
        @SerializedName("SubjectId")
        @Expose
        public String SubjectId;
        @SerializedName("Title")
        @Expose
        public String Title;
        @SerializedName("ClassName")
        @Expose
        public String ClassName;
    }

    public class Division {
        @SerializedName("DivisionId")
        @Expose
        public String DivisionId;
        @SerializedName("Title")
        @Expose
        public String Title;
    }
}
