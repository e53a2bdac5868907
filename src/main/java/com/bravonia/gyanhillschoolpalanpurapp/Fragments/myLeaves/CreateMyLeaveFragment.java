package com.bravonia.gyanhillschoolpalanpurapp.Fragments.myLeaves;

import android.os.Bundle;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravonia.gyanhillschoolpalanpurapp.Fragments.BaseFragment;
import com.bravonia.gyanhillschoolpalanpurapp.R;

/**
 * Applies for an employee leave: type, period, dates, reason and attachments, checked against the
 * type's balance. Skeleton: the [employee leaves] issue completes it.
 */
public class CreateMyLeaveFragment extends BaseFragment {

    @BindView(R.id.acetReportDate)
    AppCompatEditText acetReportDate;
    @BindView(R.id.acsLeavePeriod)
    AppCompatSpinner acsLeavePeriod;
    @BindView(R.id.acsLeaveType)
    AppCompatSpinner acsLeaveType;
    @BindView(R.id.llTime)
    LinearLayout llTime;
    @BindView(R.id.acetFromTime)
    AppCompatEditText acetFromTime;
    @BindView(R.id.acetToTime)
    AppCompatEditText acetToTime;
    @BindView(R.id.acetAvailableLeave)
    AppCompatEditText acetAvailableLeave;
    @BindView(R.id.acetFromDate)
    AppCompatEditText acetFromDate;
    @BindView(R.id.acetToDate)
    AppCompatEditText acetToDate;
    @BindView(R.id.acetNoOfLeave)
    AppCompatEditText acetNoOfLeave;
    @BindView(R.id.acetLeaveReason)
    AppCompatEditText acetLeaveReason;
    @BindView(R.id.cvAttachment)
    CardView cvAttachment;
    @BindView(R.id.actvAttachment)
    AppCompatTextView actvAttachment;
    @BindView(R.id.rvAttachment)
    RecyclerView rvAttachment;
    @BindView(R.id.actvTitleLeavePeriod)
    AppCompatTextView actvTitleLeavePeriod;
    @BindView(R.id.actvTitleLeaveType)
    AppCompatTextView actvTitleLeaveType;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_create_my_leave, container, false);
        ButterKnife.bind(this, view);
        mActivity.setTitle("Apply Leave", 2);
        return view;
    }

    @OnClick(R.id.acetReportDate)
    void onReportDateClicked(View view) {
        // Filled by the [employee leaves] issue.
    }

    @OnClick(R.id.acetFromTime)
    void onFromTimeClicked(View view) {
        // Filled by the [employee leaves] issue.
    }

    @OnClick(R.id.acetToTime)
    void onToTimeClicked(View view) {
        // Filled by the [employee leaves] issue.
    }

    @OnClick(R.id.acetFromDate)
    void onFromDateClicked(View view) {
        // Filled by the [employee leaves] issue.
    }

    @OnClick(R.id.acetToDate)
    void onToDateClicked(View view) {
        // Filled by the [employee leaves] issue.
    }

    @OnClick(R.id.cvAttachment)
    void selectAttachmentOption(View view) {
        // Filled by the [employee leaves] issue.
    }

    @OnClick(R.id.acibSearchReason)
    void onSearchReasonClicked(View view) {
        // Filled by the [employee leaves] issue.
    }

    @OnClick(R.id.acbCreateLeave)
    void onCreateLeaveClicked(View view) {
        // Filled by the [employee leaves] issue.
    }
}
