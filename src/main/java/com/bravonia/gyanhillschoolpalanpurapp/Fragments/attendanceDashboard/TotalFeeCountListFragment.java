package com.bravonia.gyanhillschoolpalanpurapp.Fragments.attendanceDashboard;

import android.os.Bundle;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bravonia.gyanhillschoolpalanpurapp.Fragments.BaseFragment;
import com.bravonia.gyanhillschoolpalanpurapp.R;
import com.bravonia.gyanhillschoolpalanpurapp.response.FeesResponse.FeeConsolidateList;

/**
 * Lists one organisation's total, paid and pending fees per class, behind the total tapped on the
 * fees dashboard. Skeleton: the [drill-downs] issue completes it.
 */
public class TotalFeeCountListFragment extends BaseFragment {

    AppCompatTextView txtTitle;
    RecyclerView rvList;
    AppCompatTextView txtNoData;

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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_drill_down_list, container, false);
        txtTitle = view.findViewById(R.id.txtTitle);
        rvList = view.findViewById(R.id.rvList);
        txtNoData = view.findViewById(R.id.txtNoData);
        mActivity.setTitle("Fees per Class", 2);
        txtTitle.setText("Fees per class - " + fee.orgGroupName);
        // The [drill-downs] issue loads the records into rvList.
        return view;
    }
}
