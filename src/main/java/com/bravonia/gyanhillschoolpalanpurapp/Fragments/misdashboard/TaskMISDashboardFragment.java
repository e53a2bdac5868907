/*
 * Shows two dashboards for a batch picked in a spinner: an attendance summary and a class
 * work/home work summary. onCreateView fetches the batch list, and the spinner's selection
 * listener then loads both summaries for the chosen batch, each only if the user may read that
 * task. Summaries for the default date are cached as JSON in SharedPreferences under batch and
 * user keys. They are reused while the stored last-updated stamp falls on today and no refresh has
 * happened. selectedId, the two date labels and the preferences are shared by the listeners, both
 * loaders and the adapters' click handlers.
 */
package com.bravonia.gyanhillschoolpalanpurapp.Fragments.misdashboard;

import android.app.DatePickerDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.gyanhillschoolpalanpurapp.Fragments.BaseFragment;
import com.bravonia.gyanhillschoolpalanpurapp.Fragments.attendanceDashboard.TaskAttendanceListFragment;
import com.bravonia.gyanhillschoolpalanpurapp.Fragments.attendanceDashboard.TaskCWHWListFragment;
import com.bravonia.gyanhillschoolpalanpurapp.R;
import com.bravonia.gyanhillschoolpalanpurapp.Utils.Common_Methods;
import com.bravonia.gyanhillschoolpalanpurapp.Utils.ConnectionUtil;
import com.bravonia.gyanhillschoolpalanpurapp.api.WebApiClient;
import com.bravonia.gyanhillschoolpalanpurapp.response.DashboardTaskResponse;
import com.bravonia.gyanhillschoolpalanpurapp.response.Login_Response_Table;
import com.bravonia.gyanhillschoolpalanpurapp.response.OrgGroupBatchListResponse;
import com.bravonia.gyanhillschoolpalanpurapp.response.appPermission.AppPermission_Table;
import com.bravonia.gyanhillschoolpalanpurapp.response.appPermission.AppPermission_Table_Table;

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
 * Uses mActivity and methods from BaseFragment for the host activity, the progress dialog,
 * snackbars and date conversion. Both date pickers also use its formatters
 * SDF_DD_SLASH_MM_SLASH_YYYY and SDF_YYYY_HYPHEN_MM_HYPHEN_DD.
 */
public class TaskMISDashboardFragment extends BaseFragment {

    /**
     * Lists batch titles. Its selection listener is attached once the batch list arrives, and it
     * starts every summary load except those for picked dates.
     */
    @BindView(R.id.spnnr_attndnce_list_grp)
    Spinner spnnr;
    /**
     * Shows the last-updated stamp in dd/MM/yyyy HH:mm, the same text that is stored under the
     * user's MISTASKLASTUPDATEDDATE key.
     */
    @BindView(R.id.txtLastUpdatedDate)
    AppCompatTextView txtLastUpdatedDate;
    @BindView(R.id.ivRefresh)
    LinearLayout ivRefresh;
    /**
     * Reads the cache keys. preferences below is the editor for the same "BravoniaPref" file, so a
     * value committed through it is visible here.
     */
    SharedPreferences pref;
    /**
     * One editor is kept for the fragment's life. Every group of puts and removes is followed by
     * commit, which writes to disk before returning.
     */
    SharedPreferences.Editor preferences;
    /**
     * Id of the batch whose summaries are on screen, "0" until the first spinner selection. It
     * prefixes the cache keys and is passed to the detail lists. Both loaders compare it with the
     * id they captured, so that stale answers are dropped.
     */
    String selectedId = "0";
    /**
     * Date of the attendance summary in display form. The date picker opens on it, and the detail
     * lists opened from the rows receive this text rather than the request's date string.
     */
    @BindView(R.id.txtTaskDate)
    AppCompatTextView txtTaskDate;
    /**
     * Whole CW/HW section, shown only when the user's row for task 30607 has read set to 1.
     */
    @BindView(R.id.llTaskcwhvdetails)
    LinearLayout llTaskcwhvdetails;
    /**
     * Whole attendance section, shown only when the user's row for task 30508 has read set to 1.
     */
    @BindView(R.id.llTaskdetails)
    LinearLayout llTaskdetails;
    @BindView(R.id.taskcwhwDateLayout)
    LinearLayout taskcwhwDateLayout;
    /**
     * List part of the CW/HW section. It is hidden while a picked date loads and whenever a load
     * gives nothing, and no_data_found_task_cwhw takes its place.
     */
    @BindView(R.id.llMainTaskcwhwdetails)
    LinearLayout llMainTaskcwhwdetails;
    /**
     * List part of the attendance section, with the same hide rules as the CW/HW one.
     */
    @BindView(R.id.llMainTaskdetails)
    LinearLayout llMainTaskdetails;
    @BindView(R.id.taskDateLayout)
    LinearLayout taskDateLayout;
    @BindView(R.id.txtAttendance)
    AppCompatTextView txtAttendance;
    @BindView(R.id.txtClassWork)
    AppCompatTextView txtClassWork;
    @BindView(R.id.txtHomeWork)
    AppCompatTextView txtHomeWork;
    private Login_Response_Table userBean;
    ArrayAdapter<String> spnnerAdptr;
    /**
     * Parallel lists: position i of spnnerList is the title shown in the spinner, and position i
     * of idList is that batch's id.
     */
    ArrayList<String> spnnerList = new ArrayList<String>();
    ArrayList<String> idList = new ArrayList<String>();

