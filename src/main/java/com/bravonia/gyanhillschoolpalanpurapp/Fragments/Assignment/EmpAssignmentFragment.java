/*
 * Shows the logged-in employee's assignments for one day and lets the user move that day with
 * previous and next buttons or a date picker. The text of tvDate is the state every method reads
 * and writes. onViewCreated sets it to today and builds the list adapter, onActivityCreated then
 * calls loadAssignments, and each date change writes tvDate and calls loadAssignments again.
 * loadAssignments refreshes the local DBFlow cache from the web API when online, and loadData
 * always fills the list from that cache. The add button opens CreateAssignment only when the
 * create permission allows it.
 */
package com.bravonia.gyanhillschoolpalanpurapp.Fragments.Assignment;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.gyanhillschoolpalanpurapp.Adapter.EmpAssignmentAdapter;
import com.bravonia.gyanhillschoolpalanpurapp.Fragments.BaseFragment;
import com.bravonia.gyanhillschoolpalanpurapp.R;
import com.bravonia.gyanhillschoolpalanpurapp.Utils.Common_Methods;
import com.bravonia.gyanhillschoolpalanpurapp.Utils.ConnectionUtil;
import com.bravonia.gyanhillschoolpalanpurapp.api.WebApiClient;
import com.bravonia.gyanhillschoolpalanpurapp.response.EmployeeAssignmentList;
import com.bravonia.gyanhillschoolpalanpurapp.response.EmployeeAssignmentList_Table;
import com.bravonia.gyanhillschoolpalanpurapp.response.Login_Response_Table;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Handles clicks for ibNext, ibPrevious and tvDate through onClick; fb_add is routed to addClicked
 * by its binding instead.
 */
public class EmpAssignmentFragment extends BaseFragment implements View.OnClickListener {
    @BindView(R.id.ibPrevious)
    ImageView ibPrevious;
    @BindView(R.id.ibNext)
    ImageView ibNext;
    @BindView(R.id.tvDate)
    TextView tvDate;
    @BindView(R.id.tvNoData)
    TextView tvNoData;
    @BindView(R.id.rvHomeWork)
    RecyclerView rvHomeWork;
    @BindView(R.id.fb_add)
    FloatingActionButton fb_add;
    /**
     * Replaced by each loadData query; the adapter built in onViewCreated starts from this empty
     * list.
     */
    List<EmployeeAssignmentList> hwDataTable = new ArrayList<>();

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private String mParam1;
    private String mParam2;
    /**
     * Three forms of one day: shownDayFormat is the text shown in tvDate, apiDayFormat is the form
     * sent to the API, and cacheDayFormat is the form AssignedDate is matched in locally. The flow
     * is tvDate text (shownDayFormat) to the API string (apiDayFormat) to the local query string
     * (cacheDayFormat).
     */
    SimpleDateFormat cacheDayFormat = new SimpleDateFormat("dd/MM/yyyy");
    /**
     * MMM uses month names of the default locale, and every read of tvDate parses with this same
     * object, so the text round-trips only while that locale stays the same.
     */
    SimpleDateFormat shownDayFormat = new SimpleDateFormat("dd MMM, yyyy");
    SimpleDateFormat apiDayFormat = new SimpleDateFormat("yyyy-MM-dd");

    private RecyclerView.LayoutManager layoutManager;
    EmpAssignmentAdapter homeworkAdapter;


    @OnClick(R.id.fb_add)
    void addClicked() {
        // The push goes ahead only when permissionBean is non-null and getCreate() is exactly 1;
        // any other value shows the permission dialog.
        if (permissionBean != null && permissionBean.getCreate() == 1) {
            mActivity.pushFragmentDontIgnoreCurrent(CreateAssignment.newInstance("", ""), 3);
        } else {
            showAppPermissionDialog();
        }
    }


