/*
 * Shows a staff attendance dashboard for one organisation group at a time, chosen from a spinner
 * filled from the server. onCreateView reads the logged-in user and their permission row, sets up
 * two vertical lists and a last-updated stamp, then calls getCommonOrgGroupList, whose selection
 * listener either loads today's figures through getTakeStaffAttendaceDashboardOrgGroupWise or
 * replays a response cached in SharedPreferences. Both lists are fed the same rows: the
 * non-scrollable one shows group titles and the scrollable one shows the counts, and taps on
 * either open detail fragments. The methods share selectedId, fromRefresh, strLastUpdatedTime and
 * the "BravoniaPref" preferences. The group list has to arrive before any selection can be
 * handled, since positions are looked up in idList.
 */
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.gyanhillschoolpalanpurapp.Fragments.BaseFragment;
import com.bravonia.gyanhillschoolpalanpurapp.Fragments.attendanceDashboard.StaffAttendaceListDepartmentWiseFragment;
import com.bravonia.gyanhillschoolpalanpurapp.Fragments.attendanceDashboard.StaffAttendaceListIndividualFragment;
import com.bravonia.gyanhillschoolpalanpurapp.Fragments.attendanceDashboard.StaffAttendaceListOrgWiseFragment;
import com.bravonia.gyanhillschoolpalanpurapp.R;
import com.bravonia.gyanhillschoolpalanpurapp.Utils.Common_Methods;
import com.bravonia.gyanhillschoolpalanpurapp.Utils.ConnectionUtil;
import com.bravonia.gyanhillschoolpalanpurapp.api.WebApiClient;
import com.bravonia.gyanhillschoolpalanpurapp.response.Login_Response_Table;
import com.bravonia.gyanhillschoolpalanpurapp.response.OrgGroupBatchListResponse;
import com.bravonia.gyanhillschoolpalanpurapp.response.StaffAttendaceDashboardResponse;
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

public class StaffMISDashboardFragment extends BaseFragment {
    @BindView(R.id.nestedsvStaffAttendance)
    NestedScrollView nestedsvStaffAttendance;
    @BindView(R.id.txtstaffDate)
    AppCompatTextView txtstaffDate;
    @BindView(R.id.pdStaffAtten)
    ProgressBar pdStaffAtten;
    @BindView(R.id.no_data_found_staff)
    AppCompatTextView no_data_found_staff;
    @BindView(R.id.ivRefresh)
    LinearLayout ivRefresh;
    @BindView(R.id.txtLastUpdatedDate)
    AppCompatTextView txtLastUpdatedDate;
    @BindView(R.id.staffDateLayout)
    LinearLayout staffDateLayout;
    @BindView(R.id.spnnr_attndnce_list_grp)
    Spinner spnnr;
    /**
     * Id of the group chosen in the spinner, "0" until a selection is made. It is the group
     * argument of every dashboard request, part of the cache key, and the first argument passed to
     * each detail fragment opened from a row.
     */
    String selectedId = "0";
    ArrayAdapter<String> spnnerAdptr;
    /**
     * spnnerList holds group titles and idList holds ids of the same groups at the same index, so
     * spinner position i maps to idList.get(i). Both are cleared and refilled together on each
     * group-list response.
     */
    ArrayList<String> spnnerList = new ArrayList<String>();
    ArrayList<String> idList = new ArrayList<String>();
    @BindView(R.id.llStaffAttendancboard)
    LinearLayout llStaffAttendancboard;
    @BindView(R.id.llMainStaffAttendance)
    LinearLayout llMainStaffAttendance;
    /**
     * pref reads and preferences writes the same "BravoniaPref" file. Keys are prefixed with the
     * user id, so several users on one device keep separate stamps and caches.
     */
    SharedPreferences pref;
    SharedPreferences.Editor preferences;
    private long userId;
    private Login_Response_Table userBean;
    /**
     * Time of the last server load, in "dd/MM/yyyy HH:mm" form, mirrored under userId +
     * "STAFFMISLASTUPDATEDDATE". Spinner selections compare its day with today's to choose between
     * a fresh load and the cached response.
     */
    private String strLastUpdatedTime = "";
    /**
     * Rebuilt on every loaded or cached response. This one feeds rvNonScrollableStaff with group
     * titles, while staffAttendanceGroupWiseAdapter1 feeds rvScrollableStaff with the counts of
     * the same rows.
     */
    private StaffAttendanceGroupWiseAdapter staffAttendanceGroupWiseAdapter;
    private RecyclerView.LayoutManager layoutManagerforStaff;
    private RecyclerView.LayoutManager layoutManagerforStaff1;
    private StaffAttendanceGroupWiseAdapter1 staffAttendanceGroupWiseAdapter1;
    @BindView(R.id.rvScrollableStaff)
    RecyclerView rvScrollableStaff;
    @BindView(R.id.rvNonScrollableStaff)
    RecyclerView rvNonScrollableStaff;
    /**
     * Set by the refresh tap. While true, each spinner selection goes to the server and clears the
     * cached responses instead of replaying them.
     */
    private boolean fromRefresh = false;
    /**
     * Day parts ("dd/MM/yyyy") of the stored stamp and of now, filled at each selection. For
     * example, a stamp taken yesterday evening yields a lastDate that differs from today's
     * currentDate, which forces a reload.
     */
    private String lastDate;
    private String currentDate;
    /**
     * Permission row for this user and task 30506, or null when none exists. The dashboard area is
     * shown and loaded only when the row is present and getRead() is 1.
     */
    AppPermission_Table permissionBeanForStaff;