    @BindView(R.id.rvTaskList)
    RecyclerView rvTaskList;
    @BindView(R.id.rvTaskcwhwList)
    RecyclerView rvTaskcwhwList;
    private RecyclerView.LayoutManager layoutManagerForTask;
    private RecyclerView.LayoutManager layoutManagerForTaskcwhw;
    /**
     * Replaced with a new adapter on each load rather than updated in place.
     */
    private TaskDashboardAdapter taskDashboardAdapter;
    private TaskCWHWDashboardAdapter taskDashboardAdaptercwhw;
    @BindView(R.id.txtTaskcwhwDate)
    AppCompatTextView txtTaskcwhwDate;
    @BindView(R.id.pdTask)
    ProgressBar pdTask;
    @BindView(R.id.pdTaskcwhw)
    ProgressBar pdTaskcwhw;
    /**
     * Shown in place of the attendance list for an empty result, a statusCode other than 1, or a
     * failed load.
     */
    @BindView(R.id.no_data_found_task)
    AppCompatTextView no_data_found_task;
    @BindView(R.id.no_data_found_task_cwhw)
    AppCompatTextView no_data_found_task_cwhw;
    /**
     * Set by the refresh control. Nothing in this class sets it back to false, so after a refresh
     * every later selection skips the cache, clears it and refetches both summaries.
     */
    private boolean fromRefresh = false;
    /**
     * Held in "dd/MM/yyyy HH:mm" format. onCreateView reads it and an uncached selection moves it
     * to now; the re-stamp after a refresh goes only to the preferences.
     */
    private String strLastUpdatedTime = "";
    /**
     * Day parts, in dd/MM/yyyy, of the stored stamp and of now. onItemSelected compares them to
     * decide whether the cached summaries are still from today.
     */
    private String lastDate;
    private String currentDate;
    /**
     * Numeric form of the login user id, used in the permission queries and in the last-updated
     * key. The cache keys use the string id from userBean instead.
     */
    private long userId;
    /**
     * Null when AppPermission_Table has no row for this user and task. The section is then hidden,
     * just as when getRead() is not 1.
     */
    AppPermission_Table permissionBeanForTask;
    AppPermission_Table permissionBeanForTaskCWHW;

