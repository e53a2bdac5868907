/*
 * Gson target for the fee calls: a status code and message wrapping one row per organisation.
 * Which amount fields are filled depends on the call. Amounts and the receipt count are text, so a
 * caller must parse them before adding or comparing, since as text 100 sorts before 20.
 */
package com.bravonia.gyanhillschoolpalanpurapp.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Fee totals (FeeStatusOrganization) or receipts in a date range (ReceiptOrganization) per organisation of the chosen group; amounts are numbers as text.
 */
public class FeesResponse {

    @SerializedName("StatusCode")
    @Expose
    public int statusCode;
    @SerializedName("Message")
    @Expose
    public String message;
    /**
     * Null, not empty, when the reply has no FeeConsolidateList key, so it is checked before
     * iterating.
     */
    @SerializedName("FeeConsolidateList")
    @Expose
    public List<FeeConsolidateList> feeConsolidateLists = null;

    public class FeeConsolidateList {

        @SerializedName("OrgId")
        @Expose
        public String orgId;

        @SerializedName("OrgGroupName")
        @Expose
        public String orgGroupName;

        @SerializedName("TotalAmount")
        @Expose
        public String totalAmount;

        @SerializedName("PaidAmount")
        @Expose
        public String paidAmount;

        @SerializedName("PendingAmount")
        @Expose
        public String pendingAmount;

        @SerializedName("ReceiptCount")
        @Expose
        public String receiptCount;

        @SerializedName("ReceiptAmount")
        @Expose
        public String receiptAmount;

        @SerializedName("CancelAmount")
        @Expose
        public String cancelAmount;
    }
}
