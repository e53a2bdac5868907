/*
 * Gson fills this reply holder from the server's JSON: a status code, a message and one count row
 * per organisation.
 */
package com.bravonia.gyanhillschoolpalanpurapp.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Admissions (flag 1) or inquiries (flag 2) counted per organisation of the chosen group.
 */
public class AdmissionInquiryResponse {

    @SerializedName("StatusCode")
    @Expose
    public int statusCode;
    @SerializedName("Message")
    @Expose
    public String message;
    /**
     * Keeps its null initializer when the reply lacks the list key, so check before iterating.
     */
    @SerializedName("AdmissionCountInquiryList")
    @Expose
    public List<AdmissionCountInquiryList> admissionCountInquiryLists = null;

    public class AdmissionCountInquiryList {

        @SerializedName("OrgId")
        @Expose
        public String OrgId;

        @SerializedName("OrgGroup")
        @Expose
        public String OrgGroup;

        /**
         * The count comes as a string; parse it before any arithmetic.
         */
        @SerializedName("AdmissionCount")
        @Expose
        public String AdmissionCount;
    }
}
