package com.bravonia.gyanhillschoolpalanpurapp.Fragments.attendanceDashboard;

import com.bravonia.gyanhillschoolpalanpurapp.api.WebApi;
import com.bravonia.gyanhillschoolpalanpurapp.response.DashboardDetailResponse;
import com.bravonia.gyanhillschoolpalanpurapp.response.DashboardDetailResponse.DetailList;
import com.bravonia.gyanhillschoolpalanpurapp.response.FeesResponse.FeeConsolidateList;

import retrofit.Callback;

/**
 * Lists one organisation's total, paid and pending fees per class, behind the total tapped on the
 * fees dashboard.
 */
public class TotalFeeCountListFragment extends DrillDownFragment {

    String groupId;
    FeeConsolidateList fee;

    /**
     * Called by the dashboard with what was tapped, before the screen is pushed.
     */
    public void setArgument(String groupId, FeeConsolidateList fee) {
        this.groupId = groupId;
        this.fee = fee;
    }

    @Override
    String screenTitle() {
        return "Fees per Class";
    }

    @Override
    String heading() {
        return "Fees per class - " + fee.orgGroupName;
    }

    @Override
    void load(WebApi webApi, Callback<DashboardDetailResponse> callback) {
        webApi.getfeedetail(groupId, fee.orgId, "ClassWise", "", "", callback);
    }

    @Override
    String[] row(DetailList record) {
        return new String[]{record.Name, "Paid " + record.Paid + ", pending " + record.Pending, record.Total};
    }
}
