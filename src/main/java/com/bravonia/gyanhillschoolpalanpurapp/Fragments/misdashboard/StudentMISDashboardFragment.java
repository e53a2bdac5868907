package com.bravonia.gyanhillschoolpalanpurapp.Fragments.misdashboard;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.bravonia.gyanhillschoolpalanpurapp.Fragments.BaseFragment;
import com.bravonia.gyanhillschoolpalanpurapp.R;
import com.bravonia.gyanhillschoolpalanpurapp.Utils.Common_Methods;
import com.bravonia.gyanhillschoolpalanpurapp.Utils.ConnectionUtil;
import com.bravonia.gyanhillschoolpalanpurapp.api.WebApiClient;
import com.bravonia.gyanhillschoolpalanpurapp.response.Login_Response_Table;
import com.bravonia.gyanhillschoolpalanpurapp.response.OrgGroupBatchListResponse;
import com.bravonia.gyanhillschoolpalanpurapp.response.StudentAttendanceDashboardResponse;
import com.bravonia.gyanhillschoolpalanpurapp.response.StudentAttendanceDashboardResponse.StudentAttendanceDashboardList;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Student attendance dashboard per org group, the student counterpart of
 * StaffMISDashboardFragment: per class of the group on a day, its students and how many are
 * present, absent, on leave and not taken. Today's result is cached in SharedPreferences per
 * group and user and reused for the rest of that day; refresh and a new day load it again. A
 * picked date is loaded without caching it. Shown only with Read on the student attendance task.
 */
public class StudentMISDashboardFragment extends BaseFragment {

    /** The student attendance task, as on the task dashboards' attendance section. */
    private static final long TASK_STUDENT_ATTENDANCE = 30508L;

    @BindView(R.id.rvScrollable)
    RecyclerView rvScrollable;
    @BindView(R.id.rvNonScrollable)
    RecyclerView rvNonScrollable;
    @BindView(R.id.llAttendancboard)
    LinearLayout llAttendancboard;
    @BindView(R.id.llMainAttendance)
    LinearLayout llMainAttendance;
    @BindView(R.id.no_data_found)
    AppCompatTextView no_data_found;
    @BindView(R.id.nestedsvAttendance)
    NestedScrollView nestedsvAttendance;
    @BindView(R.id.taskStudentDateLayout)
    LinearLayout taskStudentDateLayout;
    @BindView(R.id.txtStudentAttDate)
    AppCompatTextView txtStudentAttDate;
    @BindView(R.id.txtLastUpdatedDate)
    AppCompatTextView txtLastUpdatedDate;
    @BindView(R.id.ivRefresh)
    LinearLayout ivRefresh;
    @BindView(R.id.pdStudentAtten)
    ProgressBar pdStudentAtten;
    @BindView(R.id.spnnr_attndnce_list_grp)
    Spinner spnnr;

