/*
 * Gson maps the reply into a status, a message and a list of requests whose ids, reasons and dates
 * all stay text as the server sends them.
 */
package com.bravonia.gyanhillschoolpalanpurapp.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The user's leave requests between two dates.
 */
public class GetStudentLeaveRequestList {

    @SerializedName("StatusCode")
    @Expose
    public int statusCode;
    @SerializedName("Message")
    @Expose
    public String message;
    /**
     * Starts null and stays null when the reply lacks the StudentLeaveRequestList key, so callers
     * check it before reading.
     */
    @SerializedName("StudentLeaveRequestList")
    @Expose
    public List<StudentLeaveRequestList> studentLeaveRequestList = null;

    public class StudentLeaveRequestList {

        @SerializedName("LeaveRequestId")
        @Expose
        public String LeaveRequestId;

        @SerializedName("LeaveReason")
        @Expose
        public String LeaveReason;

        @SerializedName("LeaveFromDate")
        @Expose
        public String LeaveFromDate;

        @SerializedName("LeaveToDate")
        @Expose
        public String LeaveToDate;
    }
}
