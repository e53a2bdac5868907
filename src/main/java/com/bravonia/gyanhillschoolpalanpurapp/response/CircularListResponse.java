package com.bravonia.gyanhillschoolpalanpurapp.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Circulars with their recipients and attachment names: a month's or a day's, one by id, or the
 * one just sent. Circular and Recipient are also built by the app for a circular being written.
 */
public class CircularListResponse {

    @SerializedName("StatusCode")
    @Expose
    public int statusCode;
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("CircularList")
    @Expose
    public List<Circular> circularList = null;

    /**
     * Date is shown as dd/MM/yyyy; AssignTo is "Students" or "Employees".
     */
    public static class Circular implements Serializable {

        @SerializedName("CircularId")
        @Expose
        public String CircularId;

        @SerializedName("Title")
        @Expose
        public String Title;

        @SerializedName("Remarks")
        @Expose
        public String Remarks;

        @SerializedName("Date")
        @Expose
        public String Date;

        @SerializedName("CircularTypeId")
        @Expose
        public String CircularTypeId;

        @SerializedName("CircularType")
        @Expose
        public String CircularType;

        @SerializedName("AssignTo")
        @Expose
        public String AssignTo;

        @SerializedName("Recipients")
        @Expose
        public List<Recipient> Recipients = new ArrayList<>();

        @SerializedName("Attachments")
        @Expose
        public List<String> Attachments = new ArrayList<>();
    }

    /**
     * An organisation's department (employees) or an organisation's class and division (students);
     * Organisation and Title name them.
     */
    public static class Recipient implements Serializable {

        @SerializedName("OrgId")
        @Expose
        public String OrgId;

        @SerializedName("DepartmentId")
        @Expose
        public String DepartmentId;

        @SerializedName("ClassId")
        @Expose
        public String ClassId;

        @SerializedName("DivisionId")
        @Expose
        public String DivisionId;

        @SerializedName("Organisation")
        @Expose
        public String Organisation;

        @SerializedName("Title")
        @Expose
        public String Title;
    }
}