    /**
     * Builds the view, loads the user and both permission rows, and restores or creates the
     * last-updated stamp. It then starts the batch-list fetch and wires the refresh and
     * date-picker handlers. It returns before any network answer arrives.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_task_eis_dashboard, container, false);

        // After this every @BindView field above is set. An id missing from
        // fragment_task_eis_dashboard throws here.
        ButterKnife.bind(this, view);

        userBean = Common_Methods.getLoginUser(mActivity);

        // Both labels are filled before any load, because the CW/HW loader reads its date from its
        // label.
        txtTaskDate.setText(getCurrentDateForDashboardDisplay());
        txtTaskcwhwDate.setText(getCurrentDateForDashboardDisplay());
        pref = mActivity.getSharedPreferences("BravoniaPref", mActivity.MODE_PRIVATE);
        preferences = mActivity.getSharedPreferences("BravoniaPref", getActivity().MODE_PRIVATE).edit();

        // Throws NumberFormatException if the stored user id is not a decimal number, before any
        // handler is wired.
        userId = Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId());
        // Permissions of this user for the attendance task (30508) and the CW/HW task (30607)
        permissionBeanForTask = new Select().from(AppPermission_Table.class)
                .where(AppPermission_Table_Table.UserId.eq(userId))
                .and(AppPermission_Table_Table.TaskId.eq(30508L)).querySingle();
        permissionBeanForTaskCWHW = new Select().from(AppPermission_Table.class)
                .where(AppPermission_Table_Table.UserId.eq(userId))
                .and(AppPermission_Table_Table.TaskId.eq(30607L)).querySingle();

        mActivity.setTitle(getString(R.string.header_attendancedashboard), 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);

        // Each list gets its own layout manager, because a RecyclerView rejects a manager that is
        // already attached to another one.
        layoutManagerForTask = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        layoutManagerForTaskcwhw = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvTaskList.setLayoutManager(layoutManagerForTask);
        rvTaskcwhwList.setLayoutManager(layoutManagerForTaskcwhw);

        // The stamp is kept per user, not per batch: for user id 345 the key is
        // "345MISTASKLASTUPDATEDDATE". When no stamp exists, the current time is stored, so the
        // selection listener has a stamp to parse and compare with today.
        strLastUpdatedTime = pref.getString(userId + "MISTASKLASTUPDATEDDATE", "");
        if (strLastUpdatedTime.equalsIgnoreCase("")) {
            final String currentTime = new SimpleDateFormat("dd/MM/yyyy HH:mm").format(new Date());
            txtLastUpdatedDate.setText(currentTime);
            strLastUpdatedTime = currentTime;
            preferences.putString(userId + "MISTASKLASTUPDATEDDATE", strLastUpdatedTime);
            preferences.commit();
        } else {
            txtLastUpdatedDate.setText(strLastUpdatedTime);
        }

        // No summary is loaded here. Loading starts from the spinner listener, which this call
        // attaches once the batch list arrives.
        getCommonOrgGroupList();

        ivRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Makes the following selection drop the cache and refetch, instead of showing
                // cached summaries.
                fromRefresh = true;
                txtTaskDate.setText(getCurrentDateForDashboardDisplay());
                txtTaskcwhwDate.setText(getCurrentDateForDashboardDisplay());
                getCommonOrgGroupList();
            }
        });

        taskDateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // The picker opens on the label's date. If the label cannot be parsed, the stack
                // trace is printed and the calendar keeps the current time, which
                // Calendar.getInstance already holds.
                final Calendar calendar = Calendar.getInstance();
                if (txtTaskDate.getText().toString().length() > 0) {
                    try {
                        final Date date = SDF_DD_SLASH_MM_SLASH_YYYY.parse(txtTaskDate.getText().toString());
                        calendar.setTime(date);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                } else {
                    calendar.setTime(new Date(System.currentTimeMillis()));
                }
                final DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(final DatePicker view, final int year, final int monthOfYear, final int dayOfMonth) {
                        final Calendar picked = Calendar.getInstance();
                        // DatePicker's monthOfYear is zero-based like Calendar.MONTH, so it is
                        // passed on unchanged: picking March gives 2 and sets March. The time of
                        // day stays at now, but only the date part is formatted.
                        picked.set(year, monthOfYear, dayOfMonth);

                        // The old list is hidden before the load. getTaskList shows it again only
                        // for a non-empty success.
                        llMainTaskdetails.setVisibility(View.GONE);
                        // fromDatePicker is true, so a result for a picked date is never written to
                        // the cache. The cache only ever holds the default-date summary.
                        getTaskList(SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(picked.getTime()), true);
                        // The label is set after the request starts. That order works here because
                        // the date travels as an argument, unlike in the CW/HW picker below.
                        txtTaskDate.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(picked.getTime()));
                    }
                };

                // Calendar.MONTH is zero-based, which matches what DatePickerDialog expects for
                // its month.
                final DatePickerDialog datePickerDialog = new DatePickerDialog(mActivity, R.style.AlertDialogTheme, dateSetListener, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE));
                datePickerDialog.show();
            }
        });

        taskcwhwDateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // Same opening logic as the attendance picker, but applied to the CW/HW label.
                final Calendar calendar = Calendar.getInstance();
                if (txtTaskcwhwDate.getText().toString().length() > 0) {
                    try {
                        final Date date = SDF_DD_SLASH_MM_SLASH_YYYY.parse(txtTaskcwhwDate.getText().toString());
                        calendar.setTime(date);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                } else {
                    calendar.setTime(new Date(System.currentTimeMillis()));
                }
                final DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(final DatePicker view, final int year, final int monthOfYear, final int dayOfMonth) {
                        final Calendar picked = Calendar.getInstance();
                        picked.set(year, monthOfYear, dayOfMonth);

                        llMainTaskcwhwdetails.setVisibility(View.GONE);
                        // The label must change before getTaskCWHWList runs, because that method
                        // reads its date from this label. Swapping the two lines would load the
                        // previous date.
                        txtTaskcwhwDate.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(picked.getTime()));
                        getTaskCWHWList(true);
                    }
                };

                final DatePickerDialog datePickerDialog = new DatePickerDialog(mActivity, R.style.AlertDialogTheme, dateSetListener, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE));
                datePickerDialog.show();
            }
        });

        return view;
    }

    /**
     * Fetches the batches the user may pick, fills the spinner and attaches the listener that
     * loads the summaries. Offline, only a snackbar is shown and the spinner keeps what it had. A
     * response whose statusCode is not 1 clears idList and spnnerList but sets no new adapter or
     * listener.
     */
    private void getCommonOrgGroupList() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            // The progress shown here is hidden first thing in both success and failure.
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getCommonOrgGroupBatchList(userBean.getOrgGroupId(), "YOUR_API_KEY", userBean.getUserId(), new Callback<OrgGroupBatchListResponse>() {
                @Override
                public void success(final OrgGroupBatchListResponse orgGroupBatchListResponse, final Response response) {
                    methods.isProgressHide();
                    // Both lists are cleared and then refilled in the same loop, so index i in
                    // each names the same batch. onItemSelected maps the spinner position to an id
                    // through this.
                    idList.clear();
                    spnnerList.clear();
                    if (orgGroupBatchListResponse.statusCode == 1) {
                        for (int i = 0; i < orgGroupBatchListResponse.commonOrgGroupBatchList.size(); i++) {
                            spnnerList.add(orgGroupBatchListResponse.commonOrgGroupBatchList.get(i).Title);
                            idList.add(orgGroupBatchListResponse.commonOrgGroupBatchList.get(i).Id);
                        }

                        // After a refresh, the new stamp is shown and stored here. The listener's
                        // refetch branch then stamps again when the selection arrives.
                        if (fromRefresh) {
                            String currentTime = new SimpleDateFormat("dd/MM/yyyy HH:mm").format(new Date());
                            txtLastUpdatedDate.setText(currentTime);
                            preferences.putString(userId + "MISTASKLASTUPDATEDDATE", currentTime);
                            preferences.commit();
                        }

                        if (pref.getBoolean(selectedId + userBean.getUserId() + "MISTASKFROMFIRSTTIME", false)) {
                            preferences.putBoolean(selectedId + userBean.getUserId() + "MISTASKFROMFIRSTTIME", true);
                            final String currentTime = new SimpleDateFormat("dd/MM/yyyy HH:mm").format(new Date());
                            txtLastUpdatedDate.setText(currentTime);
                            preferences.putString(userId + "MISTASKLASTUPDATEDDATE", currentTime);
                            preferences.commit();
                        }

                        // A fresh adapter over spnnerList is set on every fetch and the first
                        // batch is preselected, so a refresh returns to position 0.
                        spnnerAdptr = new ArrayAdapter<String>(mActivity, R.layout.spinner_item, spnnerList);
                        spnnerAdptr.setDropDownViewResource(android.support.v7.appcompat.R.layout.support_simple_spinner_dropdown_item);
                        spnnr.setAdapter(spnnerAdptr);
                        spnnr.setSelection(0);

                        // For each selection, chooses between showing cached summaries and
                        // refetching both. In either case both date labels are reset first.
                        spnnr.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(final AdapterView<?> parent, final View view, final int position, final long id) {
                                txtTaskDate.setText(getCurrentDateForDashboardDisplay());
                                txtTaskcwhwDate.setText(getCurrentDateForDashboardDisplay());

                                final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm");
                                final SimpleDateFormat lastDateFormat = new SimpleDateFormat("dd/MM/yyyy");
                                try {
                                    // Only the day part is kept. A stamp taken at 08:15 today and
                                    // the current time both format to today's dd/MM/yyyy text and
                                    // compare equal, while a stamp from yesterday differs.
                                    lastDate = lastDateFormat.format(simpleDateFormat.parse(strLastUpdatedTime));
                                    currentDate = lastDateFormat.format(new Date());
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }

                                // Cached summaries are used only when no refresh has happened and
                                // the stamp is from today. Otherwise the else branch clears the
                                // cache and refetches.
                                if (!fromRefresh && currentDate.equalsIgnoreCase(lastDate)) {
                                    // selectedId must be updated before the cache keys are built
                                    // from it and before any loader captures it.
                                    selectedId = idList.get(position);

                                    if (permissionBeanForTask != null) {
                                        if (permissionBeanForTask.getRead() == 1) {
                                            // Batch "12" and user "345" give the key
                                            // "12345MISTASKRESPONSE". An empty string means
                                            // nothing is cached for this batch.
                                            String strResponse = pref.getString(selectedId + userBean.getUserId() + "MISTASKRESPONSE", "");
                                            llTaskdetails.setVisibility(View.VISIBLE);

                                            if (strResponse.equalsIgnoreCase("")) {
                                                // Nothing is cached for this batch yet. Fetching
                                                // today's summary with fromDatePicker false also
                                                // fills the cache.
                                                getTaskList(getCurrentDateForDashboard(), false);
                                            } else {
                                                // In this class only non-empty successful responses
                                                // are written under this key, so a cached entry
                                                // normally takes the first branch. The other
                                                // branches mirror getTaskList's handling.
                                                DashboardTaskResponse dashboardTaskResponse = new Gson().fromJson(strResponse, DashboardTaskResponse.class);
                                                if (dashboardTaskResponse.statusCode == 1) {
                                                    if (dashboardTaskResponse.studentTaskLists.size() > 0) {
                                                        llMainTaskdetails.setVisibility(View.VISIBLE);
                                                        no_data_found_task.setVisibility(View.GONE);
                                                        taskDashboardAdapter = new TaskDashboardAdapter(dashboardTaskResponse.studentTaskLists);
                                                        rvTaskList.setAdapter(taskDashboardAdapter);
                                                        pdTask.setVisibility(View.GONE);
                                                    } else {
                                                        pdTask.setVisibility(View.GONE);
                                                        llMainTaskdetails.setVisibility(View.GONE);
                                                        no_data_found_task.setVisibility(View.VISIBLE);
                                                    }
                                                } else {
                                                    pdTask.setVisibility(View.GONE);
                                                    llMainTaskdetails.setVisibility(View.GONE);
                                                    no_data_found_task.setVisibility(View.VISIBLE);
                                                }
                                            }

                                        } else {
                                            llTaskdetails.setVisibility(View.GONE);
                                        }
                                    } else {
                                        llTaskdetails.setVisibility(View.GONE);
                                    }

                                    if (permissionBeanForTaskCWHW != null) {
                                        if (permissionBeanForTaskCWHW.getRead() == 1) {
                                            // Same key scheme with the suffix MISTASKRESPONSECWHW,
                                            // so each batch has separate attendance and CW/HW
                                            // entries.
                                            String strResponseCWHW = pref.getString(selectedId + userBean.getUserId() + "MISTASKRESPONSECWHW", "");

                                            if (strResponseCWHW.equalsIgnoreCase("")) {
                                                // The date comes from txtTaskcwhwDate, which this
                                                // selection has set back to today.
                                                getTaskCWHWList(false);
                                            } else {
                                                DashboardTaskResponse dashboardTaskResponse = new Gson().fromJson(strResponseCWHW, DashboardTaskResponse.class);
                                                if (dashboardTaskResponse.statusCode == 1) {
                                                    if (dashboardTaskResponse.studentTaskLists.size() > 0) {
                                                        llMainTaskcwhwdetails.setVisibility(View.VISIBLE);
                                                        no_data_found_task_cwhw.setVisibility(View.GONE);
                                                        taskDashboardAdaptercwhw = new TaskCWHWDashboardAdapter(dashboardTaskResponse.studentTaskLists);
                                                        rvTaskcwhwList.setAdapter(taskDashboardAdaptercwhw);
                                                        pdTaskcwhw.setVisibility(View.GONE);
                                                    } else {
                                                        pdTaskcwhw.setVisibility(View.GONE);
                                                        llMainTaskcwhwdetails.setVisibility(View.GONE);
                                                        no_data_found_task_cwhw.setVisibility(View.VISIBLE);
                                                    }
                                                } else {
                                                    pdTaskcwhw.setVisibility(View.GONE);
                                                    llMainTaskcwhwdetails.setVisibility(View.GONE);
                                                    no_data_found_task_cwhw.setVisibility(View.VISIBLE);
                                                }
                                            }

                                            // The section is made visible whether its data came
                                            // from the cache or a fetch is still running. In the
                                            // second case pdTaskcwhw shows the progress.
                                            llTaskcwhvdetails.setVisibility(View.VISIBLE);

                                        } else {
                                            llTaskcwhvdetails.setVisibility(View.GONE);
                                        }
                                    } else {
                                        llTaskcwhvdetails.setVisibility(View.GONE);
                                    }

                                } else {
                                    // Each uncached selection moves the last-updated time to now
                                    // and drops every batch's cached summaries, so none of them is
                                    // shown later under the new stamp.
                                    final String currentTime = new SimpleDateFormat("dd/MM/yyyy HH:mm").format(new Date());
                                    txtLastUpdatedDate.setText(currentTime);
                                    preferences.putString(userId + "MISTASKLASTUPDATEDDATE", currentTime);
                                    // Only the batches in the current idList are cleared. The loop
                                    // runs before commit, so the new stamp and all removals are
                                    // written together.
                                    for (String batchId : idList) {
                                        preferences.remove(batchId + userBean.getUserId() + "MISTASKRESPONSE").remove(batchId + userBean.getUserId() + "MISTASKRESPONSECWHW");
                                    }
                                    preferences.commit();
                                    // Updating the field lets later selections today take the
                                    // cache branch, unless a refresh has happened, because they
                                    // then compare today with today.
                                    strLastUpdatedTime = currentTime;

                                    // Set after the cache is cleared and before both loaders
                                    // capture it.
                                    selectedId = idList.get(position);

                                    // Same permission rules as the cache branch: a missing row or
                                    // a read flag other than 1 hides the section and skips its
                                    // load.
                                    if (permissionBeanForTask != null) {
                                        if (permissionBeanForTask.getRead() == 1) {
                                            llTaskdetails.setVisibility(View.VISIBLE);
                                            getTaskList(getCurrentDateForDashboard(), false);
                                        } else {
                                            llTaskdetails.setVisibility(View.GONE);
                                        }
                                    } else {
                                        llTaskdetails.setVisibility(View.GONE);
                                    }

                                    if (permissionBeanForTaskCWHW != null) {
                                        if (permissionBeanForTaskCWHW.getRead() == 1) {
                                            llTaskcwhvdetails.setVisibility(View.VISIBLE);
                                            getTaskCWHWList(false);
                                        } else {
                                            llTaskcwhvdetails.setVisibility(View.GONE);
                                        }
                                    } else {
                                        llTaskcwhvdetails.setVisibility(View.GONE);
                                    }
                                }

                            }

                            @Override
                            public void onNothingSelected(final AdapterView<?> parent) {

                            }
                        });
                    }
                }