    /**
     * Builds the screen, loads the user and the permission row, attaches the list managers, shows
     * or seeds the last-updated stamp, and starts the group-list request. The two click listeners
     * set here handle refresh and choosing a date.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_staff_mis_dashboard, container, false);
        // Binding has to come before any @BindView field is touched below, or those fields are
        // still null.
        ButterKnife.bind(this, view);
        userBean = Common_Methods.getLoginUser(mActivity);
        txtstaffDate.setText(getCurrentDateForDashboardDisplay());
        pref = mActivity.getSharedPreferences("BravoniaPref", Context.MODE_PRIVATE);
        // The editor writes to the same "BravoniaPref" file that pref reads, so a commit is
        // visible through pref right away.
        preferences = mActivity.getSharedPreferences("BravoniaPref", Context.MODE_PRIVATE).edit();
        // Long.parseLong throws NumberFormatException if the stored user id is not a decimal
        // number.
        userId = Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId());
        // querySingle yields null when no row matches, and the spinner handler treats that the
        // same as lacking read permission.
        permissionBeanForStaff = new Select().from(AppPermission_Table.class).where(AppPermission_Table_Table.UserId.eq(userId)).
                and(AppPermission_Table_Table.TaskId.eq(30506L)).querySingle();
        mActivity.setTitle(getString(R.string.header_attendancedashboard), 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        // Each RecyclerView gets its own manager, because a LayoutManager instance can be attached
        // to only one RecyclerView at a time.
        layoutManagerforStaff = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        layoutManagerforStaff1 = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvScrollableStaff.setLayoutManager(layoutManagerforStaff);
        rvNonScrollableStaff.setLayoutManager(layoutManagerforStaff1);
        // On the first visit nothing is stored, so the current time is written as the stamp. The
        // first selection then sees the same day and tries the cache, which is still empty, and so
        // loads from the server.
        strLastUpdatedTime = pref.getString(userId + "STAFFMISLASTUPDATEDDATE", "");
        if (strLastUpdatedTime.equalsIgnoreCase("")) {
            String currentTime = new SimpleDateFormat("dd/MM/yyyy HH:mm").format(new Date());
            txtLastUpdatedDate.setText(currentTime);
            strLastUpdatedTime = currentTime;
            preferences.putString(userId + "STAFFMISLASTUPDATEDDATE", currentTime);
            preferences.commit();
        } else {
            txtLastUpdatedDate.setText(strLastUpdatedTime);
        }
        // Fetches the groups. Their arrival installs the spinner listener, which triggers the
        // first dashboard load.
        getCommonOrgGroupList();
        // A refresh resets the shown date to today and fetches the group list again. With
        // fromRefresh set, the selection that follows bypasses the cache.
        ivRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fromRefresh = true;
                txtstaffDate.setText(getCurrentDateForDashboardDisplay());
                getCommonOrgGroupList();
            }
        });
        // Opens a date picker that starts on the date currently shown, and loads the dashboard for
        // the chosen day.
        staffDateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Calendar newCalendar = Calendar.getInstance();
                // If the shown text cannot be parsed, the exception is only printed and the
                // calendar stays at now, so the picker opens on today.
                if (txtstaffDate.getText().toString().length() > 0) {
                    try {
                        newCalendar.setTime(SDF_DD_SLASH_MM_SLASH_YYYY.parse
                                (txtstaffDate.getText().toString())); // Parsing String date to date object
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                } else {
                    newCalendar.setTime(new Date(System.currentTimeMillis()));
                }
                DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        Calendar newDate = Calendar.getInstance();
                        // DatePicker reports a zero-based month, and Calendar.set also expects
                        // one, so the value passes through unchanged.
                        newDate.set(year, monthOfYear, dayOfMonth);
                        // The board is hidden until the new answer arrives. The request uses
                        // SDF_YYYY_HYPHEN_MM_HYPHEN_DD with fromDatePicker true, so the result is
                        // shown but not cached. The label is then set with
                        // SDF_DD_SLASH_MM_SLASH_YYYY, and the detail fragments later read it back
                        // as their date.
                        llStaffAttendancboard.setVisibility(View.GONE);
                        getTakeStaffAttendaceDashboardOrgGroupWise(SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(newDate.getTime()), true);
                        txtstaffDate.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(newDate.getTime()));
                    }
                };
                DatePickerDialog datePickerDialog = new DatePickerDialog(mActivity, R.style.AlertDialogTheme, date, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));
                datePickerDialog.show();
            }
        });
        return view;
    }

    /**
     * Requests the groups for the user's org group, refills the spinner lists, and installs the
     * selection listener. Without a connection only a snackbar appears, and the spinner keeps its
     * previous contents.
     */
    private void getCommonOrgGroupList() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            // The progress indicator is hidden in both callbacks.
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().
                    getCommonOrgGroupBatchList(userBean.getOrgGroupId(), "YOUR_SERVICE_CODE",
                            userBean.getUserId(), new Callback<OrgGroupBatchListResponse>() {
                        @Override
                        public void success(OrgGroupBatchListResponse orgGroupBatchListResponse, Response response) {
                            methods.isProgressHide();
                            // Both lists are emptied even when statusCode is not 1. In that case
                            // no new adapter or listener is set.
                            idList.clear();
                            spnnerList.clear();
                            if (orgGroupBatchListResponse.statusCode == 1) {
                                for (int i = 0; i < orgGroupBatchListResponse.commonOrgGroupBatchList.size(); i++) {
                                    spnnerList.add(orgGroupBatchListResponse.commonOrgGroupBatchList.get(i).Title);
                                    idList.add(orgGroupBatchListResponse.commonOrgGroupBatchList.get(i).Id);
                                }
                                // After a refresh, the shown and stored stamps move to now.
                                if (fromRefresh) {
                                    String currentTime = new SimpleDateFormat("dd/MM/yyyy HH:mm").format(new Date());
                                    txtLastUpdatedDate.setText(currentTime);
                                    preferences.putString(userId + "STAFFMISLASTUPDATEDDATE", currentTime);
                                    preferences.commit();
                                }
                                if (pref.getBoolean(userBean.getUserId() + "STAFFMISFROMFIRSTTIME", false)) {
                                    preferences.putBoolean(userBean.getUserId() + "STAFFMISFROMFIRSTTIME", true);
                                    String currentTime = new SimpleDateFormat("dd/MM/yyyy HH:mm").format(new Date());
                                    txtLastUpdatedDate.setText(currentTime);
                                    preferences.putString(userId + "STAFFMISLASTUPDATEDDATE", currentTime);
                                    preferences.commit();
                                }
                                // A new adapter is built for each response. Setting it makes the
                                // Spinner report position 0 as selected once laid out, so the
                                // listener below runs for the first group without a user tap.
                                spnnerAdptr = new ArrayAdapter<String>(mActivity, R.layout.spinner_item, spnnerList);
                                spnnerAdptr.setDropDownViewResource(android.support.v7.appcompat.R.layout.support_simple_spinner_dropdown_item);
                                spnnr.setAdapter(spnnerAdptr);
                                spnnr.setSelection(0);
                                spnnr.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                        // The date label goes back to today, because both paths
                                        // show today's figures even if a past date was picked
                                        // before.
                                        txtstaffDate.setText(getCurrentDateForDashboardDisplay());
                                        SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy HH:mm");
                                        SimpleDateFormat dayFormat = new SimpleDateFormat("dd/MM/yyyy");
                                        try {
                                            lastDate = dayFormat.format(formatter.parse(strLastUpdatedTime));
                                            currentDate = dayFormat.format(new Date());
                                        } catch (ParseException e) {
                                            e.printStackTrace();
                                        }
                                        selectedId = idList.get(i);
                                        // Reload from the server after a refresh or on a new day, otherwise use the cached response
                                        if (fromRefresh || !currentDate.equalsIgnoreCase(lastDate)) {
                                            // The new load time is stored and every group's cached
                                            // response in idList is removed before committing, so
                                            // one commit writes both changes.
                                            String currentTime = new SimpleDateFormat("dd/MM/yyyy HH:mm").format(new Date());
                                            txtLastUpdatedDate.setText(currentTime);
                                            preferences.putString(userId + "STAFFMISLASTUPDATEDDATE", currentTime);
                                            // Responses cached before are dropped, so none of them
                                            // is shown later under this stamp.
                                            for (String groupId : idList) {
                                                preferences.remove(groupId + userBean.getUserId() + "STAFFMISSTAFFATTENDANCERESPONSE");
                                            }
                                            preferences.commit();
                                            // Keeps the in-memory stamp equal to the stored one,
                                            // so the next selection compares against this load's
                                            // day.
                                            strLastUpdatedTime = currentTime;
                                            selectedId = idList.get(i);
                                        // The server is contacted only with read permission.
                                        // Otherwise the whole dashboard area is hidden.
                                        if (permissionBeanForStaff != null) {
                                            if (permissionBeanForStaff.getRead()==1) {
                                                // fromDatePicker false makes the load method cache a
                                                // successful, non-empty result under this group.
                                                getTakeStaffAttendaceDashboardOrgGroupWise(getCurrentDateForDashboard(),false);
                                                llMainStaffAttendance.setVisibility(View.VISIBLE);
                                            } else {
                                                llMainStaffAttendance.setVisibility(View.GONE);
                                            }
                                        }
                                        else {
                                            llMainStaffAttendance.setVisibility(View.GONE);
                                        }
                                        }else {
                                            selectedId = idList.get(i);
                                            if (permissionBeanForStaff != null) {
                                                if (permissionBeanForStaff.getRead() == 1) {
                                                    // The key is selectedId + user id + suffix. For
                                                    // example, group "12" and user "7" give
                                                    // "127STAFFMISSTAFFATTENDANCERESPONSE".
                                                    String cachedJson=pref.getString(selectedId+userBean.getUserId() + "STAFFMISSTAFFATTENDANCERESPONSE", "");
                                                    // An empty string means nothing is stored for this
                                                    // group since the last clear, so the server is asked
                                                    // instead.
                                                    if (cachedJson.equalsIgnoreCase("")){
                                                        getTakeStaffAttendaceDashboardOrgGroupWise(getCurrentDateForDashboard(),false);
                                                    }else{
                                                        // Rebuilds the response that the load method stored
                                                        // with Gson.toJson, then applies the same visibility
                                                        // rules as a live answer.
                                                        StaffAttendaceDashboardResponse cachedResponse = new Gson().
                                                                fromJson(cachedJson, StaffAttendaceDashboardResponse.class);
                                                        if (cachedResponse.statusCode == 1) {
                                                            if (cachedResponse.takeStaffAttendaceDashboardDetailsOuts.size() > 0) {
                                                                llStaffAttendancboard.setVisibility(View.VISIBLE);
                                                                no_data_found_staff.setVisibility(View.GONE);
                                                                staffAttendanceGroupWiseAdapter = new StaffAttendanceGroupWiseAdapter(cachedResponse.takeStaffAttendaceDashboardDetailsOuts);
                                                                staffAttendanceGroupWiseAdapter1 = new StaffAttendanceGroupWiseAdapter1(cachedResponse.takeStaffAttendaceDashboardDetailsOuts);
                                                                rvNonScrollableStaff.setAdapter(staffAttendanceGroupWiseAdapter);
                                                                rvScrollableStaff.setAdapter(staffAttendanceGroupWiseAdapter1);
                                                                pdStaffAtten.setVisibility(View.GONE);
                                                            } else {
                                                                pdStaffAtten.setVisibility(View.GONE);
                                                                llStaffAttendancboard.setVisibility(View.GONE);
                                                                no_data_found_staff.setVisibility(View.VISIBLE);
                                                            }
                                                        } else {
                                                            pdStaffAtten.setVisibility(View.GONE);
                                                            llStaffAttendancboard.setVisibility(View.GONE);
                                                            no_data_found_staff.setVisibility(View.VISIBLE);
                                                        }
                                                    }
                                                    llMainStaffAttendance.setVisibility(View.VISIBLE);
                                                } else {
                                                    llMainStaffAttendance.setVisibility(View.GONE);
                                                }
                                            } else {
                                                llMainStaffAttendance.setVisibility(View.GONE);
                                            }
                                        }
                                    }

                                    @Override
                                    public void onNothingSelected(AdapterView<?> adapterView) {
                                    }
                                });
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            mActivity.errorType(error);
                        }
                    });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * Runs on both hiding and showing. It puts back this screen's title, title bar and drawer
     * state after another fragment has been on top.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle(getString(R.string.header_attendancedashboard), 2);
    }

    /**
     * Loads the dashboard for selectedId on the given date. fromDatePicker false means today's
     * load, and its result is cached. fromDatePicker true means a date picked by the user, and its
     * result is not cached.
     */
    void getTakeStaffAttendaceDashboardOrgGroupWise(String date,final boolean fromDatePicker) {
        // Any exception thrown while building or sending the call is caught here and shown as "no
        // data".
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                // The progress bar stays visible until one of the callbacks or the catch block
                // hides it.
                pdStaffAtten.setVisibility(View.VISIBLE);
                // Snapshot of the group at request time, which both callbacks compare with
                // selectedId when the answer arrives.
                final String groupId = selectedId;
                // The date is passed as given: getCurrentDateForDashboard() for today, or the
                // picker's SDF_YYYY_HYPHEN_MM_HYPHEN_DD text. The other arguments are fixed.
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().
                        getstaffattendacedashboard(selectedId,
                                "0",
                                userBean.getOrgGroupId(),
                                "0",
                                "YOUR_SERVICE_CODE",
                                "1",
                                userBean.getUserId(),
                                date,
                                new Callback<StaffAttendaceDashboardResponse>() {
                                    @Override
                                    public void success(StaffAttendaceDashboardResponse dashboardResponse, Response response) {
                                        // A late answer for a group the user has since left is
                                        // neither shown nor cached under the group now selected.
                                        if (!groupId.equals(selectedId)) {
                                            return;
                                        }
                                        // The board is shown only when statusCode is 1 and the
                                        // list is non-empty. Every other case hides it and shows
                                        // the no-data text.
                                        if (dashboardResponse.statusCode == 1) {
                                            if (dashboardResponse.takeStaffAttendaceDashboardDetailsOuts.size() > 0) {
                                                llStaffAttendancboard.setVisibility(View.VISIBLE);
                                                no_data_found_staff.setVisibility(View.GONE);
                                                // Only successful, non-empty results for today are
                                                // stored. Empty or failed responses store nothing.
                                                if (!fromDatePicker){
                                                    String json = new Gson().toJson(dashboardResponse);
                                                    // selectedId equals groupId here because of the
                                                    // check above, so the answer is stored under the
                                                    // group that asked for it.
                                                    preferences.putString(selectedId+userBean.getUserId() + "STAFFMISSTAFFATTENDANCERESPONSE",json);
                                                    preferences.commit();
                                                }
                                                // Both adapters share the same list in the same
                                                // order, so row n of the titles lines up with row n
                                                // of the counts.
                                                staffAttendanceGroupWiseAdapter = new StaffAttendanceGroupWiseAdapter(dashboardResponse.takeStaffAttendaceDashboardDetailsOuts);
                                                staffAttendanceGroupWiseAdapter1 = new StaffAttendanceGroupWiseAdapter1(dashboardResponse.takeStaffAttendaceDashboardDetailsOuts);
                                                rvNonScrollableStaff.setAdapter(staffAttendanceGroupWiseAdapter);
                                                rvScrollableStaff.setAdapter(staffAttendanceGroupWiseAdapter1);
                                                pdStaffAtten.setVisibility(View.GONE);
                                            } else {
                                                pdStaffAtten.setVisibility(View.GONE);
                                                llStaffAttendancboard.setVisibility(View.GONE);
                                                no_data_found_staff.setVisibility(View.VISIBLE);
                                            }
                                        } else {
                                            pdStaffAtten.setVisibility(View.GONE);
                                            llStaffAttendancboard.setVisibility(View.GONE);
                                            no_data_found_staff.setVisibility(View.VISIBLE);
                                        }
                                    }

                                    @Override
                                    public void failure(RetrofitError error) {
                                        // A failure for a group that is no longer selected is
                                        // dropped, so it cannot blank the board of the current
                                        // group.
                                        if (!groupId.equals(selectedId)) {
                                            return;
                                        }
                                        mActivity.errorType(error);
                                        pdStaffAtten.setVisibility(View.GONE);
                                        llStaffAttendancboard.setVisibility(View.GONE);
                                        no_data_found_staff.setVisibility(View.VISIBLE);
                                    }
                                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");

            }
        } catch (Exception e) {
            e.printStackTrace();
            pdStaffAtten.setVisibility(View.GONE);
            llStaffAttendancboard.setVisibility(View.GONE);
            no_data_found_staff.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Title column with one row per entry. The header strip appears only above the first row, and
     * tapping a title opens the org-wise list for that entry.
     */
    class StaffAttendanceGroupWiseAdapter extends RecyclerView.Adapter<StaffAttendanceGroupWiseAdapter.ViewHolder> {
        List<StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut> takeStaffAttendaceDashboardOrgGroupWises;

        public StaffAttendanceGroupWiseAdapter(List<StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut> takeStaffAttendaceDashboardOrgGroupWises) {
            this.takeStaffAttendaceDashboardOrgGroupWises = takeStaffAttendaceDashboardOrgGroupWises;
        }

        @Override
        public StaffAttendanceGroupWiseAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            return new StaffAttendanceGroupWiseAdapter.ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_staff_att_dash_grouwise, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(final StaffAttendanceGroupWiseAdapter.ViewHolder holder, int position) {
            // Recycled holders can move between positions, so visibility is set both ways.
            // Otherwise a holder first used at position 0 would keep its header elsewhere.
            if (position == 0) {
                holder.llHeader.setVisibility(View.VISIBLE);
            } else {
                holder.llHeader.setVisibility(View.GONE);
            }
            final StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut takeStaffAttendaceDashboardOrgGroupWise = takeStaffAttendaceDashboardOrgGroupWises.get(position);
            holder.txtOrgGroupName.setText(takeStaffAttendaceDashboardOrgGroupWise.OrgTitle);
            holder.txtOrgGroupName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    StaffAttendaceListOrgWiseFragment staffAttendaceListOrgWiseFragment = new StaffAttendaceListOrgWiseFragment();
                    // Passes the current selectedId, this row and the shown date text, so a date
                    // chosen in the picker carries into the detail screen.
                    staffAttendaceListOrgWiseFragment.setArgument(selectedId,takeStaffAttendaceDashboardOrgGroupWise,txtstaffDate.getText().toString());
                    mActivity.pushFragmentDontIgnoreCurrent(staffAttendaceListOrgWiseFragment, 3);
                }
            });
            holder.txtDepartment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }

        @Override
        public int getItemCount() {
            // The same list size as the counts adapter, which keeps both columns the same length.
            return takeStaffAttendaceDashboardOrgGroupWises.size();
        }

        /**
         * ButterKnife.bind fills these fields through
         * StaffMISDashboardFragment$StaffAttendanceGroupWiseAdapter$ViewHolder_ViewBinding, which
         * needs all three ids in row_staff_att_dash_grouwise.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txtOrgGroupName)
            AppCompatTextView txtOrgGroupName;
            @BindView(R.id.txtDepartment)
            AppCompatTextView txtDepartment;
            @BindView(R.id.llHeader)
            LinearLayout llHeader;

            public ViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }
    }

    /**
     * Counts column, built from the same rows as the title column. Each count cell opens the
     * individual list filtered by its own keyword, and the total cell opens the department-wise
     * list.
     */
    class StaffAttendanceGroupWiseAdapter1 extends RecyclerView.Adapter<StaffAttendanceGroupWiseAdapter1.ViewHolder> {
        List<StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut> takeStaffAttendaceDashboardOrgGroupWises;
        public StaffAttendanceGroupWiseAdapter1(List<StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut> takeStaffAttendaceDashboardOrgGroupWises) {
            this.takeStaffAttendaceDashboardOrgGroupWises = takeStaffAttendaceDashboardOrgGroupWises;
        }

        @Override
        public StaffAttendanceGroupWiseAdapter1.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            return new StaffAttendanceGroupWiseAdapter1.ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_staff_att_dash_grouwise_one_mis, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(final StaffAttendanceGroupWiseAdapter1.ViewHolder holder, int position) {
            // The row is captured as final so each click listener below sends this row's data,
            // even though the holder is later rebound to other rows.
            final StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut takeStaffAttendaceDashboardOrgGroupWise = takeStaffAttendaceDashboardOrgGroupWises.get(position);
            holder.txtTotalStudent.setText(takeStaffAttendaceDashboardOrgGroupWise.Total);
            holder.txtPresentStudent.setText(takeStaffAttendaceDashboardOrgGroupWise.Present);
            holder.txtAbsentStudent.setText(takeStaffAttendaceDashboardOrgGroupWise.Absent);
            holder.txtHundAtten.setText(takeStaffAttendaceDashboardOrgGroupWise.HundredPerAttn);
            holder.txtabgraterten.setText(takeStaffAttendaceDashboardOrgGroupWise.AB10);
            holder.txtLeave.setText(takeStaffAttendaceDashboardOrgGroupWise.Leave);
            holder.txtabthree.setText(takeStaffAttendaceDashboardOrgGroupWise.AB3Days);
            holder.txtleavethree.setText(takeStaffAttendaceDashboardOrgGroupWise.Leave3Day);
            holder.txtPendingAmount.setText(takeStaffAttendaceDashboardOrgGroupWise.AttnNotTaken);
            // Every count cell follows the same pattern: selectedId, the row, "fromGroup", the
            // shown date, and a keyword naming the list to show ("pending", "leavethreedays",
            // "abthreedays", "leave", "abgratten", "hundredper", "absent" or "Present").
            holder.txtPendingAmount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    StaffAttendaceListIndividualFragment staffAttendaceListIndividualFragment = new StaffAttendaceListIndividualFragment();
                    staffAttendaceListIndividualFragment.setArgument(selectedId,takeStaffAttendaceDashboardOrgGroupWise,"fromGroup",txtstaffDate.getText().toString(),"pending");
                    mActivity.pushFragmentDontIgnoreCurrent(staffAttendaceListIndividualFragment,3);
                }
            });
            holder.txtleavethree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    StaffAttendaceListIndividualFragment staffAttendaceListIndividualFragment = new StaffAttendaceListIndividualFragment();
                    staffAttendaceListIndividualFragment.setArgument(selectedId,takeStaffAttendaceDashboardOrgGroupWise,"fromGroup",txtstaffDate.getText().toString(),"leavethreedays");
                    mActivity.pushFragmentDontIgnoreCurrent(staffAttendaceListIndividualFragment,3);
                }
            });
            holder.txtabthree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    StaffAttendaceListIndividualFragment staffAttendaceListIndividualFragment = new StaffAttendaceListIndividualFragment();
                    staffAttendaceListIndividualFragment.setArgument(selectedId,takeStaffAttendaceDashboardOrgGroupWise,"fromGroup",txtstaffDate.getText().toString(),"abthreedays");
                    mActivity.pushFragmentDontIgnoreCurrent(staffAttendaceListIndividualFragment,3);
                }
            });
            holder.txtLeave.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    StaffAttendaceListIndividualFragment staffAttendaceListIndividualFragment = new StaffAttendaceListIndividualFragment();
                    staffAttendaceListIndividualFragment.setArgument(selectedId,takeStaffAttendaceDashboardOrgGroupWise,"fromGroup",txtstaffDate.getText().toString(),"leave");
                    mActivity.pushFragmentDontIgnoreCurrent(staffAttendaceListIndividualFragment,3);
                }
            });
            holder.txtabgraterten.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    StaffAttendaceListIndividualFragment staffAttendaceListIndividualFragment = new StaffAttendaceListIndividualFragment();
                    staffAttendaceListIndividualFragment.setArgument(selectedId,takeStaffAttendaceDashboardOrgGroupWise,"fromGroup",txtstaffDate.getText().toString(),"abgratten");
                    mActivity.pushFragmentDontIgnoreCurrent(staffAttendaceListIndividualFragment,3);
                }
            });
            holder.txtHundAtten.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    StaffAttendaceListIndividualFragment staffAttendaceListIndividualFragment = new StaffAttendaceListIndividualFragment();
                    staffAttendaceListIndividualFragment.setArgument(selectedId,takeStaffAttendaceDashboardOrgGroupWise,"fromGroup",txtstaffDate.getText().toString(),"hundredper");
                    mActivity.pushFragmentDontIgnoreCurrent(staffAttendaceListIndividualFragment,3);
                }
            });
            holder.txtAbsentStudent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    StaffAttendaceListIndividualFragment staffAttendaceListIndividualFragment = new StaffAttendaceListIndividualFragment();
                    staffAttendaceListIndividualFragment.setArgument(selectedId,takeStaffAttendaceDashboardOrgGroupWise,"fromGroup",txtstaffDate.getText().toString(),"absent");
                    mActivity.pushFragmentDontIgnoreCurrent(staffAttendaceListIndividualFragment,3);
                }
            });
            holder.txtPresentStudent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    StaffAttendaceListIndividualFragment staffAttendaceListIndividualFragment = new StaffAttendaceListIndividualFragment();
                    staffAttendaceListIndividualFragment.setArgument(selectedId,takeStaffAttendaceDashboardOrgGroupWise,"fromGroup",txtstaffDate.getText().toString(),"Present");
                    mActivity.pushFragmentDontIgnoreCurrent(staffAttendaceListIndividualFragment,3);
                }
            });
            // The total cell opens the department-wise breakdown with no filter keyword.
            holder.txtTotalStudent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    StaffAttendaceListDepartmentWiseFragment staffAttendaceListDepartmentWiseFragment = new StaffAttendaceListDepartmentWiseFragment();
                    staffAttendaceListDepartmentWiseFragment.setArgument(selectedId,takeStaffAttendaceDashboardOrgGroupWise,"fromGroup",txtstaffDate.getText().toString());
                    mActivity.pushFragmentDontIgnoreCurrent(staffAttendaceListDepartmentWiseFragment, 3);
                }
            });
        }

        @Override
        public int getItemCount() {
            // Must match the title adapter's count, since both read the same list.
            return takeStaffAttendaceDashboardOrgGroupWises.size();
        }

        /**
         * Bound through
         * StaffMISDashboardFragment$StaffAttendanceGroupWiseAdapter1$ViewHolder_ViewBinding.
         * Adding or removing a field here has to be matched there and in
         * row_staff_att_dash_grouwise_one_mis.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txtTotalStudent)
            AppCompatTextView txtTotalStudent;
            @BindView(R.id.txtPresentStudent)
            AppCompatTextView txtPresentStudent;
            @BindView(R.id.txtAbsentStudent)
            AppCompatTextView txtAbsentStudent;
            @BindView(R.id.txtHundAtten)
            AppCompatTextView txtHundAtten;
            @BindView(R.id.txtabgraterten)
            AppCompatTextView txtabgraterten;
            @BindView(R.id.txtLeave)
            AppCompatTextView txtLeave;
            @BindView(R.id.txtabthree)
            AppCompatTextView txtabthree;
            @BindView(R.id.txtleavethree)
            AppCompatTextView txtleavethree;
            @BindView(R.id.txtPendingAmount)
            AppCompatTextView txtPendingAmount;

            public ViewHolder(View view) {
                super(view);

                ButterKnife.bind(this, view);
            }
        }
    }


}
