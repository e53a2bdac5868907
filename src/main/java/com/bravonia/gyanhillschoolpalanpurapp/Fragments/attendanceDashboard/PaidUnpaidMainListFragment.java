package com.bravonia.gyanhillschoolpalanpurapp.Fragments.attendanceDashboard;

import com.bravonia.gyanhillschoolpalanpurapp.api.WebApi;
import com.bravonia.gyanhillschoolpalanpurapp.response.DashboardDetailResponse;
import com.bravonia.gyanhillschoolpalanpurapp.response.DashboardDetailResponse.DetailList;
import com.bravonia.gyanhillschoolpalanpurapp.response.FeesResponse.FeeConsolidateList;

import retrofit.Callback;

/**
 * Lists one organisation's students with a paid or a pending fee amount, behind the amount tapped
 * on the fees dashboard.
 */
public class PaidUnpaidMainListFragment extends DrillDownFragment {

    String groupId;
    FeeConsolidateList fee;
    /** "fromPaid" or "fromPending" */
    String from;

    /**
     * Called by the dashboard with what was tapped, before the screen is pushed.
     */
    public void setArgument(String groupId, FeeConsolidateList fee, String from) {
        this.groupId = groupId;
        this.fee = fee;
        this.from = from;
    }

    @Override
    String screenTitle() {
        return "Fees";
    }

    @Override
    String heading() {
        return ("fromPending".equals(from) ? "Pending fees" : "Paid fees") + " - "
                + fee.orgGroupName;
    }

    @Override
    void load(WebApi webApi, Callback<DashboardDetailResponse> callback) {
        webApi.getfeedetail(groupId, fee.orgId, "fromPending".equals(from) ? "Pending" : "Paid", "", "", callback);
    }

    @Override
    String[] row(DetailList record) {
        return new String[]{record.Name, record.Detail, record.Amount};
    }
}