                @Override
                public void failure(final RetrofitError error) {
                    methods.isProgressHide();
                    mActivity.errorType(error);
                }
            });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * Loads the attendance summary ("Attendance", type "1") for selectedId on date. When
     * fromDatePicker is false, a non-empty success is cached for reuse later the same day. When
     * offline, the progress bar is never shown and the views are left as they were.
     */
    private void getTaskList(final String date, final boolean fromDatePicker) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                pdTask.setVisibility(View.VISIBLE);
                // The batch id is captured when the request starts, and both callbacks compare it
                // with selectedId when the answer arrives. For example, if the request is for
                // batch 12 and the user switches to batch 15, the answer for 12 is dropped.
                final String batchId = selectedId;
                // The request carries the batch, the date string as given, the org group and the
                // fixed pair "Attendance" and "1".
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getstudenttasksummary(selectedId, date, userBean.getOrgGroupId(), "Attendance", "1", new Callback<DashboardTaskResponse>() {
                    @Override
                    public void success(DashboardTaskResponse dashboardTaskResponse, Response response) {
                        // A late answer for a batch the user has since left is neither shown nor
                        // cached under the batch now selected.
                        if (!batchId.equals(selectedId)) {
                            return;
                        }
                        if (dashboardTaskResponse.statusCode == 1) {
                            if (dashboardTaskResponse.studentTaskLists.size() > 0) {
                                llMainTaskdetails.setVisibility(View.VISIBLE);
                                no_data_found_task.setVisibility(View.GONE);
                                // Cache writes happen only on the default-date path and only
                                // inside the non-empty success branch. An empty list or an error
                                // is never cached, so it is fetched again next time.
                                if (!fromDatePicker) {
                                    final Gson gson = new Gson();
                                    final String json = gson.toJson(dashboardTaskResponse);
                                    // Because of the guard above, selectedId equals batchId here,
                                    // so the key names the batch that was requested.
                                    preferences.putString(selectedId + userBean.getUserId() + "MISTASKRESPONSE", json);
                                    preferences.commit();
                                }
                                taskDashboardAdapter = new TaskDashboardAdapter(dashboardTaskResponse.studentTaskLists);
                                rvTaskList.setAdapter(taskDashboardAdapter);
                                pdTask.setVisibility(View.GONE);

                            } else {
                                pdTask.setVisibility(View.GONE);
                                llMainTaskdetails.setVisibility(View.GONE);
                                no_data_found_task.setVisibility(View.VISIBLE);
                            }
                        } else {
                            pdTask.setVisibility(View.GONE);
                            llMainTaskdetails.setVisibility(View.GONE);
                            no_data_found_task.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // A failure for a batch the user has left is also dropped silently: no
                        // error report and no change to the current batch's views.
                        if (!batchId.equals(selectedId)) {
                            return;
                        }
                        mActivity.errorType(error);
                        pdTask.setVisibility(View.GONE);
                        llMainTaskdetails.setVisibility(View.GONE);
                        no_data_found_task.setVisibility(View.VISIBLE);
                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
            pdTask.setVisibility(View.GONE);
            llMainTaskdetails.setVisibility(View.GONE);
            no_data_found_task.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Loads the class work/home work summary ("CW/HW", type "2"). The date is read from
     * txtTaskcwhwDate and passed through convertDateFormat, so callers must update that label
     * first. Caching follows the same fromDatePicker rule as getTaskList.
     */
    private void getTaskCWHWList(final boolean fromDatePicker) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                pdTaskcwhw.setVisibility(View.VISIBLE);
                // Captured for the same stale-answer check as in getTaskList.
                final String batchId = selectedId;

                // Sends "CW/HW" with type "2" to the same endpoint the attendance loader uses.
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getstudenttasksummary(selectedId, methods.convertDateFormat(txtTaskcwhwDate.getText().toString()), userBean.getOrgGroupId(), "CW/HW", "2", new Callback<DashboardTaskResponse>() {
                    @Override
                    public void success(DashboardTaskResponse dashboardTaskResponse, Response response) {
                        if (!batchId.equals(selectedId)) {
                            return;
                        }
                        if (dashboardTaskResponse.statusCode == 1) {
                            if (dashboardTaskResponse.studentTaskLists.size() > 0) {
                                llMainTaskcwhwdetails.setVisibility(View.VISIBLE);
                                no_data_found_task_cwhw.setVisibility(View.GONE);
                                // Same caching rule as getTaskList: only a non-empty success on
                                // the default-date path is stored, under the MISTASKRESPONSECWHW
                                // key.
                                if (!fromDatePicker) {
                                    final Gson gson = new Gson();
                                    final String json = gson.toJson(dashboardTaskResponse);
                                    preferences.putString(selectedId + userBean.getUserId() + "MISTASKRESPONSECWHW", json);
                                    preferences.commit();
                                }
                                taskDashboardAdaptercwhw = new TaskCWHWDashboardAdapter(dashboardTaskResponse.studentTaskLists);
                                rvTaskcwhwList.setAdapter(taskDashboardAdaptercwhw);
                                pdTaskcwhw.setVisibility(View.GONE);
                            } else {
                                pdTaskcwhw.setVisibility(View.GONE);
                                llMainTaskcwhwdetails.setVisibility(View.GONE);
                                no_data_found_task_cwhw.setVisibility(View.VISIBLE);
                            }
                        } else {
                            pdTaskcwhw.setVisibility(View.GONE);
                            llMainTaskcwhwdetails.setVisibility(View.GONE);
                            no_data_found_task_cwhw.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        if (!batchId.equals(selectedId)) {
                            return;
                        }
                        mActivity.errorType(error);
                        pdTaskcwhw.setVisibility(View.GONE);
                        llMainTaskcwhwdetails.setVisibility(View.GONE);
                        no_data_found_task_cwhw.setVisibility(View.VISIBLE);
                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            // As in getTaskList, only failures while starting the request land here.
            e.printStackTrace();
            pdTaskcwhw.setVisibility(View.GONE);
            llMainTaskcwhwdetails.setVisibility(View.GONE);
            no_data_found_task_cwhw.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Runs on both hide and show. Reapplying the title, title bar and drawer state restores this
     * screen's chrome when the fragment becomes visible again.
     */
    @Override
    public void onHiddenChanged(final boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle(getString(R.string.header_attendancedashboard), 2);
    }

    /**
     * Lists one row per group in the attendance summary, with total, pending and completed counts.
     * Each count opens TaskAttendanceListFragment filtered by "Total", "Pending" or "Done".
     */
    class TaskDashboardAdapter extends RecyclerView.Adapter<TaskDashboardAdapter.ViewHolder> {
        List<DashboardTaskResponse.StudentTaskList> studentLists;

        public TaskDashboardAdapter(final List<DashboardTaskResponse.StudentTaskList> studentLists) {
            this.studentLists = studentLists;
        }

        @Override
        public TaskDashboardAdapter.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
            return new TaskDashboardAdapter.ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_task_list, parent, false));
        }

        @Override
        public void onBindViewHolder(final TaskDashboardAdapter.ViewHolder holder, final int position) {
            // txtHomework shows the pending count and txtClassWork shows the completed count,
            // which matches the "Pending" and "Done" filters opened from them below.
            final DashboardTaskResponse.StudentTaskList studentTaskList = studentLists.get(position);

            holder.txtOrgName.setText(studentTaskList.orgGroup);
            holder.txtAttendance.setText(studentTaskList.TotalAttendance);
            holder.txtHomework.setText(studentTaskList.PendingAttendance);
            holder.txtClassWork.setText(studentTaskList.ComplatedAttendance);

            // Click handlers read selectedId and txtTaskDate when tapped, not when bound. They use
            // the position captured at bind time to pick the group.
            holder.txtAttendance.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    TaskAttendanceListFragment taskAttendanceListFragment = new TaskAttendanceListFragment();
                    // The detail list receives the label text in display form, not the date string
                    // that was sent with the summary request.
                    taskAttendanceListFragment.setArgument(selectedId, studentLists.get(position).orgGroupId, "Total", txtTaskDate.getText().toString());
                    mActivity.pushFragmentDontIgnoreCurrent(taskAttendanceListFragment, 3);
                }
            });

            holder.txtHomework.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    TaskAttendanceListFragment taskAttendanceListFragment = new TaskAttendanceListFragment();
                    taskAttendanceListFragment.setArgument(selectedId, studentLists.get(position).orgGroupId, "Pending", txtTaskDate.getText().toString());
                    mActivity.pushFragmentDontIgnoreCurrent(taskAttendanceListFragment, 3);
                }
            });

            holder.txtClassWork.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    TaskAttendanceListFragment taskAttendanceListFragment = new TaskAttendanceListFragment();
                    taskAttendanceListFragment.setArgument(selectedId, studentLists.get(position).orgGroupId, "Done", txtTaskDate.getText().toString());
                    mActivity.pushFragmentDontIgnoreCurrent(taskAttendanceListFragment, 3);
                }
            });
        }

        @Override
        public int getItemCount() {
            return studentLists.size();
        }

        /**
         * ButterKnife.bind in the constructor finds the matching _ViewBinding class, which fills
         * these four fields from row_task_list.
         */
        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.txtOrgName)
            AppCompatTextView txtOrgName;
            @BindView(R.id.txtAttendance)
            AppCompatTextView txtAttendance;
            @BindView(R.id.txtHomework)
            AppCompatTextView txtHomework;
            @BindView(R.id.txtClassWork)
            AppCompatTextView txtClassWork;

            public ViewHolder(final View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Same pattern for the CW/HW summary. Each group has assigned, not-assigned and not-applicable
     * counts for class work and for home work, and each count opens TaskCWHWListFragment with its
     * own filter.
     */
    class TaskCWHWDashboardAdapter extends RecyclerView.Adapter<TaskCWHWDashboardAdapter.ViewHolder> {
        List<DashboardTaskResponse.StudentTaskList> studentLists;

        public TaskCWHWDashboardAdapter(final List<DashboardTaskResponse.StudentTaskList> studentLists) {
            this.studentLists = studentLists;
        }

        @Override
        public TaskCWHWDashboardAdapter.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
            return new TaskCWHWDashboardAdapter.ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_task_cwhw_list, parent, false));
        }

        @Override
        public void onBindViewHolder(final TaskCWHWDashboardAdapter.ViewHolder holder, final int position) {
            final DashboardTaskResponse.StudentTaskList studentTaskList = studentLists.get(position);

            holder.txtOrgName.setText(studentTaskList.orgGroup);
            holder.txtAssignCW.setText(studentTaskList.ClassWorkAssigned);
            // The "Pending" views show the NotAssigned counts, and tapping them passes "PendingCW"
            // and "PendingHW".
            holder.txtPendingCW.setText(studentTaskList.ClassWorkNotAssigned);
            holder.txtNACW.setText(studentTaskList.ClassWorkNotApplicable);
            holder.txtAssignHW.setText(studentTaskList.HomeWorkAssigned);
            holder.txtPendingHW.setText(studentTaskList.HomeWorkNotAssigned);
            holder.txtNAHW.setText(studentTaskList.HomeWorkNotApplicable);

            // As in the attendance adapter, taps read selectedId and txtTaskcwhwDate at click
            // time.
            holder.txtAssignCW.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    TaskCWHWListFragment taskCWHWListFragment = new TaskCWHWListFragment();
                    taskCWHWListFragment.setArgument(selectedId, studentLists.get(position).orgGroupId, "AssignCW", txtTaskcwhwDate.getText().toString());
                    mActivity.pushFragmentDontIgnoreCurrent(taskCWHWListFragment, 3);
                }
            });

            holder.txtPendingCW.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    TaskCWHWListFragment taskCWHWListFragment = new TaskCWHWListFragment();
                    taskCWHWListFragment.setArgument(selectedId, studentLists.get(position).orgGroupId, "PendingCW", txtTaskcwhwDate.getText().toString());
                    mActivity.pushFragmentDontIgnoreCurrent(taskCWHWListFragment, 3);
                }
            });

            holder.txtNACW.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    TaskCWHWListFragment taskCWHWListFragment = new TaskCWHWListFragment();
                    taskCWHWListFragment.setArgument(selectedId, studentLists.get(position).orgGroupId, "NACW", txtTaskcwhwDate.getText().toString());
                    mActivity.pushFragmentDontIgnoreCurrent(taskCWHWListFragment, 3);
                }
            });

            holder.txtAssignHW.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    TaskCWHWListFragment taskCWHWListFragment = new TaskCWHWListFragment();
                    taskCWHWListFragment.setArgument(selectedId, studentLists.get(position).orgGroupId, "AssignHW", txtTaskcwhwDate.getText().toString());
                    mActivity.pushFragmentDontIgnoreCurrent(taskCWHWListFragment, 3);
                }
            });

            holder.txtPendingHW.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    TaskCWHWListFragment taskCWHWListFragment = new TaskCWHWListFragment();
                    taskCWHWListFragment.setArgument(selectedId, studentLists.get(position).orgGroupId, "PendingHW", txtTaskcwhwDate.getText().toString());
                    mActivity.pushFragmentDontIgnoreCurrent(taskCWHWListFragment, 3);
                }
            });

            holder.txtNAHW.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    TaskCWHWListFragment taskCWHWListFragment = new TaskCWHWListFragment();
                    taskCWHWListFragment.setArgument(selectedId, studentLists.get(position).orgGroupId, "NAHW", txtTaskcwhwDate.getText().toString());
                    mActivity.pushFragmentDontIgnoreCurrent(taskCWHWListFragment, 3);
                }
            });
        }

        @Override
        public int getItemCount() {
            return studentLists.size();
        }

        /**
         * Filled by the matching _ViewBinding class through ButterKnife.bind. All seven ids must
         * exist in row_task_cwhw_list.
         */
        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.txtOrgName)
            AppCompatTextView txtOrgName;
            @BindView(R.id.txtAssignCW)
            AppCompatTextView txtAssignCW;
            @BindView(R.id.txtPendingCW)
            AppCompatTextView txtPendingCW;
            @BindView(R.id.txtNACW)
            AppCompatTextView txtNACW;
            @BindView(R.id.txtAssignHW)
            AppCompatTextView txtAssignHW;
            @BindView(R.id.txtPendingHW)
            AppCompatTextView txtPendingHW;
            @BindView(R.id.txtNAHW)
            AppCompatTextView txtNAHW;


            public ViewHolder(final View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

}
