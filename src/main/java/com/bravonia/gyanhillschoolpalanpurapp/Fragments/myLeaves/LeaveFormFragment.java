package com.bravonia.gyanhillschoolpalanpurapp.Fragments.myLeaves;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.bravonia.gyanhillschoolpalanpurapp.Fragments.BaseFragment;
import com.bravonia.gyanhillschoolpalanpurapp.R;
import com.bravonia.gyanhillschoolpalanpurapp.Utils.Common_Methods;
import com.bravonia.gyanhillschoolpalanpurapp.Utils.ConnectionUtil;
import com.bravonia.gyanhillschoolpalanpurapp.api.WebApiClient;
import com.bravonia.gyanhillschoolpalanpurapp.response.EmployeeLeaveResponse;
import com.bravonia.gyanhillschoolpalanpurapp.response.LeaveType;
import com.bravonia.gyanhillschoolpalanpurapp.response.Login_Response_Table;

import java.io.File;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;
import retrofit.mime.TypedFile;

/**
 * What the three employee leave forms share: the leave types with the user's balance, the period,
 * dates and times, the reasons and attachments, the day count, the checks and the send. Each form
 * hands its own views to bindForm; dates show as dd/MM/yyyy and times as HH:mm in those views.
 */
public abstract class LeaveFormFragment extends BaseFragment {

    static final String[] PERIODS = {"Full Day", "Half Day", "Hours"};
    static final int HALF_DAY = 1, HOURS = 2;
    static final DecimalFormat DAYS = new DecimalFormat("0.##");

    List<LeaveType> leaveTypes = new ArrayList<>();
    LeaveType leaveType;
    int period;
    final List<File> attachments = new ArrayList<>();
    Login_Response_Table userBean;

    private TextView reportView, fromView, toView, fromTimeView, toTimeView, balanceView, daysView;
    private EditText reasonView;
    private View[] timeRows;

    /**
     * Takes the form's views (the time rows show for leave in hours only), starts the three dates
     * at today and loads the leave types.
     */
    void bindForm(String title, TextView reportView, TextView fromView, TextView toView, TextView fromTimeView,
                  TextView toTimeView, TextView balanceView, TextView daysView, EditText reasonView, View... timeRows) {
        this.reportView = reportView;
        this.fromView = fromView;
        this.toView = toView;
        this.fromTimeView = fromTimeView;
        this.toTimeView = toTimeView;
        this.balanceView = balanceView;
        this.daysView = daysView;
        this.reasonView = reasonView;
        this.timeRows = timeRows;
        mActivity.setTitle(title, 2);
        userBean = Common_Methods.getLoginUser(mActivity);
        reportView.setText(getCurrentDate());
        fromView.setText(getCurrentDate());
        toView.setText(getCurrentDate());
        updateDays();
        loadLeaveTypes();
    }

    /**
     * The leave days, the rule the server stores too: a full day counts the calendar days from..to
     * inclusive, a half day 0.5 times those days, leave in hours (to time - from time) in hours / 8,
     * a working day being 8 hours. Below zero when the dates or times are out of order.
     */
    static double leaveDays(int period, Date from, Date to, String fromTime, String toTime) {
        if (period == HOURS) {
            return (minutes(toTime) - minutes(fromTime)) / 60.0 / 8;
        }
        double days = Math.round((to.getTime() - from.getTime()) / 86400000.0) + 1;
        return period == HALF_DAY ? days / 2 : days;
    }

    private static int minutes(String time) {
        return time.matches("\\d\\d:\\d\\d") ? Integer.parseInt(time.substring(0, 2)) * 60 + Integer.parseInt(time.substring(3)) : 0;
    }

    private Date date(TextView view) throws ParseException {
        return SDF_DD_SLASH_MM_SLASH_YYYY.parse(view.getText().toString());
    }

    /**
     * The time the view shows, sent and counted for leave in hours only.
     */
    private String time(TextView view) {
        return period == HOURS ? view.getText().toString() : "";
    }

    /**
     * The form's days counted as that period (0 to see whether the dates are in order).
     */
    private double days(int countAs) {
        try {
            return leaveDays(countAs, date(fromView), date(toView), time(fromTimeView), time(toTimeView));
        } catch (ParseException e) {
            return 0;
        }
    }

    private void updateDays() {
        daysView.setText(DAYS.format(Math.max(0, days(period))));
    }

    void setPeriod(int period) {
        this.period = period;
        for (View row : timeRows) {
            row.setVisibility(period == HOURS ? View.VISIBLE : View.GONE);
        }
        updateDays();
    }

    /**
     * Shows the type's balance; null (nothing chosen) clears it.
     */
    void setType(LeaveType type) {
        leaveType = type;
        balanceView.setText(type == null ? "" : DAYS.format(type.getAvailableLeave()));
    }

    List<String> typeTitles() {
        List<String> titles = new ArrayList<>();
        for (LeaveType type : leaveTypes) {
            titles.add(type.getLeaveTypeTitle());
        }
        return titles;
    }

    /**
     * Called when the types have (again) arrived; leaveType is then the fresh copy of the chosen one.
     */
    void onTypesLoaded() {
    }

