package com.bravonia.gyanhillschoolpalanpurapp.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The records behind a dashboard number, one a row; each drill-down call fills the fields its
 * list needs (a student, staff member, class, department, division or receipt with its detail,
 * date, state, count or amounts).
 */
public class DashboardDetailResponse {

    @SerializedName("StatusCode")
    @Expose
    public int statusCode;
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("DetailList")
    @Expose
    public List<DetailList> detailLists = null;

    public class DetailList {

        @SerializedName("Id")
        @Expose
        public String Id;

        @SerializedName("Name")
        @Expose
        public String Name;

        @SerializedName("Detail")
        @Expose
        public String Detail;

        @SerializedName("Date")
        @Expose
        public String Date;

        @SerializedName("Status")
        @Expose
        public String Status;

        @SerializedName("Count")
        @Expose
        public String Count;

        @SerializedName("Amount")
        @Expose
        public String Amount;

        @SerializedName("Total")
        @Expose
        public String Total;

        @SerializedName("Paid")
        @Expose
        public String Paid;

        @SerializedName("Pending")
        @Expose
        public String Pending;

        @SerializedName("Present")
        @Expose
        public String Present;

        @SerializedName("Absent")
        @Expose
        public String Absent;

        @SerializedName("Leave")
        @Expose
        public String Leave;
    }
}
