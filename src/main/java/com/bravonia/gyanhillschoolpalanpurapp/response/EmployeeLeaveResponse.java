package com.bravonia.gyanhillschoolpalanpurapp.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of the employee leave calls: the leave types with the user's balance, the reasons, or
 * the user's leaves; StatusCode 1 means done (for a new leave: stored).
 */
public class EmployeeLeaveResponse {

    @SerializedName("StatusCode")
    @Expose
    public int StatusCode;
    @SerializedName("Message")
    @Expose
    public String Message;
    @SerializedName("LeaveTypeList")
    @Expose
    public List<LeaveType> leaveTypeList = null;
    @SerializedName("LeaveReasonList")
    @Expose
    public List<LeaveReason> leaveReasonList = null;
    @SerializedName("LeaveList")
    @Expose
    public List<LeaveListResponse> leaveList = null;

    public class LeaveReason {

        @SerializedName("ReasonId")
        @Expose
        public String ReasonId;
        @SerializedName("Reason")
        @Expose
        public String Reason;
    }
}