    /** Group id sent with every request and the prefix of the cache key. */
    String selectedId = "0";
    /** Filled together, so spinner position i maps to idList.get(i). */
    ArrayList<String> spnnerList = new ArrayList<>();
    ArrayList<String> idList = new ArrayList<>();
    SharedPreferences pref;
    SharedPreferences.Editor preferences;
    private Login_Response_Table userBean;
    private long userId;
    /** "dd/MM/yyyy HH:mm" of the last load from the server, as read when the screen opened. */
    private String strLastUpdatedTime = "";
    private boolean fromRefresh = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_student_mis_dashboard, container, false);
        ButterKnife.bind(this, view);
        userBean = Common_Methods.getLoginUser(mActivity);
        userId = Long.parseLong(userBean.getUserId());
        txtStudentAttDate.setText(getCurrentDateForDashboardDisplay());
        pref = mActivity.getSharedPreferences("BravoniaPref", Context.MODE_PRIVATE);
        preferences = pref.edit();
        initializePermissionObj(userId, TASK_STUDENT_ATTENDANCE);
        mActivity.setTitle("Student Attendance Dashboard", 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        rvScrollable.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        rvNonScrollable.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        strLastUpdatedTime = pref.getString(userId + "STUDENTMISLASTUPDATEDDATE", "");
        // First use for this user: stamped now, so the first selection looks in the (empty) cache.
        if (strLastUpdatedTime.equals("")) {
            strLastUpdatedTime = stampLastUpdated();
        } else {
            txtLastUpdatedDate.setText(strLastUpdatedTime);
        }
        getCommonOrgGroupList();
        ivRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The reload asks the server for today, so the shown date goes back to today.
                fromRefresh = true;
                txtStudentAttDate.setText(getCurrentDateForDashboardDisplay());
                getCommonOrgGroupList();
            }
        });
        taskStudentDateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar calendar = Calendar.getInstance();
                try {
                    calendar.setTime(SDF_DD_SLASH_MM_SLASH_YYYY.parse(txtStudentAttDate.getText().toString()));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                new DatePickerDialog(mActivity, R.style.AlertDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        Calendar picked = Calendar.getInstance();
                        picked.set(year, monthOfYear, dayOfMonth);
                        llAttendancboard.setVisibility(View.GONE);
                        txtStudentAttDate.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(picked.getTime()));
                        getStudentAttendance(SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(picked.getTime()), true);
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
            }
        });
        return view;
    }

    /** Stores now as the last load from the server and shows it. */
    private String stampLastUpdated() {
        String now = new SimpleDateFormat("dd/MM/yyyy HH:mm").format(new Date());
        txtLastUpdatedDate.setText(now);
        preferences.putString(userId + "STUDENTMISLASTUPDATEDDATE", now);
        preferences.commit();
        return now;
    }

    private String cacheKey() {
        return selectedId + userBean.getUserId() + "STUDENTMISATTENDANCERESPONSE";
    }

    /**
     * Loads the org groups into the spinner; selecting a group shows its attendance from the
     * cache or the server. Offline, only a snackbar is shown.
     */
    private void getCommonOrgGroupList() {
        if (!ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            return;
        }
        methods.isProgressShow(mActivity);
        WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getCommonOrgGroupBatchList(userBean.getOrgGroupId(),
                "YOUR_SERVICE_CODE", userBean.getUserId(), new Callback<OrgGroupBatchListResponse>() {
                    @Override
                    public void success(OrgGroupBatchListResponse groups, Response response) {
                        methods.isProgressHide();
                        idList.clear();
                        spnnerList.clear();
                        if (groups.statusCode != 1) {
                            return;
                        }
                        for (OrgGroupBatchListResponse.CommonOrgGroupBatchList group : groups.commonOrgGroupBatchList) {
                            spnnerList.add(group.Title);
                            idList.add(group.Id);
                        }
                        ArrayAdapter<String> adapter = new ArrayAdapter<>(mActivity, R.layout.spinner_item, spnnerList);
                        adapter.setDropDownViewResource(android.support.v7.appcompat.R.layout.support_simple_spinner_dropdown_item);
                        spnnr.setAdapter(adapter);
                        spnnr.setSelection(0);
                        spnnr.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                txtStudentAttDate.setText(getCurrentDateForDashboardDisplay());
                                selectedId = idList.get(position);
                                if (permissionBean == null || permissionBean.getRead() != 1) {
                                    llMainAttendance.setVisibility(View.GONE);
                                    return;
                                }
                                llMainAttendance.setVisibility(View.VISIBLE);
                                String cached = pref.getString(cacheKey(), "");
                                // Reload after a refresh or on a new day, dropping every group's
                                // earlier answer; otherwise use today's cached answer
                                if (fromRefresh || !strLastUpdatedTime.startsWith(getCurrentDateForDashboardDisplay())) {
                                    for (String groupId : idList) {
                                        preferences.remove(groupId + userBean.getUserId() + "STUDENTMISATTENDANCERESPONSE");
                                    }
                                    strLastUpdatedTime = stampLastUpdated();
                                    getStudentAttendance(getCurrentDateForDashboard(), false);
                                } else if (cached.equals("")) {
                                    getStudentAttendance(getCurrentDateForDashboard(), false);
                                } else {
                                    show(new Gson().fromJson(cached, StudentAttendanceDashboardResponse.class));
                                }
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {
                            }
                        });
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        methods.isProgressHide();
                        mActivity.errorType(error);
                    }
                });
    }

    /**
     * Loads the attendance of selectedId on the yyyy-MM-dd date. fromDatePicker true means a date
     * the user picked, whose answer is not cached; today's answer is cached when it has rows.
     */
    void getStudentAttendance(String date, final boolean fromDatePicker) {
        if (!ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            return;
        }
        pdStudentAtten.setVisibility(View.VISIBLE);
        final String groupId = selectedId;
        WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getstudentattendacedashboard(selectedId,
                userBean.getUserId(), date, new Callback<StudentAttendanceDashboardResponse>() {
                    @Override
                    public void success(StudentAttendanceDashboardResponse attendance, Response response) {
                        // A late answer for a group the user has since left is neither shown nor
                        // cached under the group now selected.
                        if (!groupId.equals(selectedId)) {
                            return;
                        }
                        if (show(attendance) && !fromDatePicker) {
                            preferences.putString(cacheKey(), new Gson().toJson(attendance));
                            preferences.commit();
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        if (!groupId.equals(selectedId)) {
                            return;
                        }
                        mActivity.errorType(error);
                        show(null);
                    }
                });
    }

    /**
     * Shows the classes of an answer in the name and count columns, or the no-data text when it
     * is missing, not a success or has none. Returns whether rows are shown.
     */
    private boolean show(StudentAttendanceDashboardResponse attendance) {
        boolean rows = attendance != null && attendance.statusCode == 1 && attendance.studentAttendanceDashboardLists.size() > 0;
        pdStudentAtten.setVisibility(View.GONE);
        llAttendancboard.setVisibility(rows ? View.VISIBLE : View.GONE);
        no_data_found.setVisibility(rows ? View.GONE : View.VISIBLE);
        if (rows) {
            // Both columns get the same list, so names and counts line up row by row.
            rvNonScrollable.setAdapter(new AttendanceAdapter(attendance.studentAttendanceDashboardLists, true));
            rvScrollable.setAdapter(new AttendanceAdapter(attendance.studentAttendanceDashboardLists, false));
        }
        return rows;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle("Student Attendance Dashboard", 2);
    }

    /**
     * One column of the board on the staff board's rows: the class names (the head on the first
     * row only), or the counts, in the first five of the staff row's cells.
     */
    class AttendanceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        final List<StudentAttendanceDashboardList> classes;
        final boolean names;

        AttendanceAdapter(List<StudentAttendanceDashboardList> classes, boolean names) {
            this.classes = classes;
            this.names = names;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(LayoutInflater.from(mActivity).inflate(names
                    ? R.layout.row_staff_att_dash_grouwise : R.layout.row_staff_att_dash_grouwise_one_mis, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            StudentAttendanceDashboardList row = classes.get(position);
            View item = holder.itemView;
            if (names) {
                item.findViewById(R.id.llHeader).setVisibility(position == 0 ? View.VISIBLE : View.GONE);
                ((TextView) item.findViewById(R.id.txtDepartment)).setText("Class");
                ((TextView) item.findViewById(R.id.txtOrgGroupName)).setText(row.ClassTitle);
                return;
            }
            int[] cells = {R.id.txtTotalStudent, R.id.txtPresentStudent, R.id.txtAbsentStudent, R.id.txtLeave,
                    R.id.txtPendingAmount, R.id.txtHundAtten, R.id.txtabgraterten, R.id.txtabthree, R.id.txtleavethree};
            String[] counts = {row.Total, row.Present, row.Absent, row.Leave, row.AttnNotTaken};
            for (int i = 0; i < cells.length; i++) {
                TextView cell = item.findViewById(cells[i]);
                cell.setVisibility(i < counts.length ? View.VISIBLE : View.GONE);
                cell.setText(i < counts.length ? counts[i] : "");
            }
        }

        @Override
        public int getItemCount() {
            return classes.size();
        }
    }
}