    public static EmpAssignmentFragment newInstance(String param1, String param2) {
        // The two strings travel in the arguments Bundle so they survive recreation of the
        // fragment; onCreate reads them back.
        EmpAssignmentFragment fragment = new EmpAssignmentFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_emp_homework, container, false);
    }

    /**
     * Opens a picker seeded from tvDate's current text. If that text is not in shownDayFormat form, the
     * parse throws, the error is caught, and no dialog opens.
     */
    public void DateDialog() {
        try {
            // The listener sets no day until the user confirms, so closing the picker leaves
            // tvDate and the list unchanged.
            DatePickerDialog.OnDateSetListener listener = new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                    Calendar calendar = Calendar.getInstance();
                    // The month arrives 0-based, which is what Calendar.set expects, so it is
                    // passed through unchanged; the time of day kept from now is dropped by the
                    // format.
                    calendar.set(year, month, dayOfMonth);
                    tvDate.setText(shownDayFormat.format(calendar.getTime()));
                    loadAssignments();
                }
            };
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(shownDayFormat.parse(tvDate.getText().toString()));
            // The picker opens on tvDate's day, and Calendar.MONTH is already the 0-based month
            // DatePickerDialog takes.
            DatePickerDialog dpd = new DatePickerDialog(mActivity, R.style.AlertDialogTheme, listener, calendar
                    .get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
            dpd.show();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @SuppressLint("RestrictedApi")
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);


        mActivity.drawerdisable(true);
        mActivity.setTitle("Create Assignment", 2);
        mActivity.hideTitleBar(false);
        fb_add.setVisibility(View.VISIBLE);

        ibNext.setOnClickListener(this);
        ibPrevious.setOnClickListener(this);
        tvDate.setOnClickListener(this);

        // tvDate must hold shownDayFormat text before onActivityCreated calls loadAssignments, which parses
        // it. It starts at today.
        tvDate.setText(shownDayFormat.format(new Date()));
        tvDate.setOnClickListener(this);
        ibNext.setOnClickListener(this);
        ibPrevious.setOnClickListener(this);
        // The login user's id must be a decimal number, since Long.parseLong throws on anything
        // else and nothing here catches it.
        initializePermissionObj(Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()), 20094L);

        rvHomeWork.setHasFixedSize(true);
        // The adapter is created now over the empty hwDataTable, so loadData later finds
        // homeworkAdapter non-null and passes new rows through addData.
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL,
                false);
        rvHomeWork.setLayoutManager(layoutManager);
        homeworkAdapter = new EmpAssignmentAdapter(mActivity, hwDataTable);
        rvHomeWork.setAdapter(homeworkAdapter);

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Runs after onViewCreated, so tvDate already holds today's date in shownDayFormat when
        // loadAssignments parses it.
        loadAssignments();
    }

    /**
     * date must be in cacheDayFormat form, because AssignedDate is compared for exact equality. A null or
     * empty result shows tvNoData and hides the list. Otherwise the existing adapter is given the
     * new list through addData.
     */
    private void loadData(String date) {
        Login_Response_Table loginUser = Common_Methods.getLoginUser(mActivity);
        // Example: for the day 05/03/2021 this matches only rows saved under the login user's id
        // with AssignedDate exactly "05/03/2021"; a differently formatted stored date is not
        // found.
        hwDataTable = new Select().from(EmployeeAssignmentList.class)
                .where(EmployeeAssignmentList_Table.UserId.eq(loginUser.getUserId()))
                .and(EmployeeAssignmentList_Table.AssignedDate.eq(date)).queryList();

        // A null list and an empty list are handled the same way.
        if (hwDataTable != null) {
            if (hwDataTable.size() > 0) {
                tvNoData.setVisibility(View.GONE);
                rvHomeWork.setVisibility(View.VISIBLE);
                if (homeworkAdapter == null) {
                    homeworkAdapter = new EmpAssignmentAdapter(mActivity, hwDataTable);
                    rvHomeWork.setAdapter(homeworkAdapter);
                } else {
                    homeworkAdapter.addData(hwDataTable);
                }
            } else {
                tvNoData.setVisibility(View.VISIBLE);
                rvHomeWork.setVisibility(View.GONE);
            }
        } else {
            tvNoData.setVisibility(View.VISIBLE);
            rvHomeWork.setVisibility(View.GONE);
        }
    }


    /**
     * Converts tvDate to the API form. Online: fetches, replaces this user's cached rows for that
     * day, then shows them. Offline or when the fetch fails: shows the cached rows and a
     * snackbar. An unparseable tvDate drops into the outer catch and nothing loads.
     */
    public void loadAssignments() {
        try {
            // Example: tvDate "05 Mar, 2021" gives apiDay "2021-03-05", and the cache is queried
            // with "05/03/2021".
            final String apiDay = apiDayFormat.format(shownDayFormat.parse(tvDate.getText().toString()));
            if (ConnectionUtil.isInternetAvailable(getActivity())) {
                // The spinner is hidden in both callbacks below, after the cache work in success
                // and before it in failure.
                methods.isProgressShow(mActivity);
                try {
                    final Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
                    // The request is asynchronous, and both callbacks use the apiDay captured
                    // here. If tvDate changes before the reply, the list still shows the day that
                    // was requested.
                    WebApiClient.getInstance(getActivity()).getWebApi_gson()
                            .empAssignmentList(login.getBatchId(), login.getOrgId(), apiDay, login.getUserId(), new Callback<List<EmployeeAssignmentList>>() {
                                @Override
                                public void success(List<EmployeeAssignmentList> assignmentList, Response response) {
                                    try {
                                        // Deleting first makes the day's cache mirror the server
                                        // list, so rows the server no longer returns are removed.
                                        // The date is converted to cacheDayFormat form to match the one
                                        // loadData queries by.
                                        new Delete().from(EmployeeAssignmentList.class).where(EmployeeAssignmentList_Table.UserId.eq(login.getUserId())).and(EmployeeAssignmentList_Table.AssignedDate.eq(cacheDayFormat.format(apiDayFormat.parse(apiDay)))).query();
                                        // Each row gets the login user's id before saving so the
                                        // UserId filter in loadData finds it. A failed save is
                                        // caught per row, so the rows after it are still saved.
                                        for (int i = 0; i < assignmentList.size(); i++) {
                                            try {
                                                EmployeeAssignmentList assignment = assignmentList.get(i);
                                                assignment.setUserId(login.getUserId());
                                                assignment.save();
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }

                                        // The list is filled from the cache rather than straight
                                        // from assignmentList, so online and offline display take
                                        // the same path.
                                        loadData(cacheDayFormat.format(apiDayFormat.parse(apiDay)));
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                    // Reached even when the delete or parse above threw, because
                                    // that error is caught, so the spinner does not stay up.
                                    methods.isProgressHide();
                                }

                                @Override
                                public void failure(RetrofitError error) {
                                    methods.isProgressHide();
                                    // On failure the cache is left as it was and the list shows
                                    // its rows for the day now in tvDate, as when offline.
                                    try {
                                        loadData(cacheDayFormat.format(apiDayFormat.parse(apiDay)));
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    // The cached rows are shown before the error is reported, so
                                    // the list is not left empty when the fetch fails.
                                    mActivity.errorType(error);
                                }
                            });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // Offline, the cache is shown as it is and nothing is deleted or fetched.
                loadData(cacheDayFormat.format(apiDayFormat.parse(apiDay)));
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        try {
            int id = v.getId();
            switch (id) {
                // The day changes first and the reload follows, because loadAssignments reads
                // tvDate. The tvDate case opens the picker, whose listener reloads by itself once
                // a day is set.
                case R.id.ibNext:
                    setNextDate(1);
                    loadAssignments();
                    break;
                case R.id.ibPrevious:
                    setNextDate(0);
                    loadAssignments();
                    break;
                case R.id.tvDate:
                    DateDialog();
                    break;

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * flag 1 moves one day forward and any other value moves one day back. Calendar handles
     * rollover: "31 Dec, 2021" with flag 1 becomes "01 Jan, 2022". If tvDate cannot be parsed, it
     * is left unchanged.
     */
    void setNextDate(int flag) {
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(shownDayFormat.parse(tvDate.getText().toString()));
            calendar.add(Calendar.DAY_OF_MONTH, flag == 1 ? 1 : -1);
            Date date = new Date(calendar.getTimeInMillis());
            tvDate.setText(shownDayFormat.format(date));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Restores the title and title bar each time the fragment is shown again; the list is not
        // reloaded here.
        if (!hidden) {
            mActivity.setTitle("Create Assignment", 2);
            mActivity.hideTitleBar(false);
        }
    }

}
