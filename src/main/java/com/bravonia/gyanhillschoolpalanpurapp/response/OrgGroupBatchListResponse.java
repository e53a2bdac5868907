/*
 * Gson reads the reply into a status, a message and Id/Title pairs. Id stays text, and the list
 * stays null when the CommonOrgGroupBatchList key is missing, so it is checked before a spinner is
 * filled.
 */
package com.bravonia.gyanhillschoolpalanpurapp.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The org groups (schools) of the user's org group, for the dashboards' group spinner.
 */
public class OrgGroupBatchListResponse {

    @SerializedName("StatusCode")
    @Expose
    public int statusCode;
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("CommonOrgGroupBatchList")
    @Expose
    public List<CommonOrgGroupBatchList> commonOrgGroupBatchList = null;

    public class CommonOrgGroupBatchList {

        @SerializedName("Id")
        @Expose
        public String Id;

        @SerializedName("Title")
        @Expose
        public String Title;
    }
}
