/*
 * Gson reply holder: a status code, a message and the circular types as id and title pairs.
 */
package com.bravonia.gyanhillschoolpalanpurapp.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The types a circular can have.
 */
public class CircularTypeListResponse {

    @SerializedName("StatusCode")
    @Expose
    public int statusCode;
    @SerializedName("Message")
    @Expose
    public String message;
    /**
     * Null when the reply carries no CircularTypeList key.
     */
    @SerializedName("CircularTypeList")
    @Expose
    public List<CircularType> circularTypeList = null;

    public class CircularType {

        /**
         * Held as a string, so compare ids as text.
         */
        @SerializedName("CircularTypeId")
        @Expose
        public String CircularTypeId;

        @SerializedName("Title")
        @Expose
        public String Title;
    }
}
