/*
 * Gson fills this holder from one JSON reply; both lists share the AssignedTask row type, so a row
 * reads the same whichever list it sits in.
 */
package com.bravonia.gyanhillschoolpalanpurapp.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The user's tasks of one status: those assigned to the user and those the user assigned.
 */
public class AssignedTaskListResponse {

    @SerializedName("StatusCode")
    @Expose
    public int statusCode;
    @SerializedName("Message")
    @Expose
    public String message;
    /**
     * Tasks whose assignee is the user; null, not empty, when the key is absent.
     */
    @SerializedName("ToMeList")
    @Expose
    public List<AssignedTask> toMeList = null;
    @SerializedName("ByMeList")
    @Expose
    public List<AssignedTask> byMeList = null;

    public class AssignedTask {

        @SerializedName("TaskId")
        @Expose
        public String TaskId;

        @SerializedName("Title")
        @Expose
        public String Title;

        @SerializedName("AssignedByName")
        @Expose
        public String AssignedByName;

        @SerializedName("AssignedToName")
        @Expose
        public String AssignedToName;

        /**
         * DueDate and Status are kept as the raw strings the server sends, with no parsing here.
         */
        @SerializedName("DueDate")
        @Expose
        public String DueDate;

        @SerializedName("Status")
        @Expose
        public String Status;
    }
}
