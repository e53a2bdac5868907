/*
 * Gson fills one leave row from the keys shown. Every value stays text, NoOfLeave included, unlike
 * the double AvailableLeave of LeaveType, so counts are parsed before any arithmetic.
 */
package com.bravonia.gyanhillschoolpalanpurapp.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One employee leave as the server lists it.
 */
public class LeaveListResponse {

    @SerializedName("LeaveId")
    @Expose
    public String LeaveId;
    @SerializedName("LeaveTypeId")
    @Expose
    public String LeaveTypeId;
    @SerializedName("LeaveTypeTitle")
    @Expose
    public String LeaveTypeTitle;
    @SerializedName("FromDate")
    @Expose
    public String FromDate;
    @SerializedName("ToDate")
    @Expose
    public String ToDate;
    @SerializedName("NoOfLeave")
    @Expose
    public String NoOfLeave;
    @SerializedName("LeaveReason")
    @Expose
    public String LeaveReason;
}
