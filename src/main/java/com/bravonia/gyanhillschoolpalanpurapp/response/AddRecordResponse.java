package com.bravonia.gyanhillschoolpalanpurapp.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer to a new behaviour record or task; StatusCode 1 means it was stored, else Message says
 * why not.
 */
public class AddRecordResponse {

    @SerializedName("StatusCode")
    @Expose
    public int StatusCode;
    @SerializedName("Message")
    @Expose
    public String Message;
}
