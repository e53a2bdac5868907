/*
 * Wires the older button layout to LeaveFormFragment. Buttons hold the report date, the from and
 * to dates and the balance, and text views hold the times. The two relative layouts are the time
 * rows that setPeriod hides unless the leave is in hours. Each click opens the shared date, time,
 * type, period or reason dialog, which writes its choice back on the view it was given. Picked
 * files are listed under the form one name at a time.
 */
package com.bravonia.gyanhillschoolpalanpurapp.Fragments.myLeaves;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravonia.gyanhillschoolpalanpurapp.R;

/**
 * The older button form that applies for an employee leave, with time rows for leave in hours and
 * attachments; choices open in dialogs and LeaveFormFragment does the rest.
 */
public class LeaveCreateFragment_Old extends LeaveFormFragment {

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
    @BindView(R.id.rl_to_time)
    RelativeLayout rl_to_time;
    @BindView(R.id.rl_from_time)
    RelativeLayout rl_from_time;
    @BindView(R.id.tv_from_time)
    TextView tv_from_time;
    @BindView(R.id.tv_to_time)
    TextView tv_to_time;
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
    @BindView(R.id.llAttFiles)
    LinearLayout llAttFiles;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_leave_create_old, container, false);
        ButterKnife.bind(this, view);
        bindForm("Apply Leave", btnReportDate, btnFromDate, btnToDate, tv_from_time, tv_to_time, btnAvailableLeave,
                etNoOfLeave, etLeaveReason, rl_from_time, rl_to_time);
        // period starts at 0, so the label reads Full Day. choose() later matches this text to
        // decide which dialog entry starts checked.
        btnLeavePeriod.setText(PERIODS[period]);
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
        // The buttons only open the picker. The chosen time goes to the text view beside the
        // button, which is the view bindForm reads the time from.
        pickTime(button == btnFromTime ? tv_from_time : tv_to_time);
    }

    @OnClick(R.id.btnLeavePeriod)
    void selectLeavePeriod() {
        choosePeriod(btnLeavePeriod);
    }

    @OnClick(R.id.tvSelReasons)
    void setReasonsList() {
        chooseReason();
    }

    @OnClick(R.id.btnSubmit)
    void submitData() {
        sendLeave();
    }

    @OnClick(R.id.llAttachment)
    void selectAttachmentOption() {
        pickAttachment("*/*");
    }

    @Override
    void showAttachments() {
        // onAttachmentPicked adds the file before calling this, so the last entry is the new file.
        // One name is appended per pick, and earlier rows stay in place.
        TextView name = new TextView(mActivity);
        name.setText(attachments.get(attachments.size() - 1).getName());
        llAttFiles.addView(name);
    }
}
