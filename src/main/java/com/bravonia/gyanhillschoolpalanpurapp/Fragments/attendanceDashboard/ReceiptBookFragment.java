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
 * Lists one organisation's receipts in a date range (only the cancelled ones for "cancelreceipt"),
 * behind the number tapped on the fees dashboard. Skeleton: the [drill-downs] issue completes it.
 */
public class ReceiptBookFragment extends BaseFragment {

    AppCompatTextView txtTitle;
    RecyclerView rvList;
    AppCompatTextView txtNoData;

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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_drill_down_list, container, false);
        txtTitle = view.findViewById(R.id.txtTitle);
        rvList = view.findViewById(R.id.rvList);
        txtNoData = view.findViewById(R.id.txtNoData);
        mActivity.setTitle("Receipt Book", 2);
        txtTitle.setText(("cancelreceipt".equals(from) ? "Cancelled receipts" : "Receipts") + " - "
                + fee.orgGroupName + " (" + fromDate + " to " + toDate + ")");
        // The [drill-downs] issue loads the records into rvList.
        return view;
    }
}
