package com.bravonia.gyanhillschoolpalanpurapp.Fragments.myLeaves;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravonia.gyanhillschoolpalanpurapp.Fragments.BaseFragment;
import com.bravonia.gyanhillschoolpalanpurapp.R;

/**
 * The oldest form that applies for an employee leave, without attachments. Skeleton: the [employee
 * leaves] issue completes it.
 */
public class LeaveFragment_Old extends BaseFragment {

    @BindView(R.id.btnReportDate)
    Button btnReportDate;
    @BindView(R.id.btnLeaveType)
    Button btnLeaveType;
    @BindView(R.id.btnFromDate)
    Button btnFromDate;
    @BindView(R.id.btnToDate)
    Button btnToDate;
    @BindView(R.id.btnFromTime)
    Button btnFromTime;
    @BindView(R.id.btnToTime)
    Button btnToTime;
    @BindView(R.id.btnAvailableLeave)
    Button btnAvailableLeave;
    @BindView(R.id.btnLeavePeriod)
    Button btnLeavePeriod;
    @BindView(R.id.tvSelReasons)
    TextView tvSelReasons;
    @BindView(R.id.etLeaveReason)
    EditText etLeaveReason;
    @BindView(R.id.etNoOfLeave)
    EditText etNoOfLeave;
    @BindView(R.id.btnSubmit)
    Button btnSubmit;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_leave_old, container, false);
        ButterKnife.bind(this, view);
        mActivity.setTitle("Leave Application", 2);
        return view;
    }

    @OnClick({R.id.btnReportDate, R.id.btnFromDate, R.id.btnToDate})
    void DateDialog(Button button) {
        // Filled by the [employee leaves] issue.
    }

    @OnClick(R.id.btnLeaveType)
    void setClassList() {
        // Filled by the [employee leaves] issue.
    }

    @OnClick({R.id.btnFromTime, R.id.btnToTime})
    void timeDialog(Button button) {
        // Filled by the [employee leaves] issue.
    }

    @OnClick(R.id.btnLeavePeriod)
    void selectLeavePeriod() {
        // Filled by the [employee leaves] issue.
    }

    @OnClick(R.id.tvSelReasons)
    void setReasonsList() {
        // Filled by the [employee leaves] issue.
    }
}
