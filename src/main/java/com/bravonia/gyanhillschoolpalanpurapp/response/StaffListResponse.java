/*
 * Gson reads the reply into a status, a message and UserId/Name pairs. UserId stays text, and the
 * list is null when the StaffList key is absent.
 */
package com.bravonia.gyanhillschoolpalanpurapp.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Staff members a task can be assigned to.
 */
public class StaffListResponse {

    @SerializedName("StatusCode")
    @Expose
    public int statusCode;
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("StaffList")
    @Expose
    public List<Staff> staffList = null;

    public class Staff {

        @SerializedName("UserId")
        @Expose
        public String UserId;

        @SerializedName("Name")
        @Expose
        public String Name;
    }
}
