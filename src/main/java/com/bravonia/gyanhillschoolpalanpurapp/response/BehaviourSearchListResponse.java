/*
 * Gson reply holder whose list rows are the separate BehaviourSearchList_Table type.
 */
package com.bravonia.gyanhillschoolpalanpurapp.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The behaviour records dated between two dates.
 */
public class BehaviourSearchListResponse {

    @SerializedName("StatusCode")
    @Expose
    public int statusCode;
    @SerializedName("Message")
    @Expose
    public String message;
    /**
     * Null when the reply carries no BehaviourSearchList key.
     */
    @SerializedName("BehaviourSearchList")
    @Expose
    public List<BehaviourSearchList_Table> behaviourSearchList = null;
}