    /**
     * Lists the entries in a dialog, the one the label shows (else the first) checked; on OK the
     * checked one is written on the label and handed on; with no entries OK does nothing.
     */
    void choose(final List<String> entries, final TextView label, final DialogInterface.OnClickListener then) {
        int shown = Math.max(0, entries.indexOf(label.getText().toString()));
        new AlertDialog.Builder(mActivity).setSingleChoiceItems(entries.toArray(new String[0]), shown, null)
                .setPositiveButton("OK", (dialog, which) -> {
                    if (entries.isEmpty()) {
                        return;
                    }
                    int checked = ((AlertDialog) dialog).getListView().getCheckedItemPosition();
                    label.setText(entries.get(checked));
                    if (then != null) {
                        then.onClick(dialog, checked);
                    }
                }).show();
    }

    void chooseType(TextView label) {
        choose(typeTitles(), label, (dialog, which) -> setType(leaveTypes.get(which)));
    }

    void choosePeriod(TextView label) {
        choose(Arrays.asList(PERIODS), label, (dialog, which) -> setPeriod(which));
    }

    /**
     * Opens a date picker on the day the view shows and writes the picked day back.
     */
    void pickDate(final TextView view) {
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(date(view));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        new DatePickerDialog(mActivity, R.style.AlertDialogTheme, (picker, year, month, day) -> {
            Calendar picked = Calendar.getInstance();
            picked.set(year, month, day);
            view.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(picked.getTime()));
            updateDays();
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    void pickTime(final TextView view) {
        new TimePickerDialog(mActivity, R.style.AlertDialogTheme, (picker, hour, minute) -> {
            view.setText(String.format("%02d:%02d", hour, minute));
            updateDays();
        }, 9, 0, true).show();
    }

    @Override
    protected void onAttachmentPicked(File file) {
        attachments.add(file);
        showAttachments();
    }

    void showAttachments() {
    }

    /**
     * Whether a request can go out (then the progress shows); says so when offline.
     */
    boolean online() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            return true;
        }
        methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        return false;
    }

    /**
     * A server answer: hides the progress and hands the answer on, or tells why the call failed.
     */
    abstract class Answer implements Callback<EmployeeLeaveResponse> {
        abstract void done(EmployeeLeaveResponse response);

        @Override
        public void success(EmployeeLeaveResponse response, Response rawResponse) {
            methods.isProgressHide();
            done(response);
        }

        @Override
        public void failure(RetrofitError error) {
            methods.isProgressHide();
            mActivity.errorType(error);
        }
    }

    /**
     * Loads the types with their balances; a type already chosen is chosen again in the new list.
     */
    void loadLeaveTypes() {
        if (online()) {
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getEmployeeLeaveTypes(userBean.getUserId(),
                    userBean.getAcademicId(), new Answer() {
                        @Override
                        void done(EmployeeLeaveResponse response) {
                            leaveTypes = response.leaveTypeList;
                            LeaveType chosen = null;
                            for (LeaveType type : leaveTypes) {
                                if (leaveType != null && type.getLeaveTypeId().equals(leaveType.getLeaveTypeId())) {
                                    chosen = type;
                                }
                            }
                            setType(chosen);
                            onTypesLoaded();
                        }
                    });
        }
    }

    /**
     * Fetches the reasons the server lists and offers them; the picked one becomes the reason.
     */
    void chooseReason() {
        if (online()) {
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getLeaveReasons(userBean.getOrgId(), new Answer() {
                @Override
                void done(EmployeeLeaveResponse response) {
                    List<String> reasons = new ArrayList<>();
                    for (EmployeeLeaveResponse.LeaveReason reason : response.leaveReasonList) {
                        reasons.add(reason.Reason);
                    }
                    choose(reasons, reasonView, null);
                }
            });
        }
    }

    /**
     * The first check that fails, or null: a type chosen, the dates (and times) in order, a
     * reason, and no more days than the type's balance.
     */
    private String refusal(double days) {
        if (leaveType == null) {
            return "Please select leave type";
        } else if (days(0) <= 0) {
            return "From date must not be after to date";
        } else if (days <= 0) {
            return "To time must be after from time";
        } else if (reasonView.getText().toString().trim().isEmpty()) {
            reasonView.setError("Please enter leave reason");
            return "Please enter leave reason";
        } else if (days > leaveType.getAvailableLeave()) {
            return "Only " + DAYS.format(leaveType.getAvailableLeave()) + " days of " + leaveType.getLeaveTypeTitle() + " left";
        }
        return null;
    }

    /**
     * Checks the form and sends the leave with its attachments; once stored it says so and opens
     * the leave list over the form.
     */
    void sendLeave() {
        String refusal = refusal(days(period));
        if (refusal != null) {
            Toast.makeText(mActivity, refusal, Toast.LENGTH_SHORT).show();
            return;
        }
        Map<String, TypedFile> files = new LinkedHashMap<>();
        for (File file : attachments) {
            files.put("Attachment" + (files.size() + 1), new TypedFile("application/octet-stream", file));
        }
        if (online()) {
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().addEmployeeLeave(userBean.getUserId(),
                    userBean.getAcademicId(), leaveType.getLeaveTypeId(), PERIODS[period],
                    methods.convertDateFormat(reportView.getText().toString()), methods.convertDateFormat(fromView.getText().toString()),
                    methods.convertDateFormat(toView.getText().toString()), time(fromTimeView), time(toTimeView),
                    reasonView.getText().toString().trim(), files, new Answer() {
                        @Override
                        void done(EmployeeLeaveResponse response) {
                            Toast.makeText(mActivity, response.StatusCode == 1 ? "Leave applied successfully" : response.Message,
                                    Toast.LENGTH_SHORT).show();
                            if (response.StatusCode == 1) {
                                mActivity.pushFragmentIgnoreCurrent(new LeaveListFragment_Old(), 1);
                            }
                        }
                    });
        }
    }
}
