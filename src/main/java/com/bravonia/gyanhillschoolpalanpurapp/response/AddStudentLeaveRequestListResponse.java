package com.bravonia.gyanhillschoolpalanpurapp.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer to a new leave request; StatusCode 1 means it was stored.
 */
public class AddStudentLeaveRequestListResponse {

    @SerializedName("StatusCode")
    @Expose
    public int StatusCode;
    @SerializedName("Message")
    @Expose
    public String Message;
}
