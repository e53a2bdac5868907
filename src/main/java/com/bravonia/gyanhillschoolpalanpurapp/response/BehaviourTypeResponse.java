/*
 * Gson reply holder: a status code, a message and the behaviour types as id and title pairs.
 */
package com.bravonia.gyanhillschoolpalanpurapp.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The kinds of behaviour a record can be of.
 */
public class BehaviourTypeResponse {

    @SerializedName("StatusCode")
    @Expose
    public int statusCode;
    @SerializedName("Message")
    @Expose
    public String message;
    /**
     * Null when the reply carries no BehaviourTypeList key.
     */
    @SerializedName("BehaviourTypeList")
    @Expose
    public List<BehaviourType> behaviourTypeList = null;

    public class BehaviourType {

        /**
         * Held as a string, so compare ids as text.
         */
        @SerializedName("BehaviourTypeId")
        @Expose
        public String BehaviourTypeId;

        @SerializedName("Title")
        @Expose
        public String Title;
    }
}
