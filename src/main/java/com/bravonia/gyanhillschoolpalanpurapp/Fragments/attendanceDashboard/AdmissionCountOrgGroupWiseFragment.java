package com.bravonia.gyanhillschoolpalanpurapp.Fragments.attendanceDashboard;

import android.os.Bundle;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bravonia.gyanhillschoolpalanpurapp.Fragments.BaseFragment;
import com.bravonia.gyanhillschoolpalanpurapp.R;
import com.bravonia.gyanhillschoolpalanpurapp.response.AdmissionInquiryResponse.AdmissionCountInquiryList;

/**
 * Counts one organisation's admissions or inquiries per class, behind the count tapped on the
 * admission dashboard. Skeleton: the [drill-downs] issue completes it.
 */
public class AdmissionCountOrgGroupWiseFragment extends BaseFragment {

    AppCompatTextView txtTitle;
    RecyclerView rvList;
    AppCompatTextView txtNoData;

    String groupId;
    AdmissionCountInquiryList admission;
    /** "adminssionCount" or "adminssionInqCount" */
    String from;

    /**
     * Called by the dashboard with what was tapped, before the screen is pushed.
     */
    public void setArgument(String groupId, AdmissionCountInquiryList admission, String from) {
        this.groupId = groupId;
        this.admission = admission;
        this.from = from;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_drill_down_list, container, false);
        txtTitle = view.findViewById(R.id.txtTitle);
        rvList = view.findViewById(R.id.rvList);
        txtNoData = view.findViewById(R.id.txtNoData);
        mActivity.setTitle("Admissions per Class", 2);
        txtTitle.setText(("adminssionInqCount".equals(from) ? "Inquiries" : "Admissions")
                + " per class - " + admission.OrgGroup);
        // The [drill-downs] issue loads the records into rvList.
        return view;
    }
}
