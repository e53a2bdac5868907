/*
 * Gson maps the reply into a status, a message and one row per organisation. Every count is text,
 * so a dashboard parses it before summing or computing a share.
 */
package com.bravonia.gyanhillschoolpalanpurapp.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Staff attendance per organisation of the chosen group on one date. The EIS dashboard shows OrgGroupTitle and the MIS dashboard OrgTitle, so the server fills both.
 */
public class StaffAttendaceDashboardResponse {

    @SerializedName("StatusCode")
    @Expose
    public int statusCode;
    @SerializedName("Message")
    @Expose
    public String message;
    /**
     * Null, not empty, when the reply lacks this key.
     */
    @SerializedName("TakeStaffAttendaceDashboardDetailsOut")
    @Expose
    public List<TakeStaffAttendaceDashboardDetailsOut> takeStaffAttendaceDashboardDetailsOuts = null;

    public class TakeStaffAttendaceDashboardDetailsOut {

        @SerializedName("OrgId")
        @Expose
        public String OrgId;

        @SerializedName("OrgGroupTitle")
        @Expose
        public String OrgGroupTitle;

        @SerializedName("OrgTitle")
        @Expose
        public String OrgTitle;

        /**
         * Total, Present, Absent, Leave and AttnNotTaken arrive as separate text counts. Nothing
         * here checks that the last four add up to Total, so a total shown is the server's, not a
         * sum.
         */
        @SerializedName("Total")
        @Expose
        public String Total;

        @SerializedName("Present")
        @Expose
        public String Present;

        @SerializedName("Absent")
        @Expose
        public String Absent;

        @SerializedName("Leave")
        @Expose
        public String Leave;

        @SerializedName("AttnNotTaken")
        @Expose
        public String AttnNotTaken;

        @SerializedName("HundredPerAttn")
        @Expose
        public String HundredPerAttn;

        @SerializedName("AB10")
        @Expose
        public String AB10;

        @SerializedName("AB3Days")
        @Expose
        public String AB3Days;

        @SerializedName("Leave3Day")
        @Expose
        public String Leave3Day;
    }
}
