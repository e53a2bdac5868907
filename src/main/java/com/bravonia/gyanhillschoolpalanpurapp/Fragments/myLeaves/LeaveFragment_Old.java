/*
 * Wires the oldest button layout to LeaveFormFragment. Each click opens a shared dialog for dates,
 * type, period, time or reason, and the submit button runs the shared checks and send. The two
 * time buttons act both as the time views and as the time rows, so they show only while the period
 * is Hours.
 */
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

import com.bravonia.gyanhillschoolpalanpurapp.R;

/**
 * The oldest form that applies for an employee leave, without attachments; the time buttons show
 * the times themselves. Its binding gives btnSubmit no handler, so the form sets it.
 */
public class LeaveFragment_Old extends LeaveFormFragment {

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
        bindForm("Leave Application", btnReportDate, btnFromDate, btnToDate, btnFromTime, btnToTime, btnAvailableLeave,
                etNoOfLeave, etLeaveReason, btnFromTime, btnToTime);
        // choose() matches this label against PERIODS to pick the entry checked first. period is 0
        // here, so the label reads Full Day.
        btnLeavePeriod.setText(PERIODS[period]);
        btnSubmit.setOnClickListener(v -> sendLeave());
        return view;
    }

    @OnClick({R.id.btnReportDate, R.id.btnFromDate, R.id.btnToDate})
    void DateDialog(Button button) {
        pickDate(button);
    }

    @OnClick(R.id.btnLeaveType)
    void setClassList() {
        chooseType(btnLeaveType);
    }

    @OnClick({R.id.btnFromTime, R.id.btnToTime})
    void timeDialog(Button button) {
        // The picked time is written on the tapped button itself, which bindForm also holds as the
        // from or to time view.
        pickTime(button);
    }

    @OnClick(R.id.btnLeavePeriod)
    void selectLeavePeriod() {
        choosePeriod(btnLeavePeriod);
    }

    @OnClick(R.id.tvSelReasons)
    void setReasonsList() {
        chooseReason();
    }
}
