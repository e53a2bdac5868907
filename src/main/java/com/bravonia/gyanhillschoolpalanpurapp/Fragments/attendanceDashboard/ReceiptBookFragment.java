package com.bravonia.gyanhillschoolpalanpurapp.Fragments.attendanceDashboard;

import com.bravonia.gyanhillschoolpalanpurapp.api.WebApi;
import com.bravonia.gyanhillschoolpalanpurapp.response.DashboardDetailResponse;
import com.bravonia.gyanhillschoolpalanpurapp.response.DashboardDetailResponse.DetailList;
import com.bravonia.gyanhillschoolpalanpurapp.response.FeesResponse.FeeConsolidateList;

import retrofit.Callback;

/**
 * Lists one organisation's receipts in a date range (only the cancelled ones for "cancelreceipt"),
 * behind the number tapped on the fees dashboard.
 */
public class ReceiptBookFragment extends DrillDownFragment {

    /** yyyy-MM-dd */
    String fromDate;
    /** yyyy-MM-dd */
    String toDate;
    String groupId;
    FeeConsolidateList fee;
    /** "receiptCount", "receiptAmount" or "cancelreceipt" */
    String from;

    /**
     * Called by the dashboard with what was tapped, before the screen is pushed.
     */
    public void setArgument(String fromDate, String toDate, String groupId, FeeConsolidateList fee,
                            String from) {
        this.fromDate = fromDate;
        this.toDate = toDate;
        this.groupId = groupId;
        this.fee = fee;
        this.from = from;
    }

    @Override
    String screenTitle() {
        return "Receipt Book";
    }

    @Override
    String heading() {
        return ("cancelreceipt".equals(from) ? "Cancelled receipts" : "Receipts") + " - "
                + fee.orgGroupName + " (" + fromDate + " to " + toDate + ")";
    }

    @Override
    void load(WebApi webApi, Callback<DashboardDetailResponse> callback) {
        webApi.getfeedetail(groupId, fee.orgId, "cancelreceipt".equals(from) ? "CancelReceipt" : "Receipt", fromDate, toDate, callback);
    }

    @Override
    String[] row(DetailList record) {
        return new String[]{record.Id + " " + record.Name, (record.Date + " " + record.Status).trim(), record.Amount};
    }
}
