/*
 * Shows a staff attendance board for one organisation group at a time, with a group spinner, a
 * date field and two side-by-side row lists. onCreateView loads the group list. Its success
 * handler fills parallel title and id lists and installs the spinner listener. Each selection
 * either rebuilds the board from a per-group JSON cache in shared preferences or calls
 * getTakeStaffAttendaceDashboardOrgGroupWise, which fetches rows for selectedId and caches today's
 * answer. The date picker and the refresh button reuse those same calls. Both adapters take one
 * row list, so row n of the name column lines up with row n of the counts column.
 */
package com.bravonia.gyanhillschoolpalanpurapp.Fragments.attendanceDashboard;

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
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;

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
import com.bravonia.gyanhillschoolpalanpurapp.response.StaffAttendaceDashboardResponse;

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
 * State shared between callbacks lives in fields. selectedId is the group being loaded or shown,
 * strLastUpdatedTime mirrors the stored last-updated stamp, and fromRefresh steers the spinner
 * listener away from the cache.
 */
public class StaffEISDashboard extends BaseFragment {
    @BindView(R.id.spnnr_attndnce_list_grp)
    Spinner spnnr;
    @BindView(R.id.llMainStaffAttendance)
    LinearLayout llMainStaffAttendance;
    @BindView(R.id.rvNonScrollableStaff)
    RecyclerView rvNonScrollableStaff;
    @BindView(R.id.rvScrollableStaff)
    RecyclerView rvScrollableStaff;
    @BindView(R.id.nestedsvStaffAttendance)
    NestedScrollView nestedsvStaffAttendance;
    /**
     * Both adapters are built anew on every load, whether from the cache or from the network, and
     * replace the previous ones on their lists.
     */
    private StaffAttendanceGroupWiseAdapter staffAttendanceGroupWiseAdapter;
    private StaffAttendanceGroupWiseAdapter1 staffAttendanceGroupWiseAdapter1;
    ArrayAdapter<String> spnnerAdptr;
    /**
     * Set from idList on every spinner selection and read by the fetch and by every row click.
     * Clicks therefore use the group selected when the cell is tapped, not when the row was bound.
     */
    String selectedId = "0";
    @BindView(R.id.pdStaffAtten)
    ProgressBar pdStaffAtten;
    @BindView(R.id.llStaffAttendancboard)
    LinearLayout llStaffAttendancboard;
    /**
     * These two lists are filled in the same loop: spnnerList.get(i) is the title shown at spinner
     * position i, and idList.get(i) is that group's id.
     */
    ArrayList<String> spnnerList = new ArrayList<>();
    ArrayList<String> idList = new ArrayList<>();
    private long userId;
    private boolean isFromSpinner = false;
    @BindView(R.id.txtstaffDate)
    AppCompatTextView txtstaffDate;
    @BindView(R.id.staffDateLayout)
    LinearLayout staffDateLayout;
    private String fromDate = "";
    private String toDate = "";
    private String serverDate = "";
    private String serverToDate = "";

    @BindView(R.id.ivRefresh)
    LinearLayout ivRefresh;
    /**
     * Set by the refresh button, so the group-list callback restamps the last-updated time and the
     * spinner listener takes its non-cache branch.
     */
    private boolean fromRefresh = false;
    @BindView(R.id.txtLastUpdatedDate)
    AppCompatTextView txtLastUpdatedDate;
    /**
     * Holds the last-updated stamp in dd/MM/yyyy HH:mm form, as stored under userId +
     * "STAFFLASTUPDATEDDATE". Its day part is compared with today to decide whether cached
     * responses may be shown.
     */
    private String strLastUpdatedTime = "";
    /**
     * Both point at the same private preferences file. pref reads from it; the editor writes to
     * it, and a write only lands once commit() is called.
     */
    SharedPreferences pref;
    SharedPreferences.Editor preferences;
    private RecyclerView.LayoutManager layoutManagerforStaff, layoutManagerforStaff1;
    /**
     * Shown in place of the board whenever a load yields no rows, a status other than 1, or an
     * error.
     */
    @BindView(R.id.no_data_found_staff)
    AppCompatTextView no_data_found_staff;
    private Login_Response_Table userBean;
    /**
     * These hold the day parts (dd/MM/yyyy) of the last-updated stamp and of the current time, and
     * the spinner listener compares them.
     */
    private String lastDate;
    private String currentDate;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_staff_eis_dashboard, container, false);
        // Fills every @BindView field from the inflated layout. All view access below depends on
        // this running first.
        ButterKnife.bind(this, view);
        userBean = Common_Methods.getLoginUser(mActivity);
        txtstaffDate.setText(getCurrentDateForDashboardDisplay());
        pref = mActivity.getSharedPreferences("BravoniaPref", Context.MODE_PRIVATE);
        preferences = mActivity.getSharedPreferences("BravoniaPref", Context.MODE_PRIVATE).edit();
        // The login user's id must be a plain decimal number that fits a long, or parseLong throws
        // and no view is returned. For id 12, the stamp key below becomes
        // "12STAFFLASTUPDATEDDATE".
        userId = Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId());
        mActivity.setTitle(getString(R.string.header_attendancedashboard), 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        // Two layout managers are needed because a RecyclerView layout manager can belong to only
        // one list at a time.
        layoutManagerforStaff = new LinearLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL, false);
        layoutManagerforStaff1 = new LinearLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL, false);
        rvScrollableStaff.setLayoutManager(layoutManagerforStaff);
        rvNonScrollableStaff.setLayoutManager(layoutManagerforStaff1);
        // On first open there is no stamp, so the current time is stored. The spinner listener
        // then sees today equal to the stamp's day and takes the cache path. A group with nothing
        // cached falls through to a fetch there.
        strLastUpdatedTime = pref.getString(userId + "STAFFLASTUPDATEDDATE", "");
        if (strLastUpdatedTime.equalsIgnoreCase("")) {
            // This pattern must match formatType in the spinner listener, or parsing the stamp
            // there fails and the day comparison no longer works.
            String currentTime = new SimpleDateFormat("dd/MM/yyyy HH:mm").format(new Date());
            txtLastUpdatedDate.setText(currentTime);
            strLastUpdatedTime = currentTime;
            preferences.putString(userId + "STAFFLASTUPDATEDDATE", currentTime);
            preferences.commit();

        } else {
            txtLastUpdatedDate.setText(strLastUpdatedTime);
        }

        // Starts the chain of calls: the group-list answer installs the spinner listener, and a
        // selection on the spinner triggers the board load.
        getCommonOrgGroupList();
        // Refresh resets the shown date to today and reloads the group list. Because fromRefresh
        // is set, the next selection drops cached responses and fetches again.
        ivRefresh.setOnClickListener(v -> {
            fromRefresh = true;
            txtstaffDate.setText(getCurrentDateForDashboardDisplay());
            getCommonOrgGroupList();
        });
        staffDateLayout.setOnClickListener(v -> {
            Calendar myCalendar = Calendar.getInstance();
            // The picker opens on the date currently shown. If that text cannot be parsed, the
            // calendar keeps the current time from getInstance; an empty field also falls back to
            // now.
            if (txtstaffDate.getText().toString().length() > 0) {
                try {
                    myCalendar.setTime(SDF_DD_SLASH_MM_SLASH_YYYY.parse(txtstaffDate.getText().toString()));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            } else
                myCalendar.setTime(new Date(System.currentTimeMillis()));


            DatePickerDialog.OnDateSetListener date = (picker, year, monthOfYear,
                                                       dayOfMonth) -> {
                Calendar newDate = Calendar.getInstance();
                // DatePickerDialog reports a zero-based month, which Calendar.set also expects, so
                // monthOfYear goes in unchanged.
                newDate.set(year, monthOfYear, dayOfMonth);
                // The board is hidden before the fetch, and the fetch shows it again only if rows
                // arrive.
                llStaffAttendancboard.setVisibility(View.GONE);
                // The date is sent as yyyy-MM-dd with fromDatePicker true, so the picked day is
                // shown but not cached under the group. The field text is set after the call, and
                // row clicks later pass that text on.
                getTakeStaffAttendaceDashboardOrgGroupWise(SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(newDate.getTime()), true);
                txtstaffDate.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(newDate.getTime()));
            };
            DatePickerDialog mDatePicker = new DatePickerDialog(mActivity, R.style.AlertDialogTheme, date, myCalendar
                    .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DAY_OF_MONTH));
            mDatePicker.show();

        });
        return view;
    }

    /**
     * Loads the groups the user may pick, with a blocking progress indicator while the request
     * runs. On success it rebuilds the spinner and its listener. When offline, only a snackbar
     * appears and no request is made.
     */
    private void getCommonOrgGroupList() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getCommonOrgGroupBatchList(userBean.getOrgGroupId(), "YOUR_API_KEY", userBean.getUserId(), new Callback<OrgGroupBatchListResponse>() {
                @Override
                public void success(OrgGroupBatchListResponse orgGroupBatchListResponse, Response response) {
                    methods.isProgressHide();
                    // Both lists are emptied before refilling, so entries from an earlier load
                    // cannot stay behind and break the title-to-id pairing by position.
                    idList.clear();
                    spnnerList.clear();
                    if (orgGroupBatchListResponse.statusCode == 1) {
                        for (int i = 0; i < orgGroupBatchListResponse.commonOrgGroupBatchList.size(); i++) {
                            spnnerList.add(orgGroupBatchListResponse.commonOrgGroupBatchList.get(i).Title);
                            idList.add(orgGroupBatchListResponse.commonOrgGroupBatchList.get(i).Id);
                        }
                        // After a refresh, the stamp is set to the current time both on screen and
                        // in preferences.
                        if (fromRefresh) {
                            String currentTime = new SimpleDateFormat("dd/MM/yyyy HH:mm").format(new Date());
                            txtLastUpdatedDate.setText(currentTime);
                            preferences.putString(userId + "STAFFLASTUPDATEDDATE", currentTime);
                            preferences.commit();
                        }
                        if (pref.getBoolean(userBean.getUserId() + "STAFFFROMFIRSTTIME", false)) {
                            preferences.putBoolean(userBean.getUserId() + "STAFFFROMFIRSTTIME", true);
                            String currentTime = new SimpleDateFormat("dd/MM/yyyy HH:mm").format(new Date());
                            txtLastUpdatedDate.setText(currentTime);
                            preferences.putString(userId + "STAFFLASTUPDATEDDATE", currentTime);
                            preferences.commit();
                        }
                        // The adapter is built over spnnerList, so spinner positions follow that
                        // list's order and line up with idList.
                        spnnerAdptr = new ArrayAdapter<>(mActivity, R.layout.spinner_item, spnnerList);
                        spnnerAdptr
                                .setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
                        spnnr.setAdapter(spnnerAdptr);
                        // Position 0 is preselected, so the first group loads as soon as the
                        // spinner reports its selection to the listener set next.
                        spnnr.setSelection(0);
                        spnnr.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, final int position, long id) {
                                // Each selection resets the shown date to today, because both
                                // branches below load today's data.
                                txtstaffDate.setText(getCurrentDateForDashboardDisplay());

                                SimpleDateFormat formatType = new SimpleDateFormat("dd/MM/yyyy HH:mm");
                                SimpleDateFormat dayFormat = new SimpleDateFormat("dd/MM/yyyy");
                                try {
                                    // Cuts the stored stamp and the current time down to their day
                                    // part, so only the calendar day is compared. A stamp from
                                    // earlier today counts as fresh; one from yesterday does not.
                                    Date dates = formatType.parse(strLastUpdatedTime);
                                    lastDate = dayFormat.format(dates);
                                    currentDate = dayFormat.format(new Date());
                                } catch (ParseException e1) {
                                    e1.printStackTrace();

                                }
                                // Same day and no refresh: show the cached response if one was saved
                                if (!fromRefresh && currentDate.equalsIgnoreCase(lastDate)) {
                                    // The cache key is the group id, then the user id, then a
                                    // fixed suffix. For example, group "5" and user "12" give
                                    // "512STAFFATTENDANCERESPONSE".
                                    selectedId = idList.get(position);
                                    String cachedJson = pref.getString(selectedId + userBean.getUserId() + "STAFFATTENDANCERESPONSE", "");
                                    if (cachedJson.equalsIgnoreCase("")) {
                                        // Nothing is cached for this group, so today's data is
                                        // fetched with fromDatePicker false and stored for the
                                        // rest of the day.
                                        getTakeStaffAttendaceDashboardOrgGroupWise(getCurrentDateForDashboard(), false);

                                    } else {
                                        // Rebuilds the board from the stored JSON with the same
                                        // two adapters a live answer uses, without any network
                                        // call.
                                        StaffAttendaceDashboardResponse cachedResponse = new Gson().fromJson(cachedJson, StaffAttendaceDashboardResponse.class);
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
                                    // The outer container is made visible in both the cache branch
                                    // and the fetch branch once a group is chosen.
                                    llMainStaffAttendance.setVisibility(View.VISIBLE);
                                } else {
                                    // A different day or a refresh: the stamp is set to now, every
                                    // group's cached response is dropped and today's data is
                                    // fetched again.
                                    String currentTime = new SimpleDateFormat("dd/MM/yyyy HH:mm").format(new Date());
                                    txtLastUpdatedDate.setText(currentTime);
                                    preferences.putString(userId + "STAFFLASTUPDATEDDATE", currentTime);
                                    // Only ids in the current idList are cleared, and the commit
                                    // below writes the new stamp and these removals together.
                                    for (String groupId : idList) {
                                        preferences.remove(groupId + userBean.getUserId() + "STAFFATTENDANCERESPONSE");
                                    }
                                    preferences.commit();
                                    // Keeps the in-memory stamp equal to the stored one, because
                                    // the day comparison above reads this field, not preferences.
                                    strLastUpdatedTime = currentTime;
                                    selectedId = idList.get(position);
                                    getTakeStaffAttendaceDashboardOrgGroupWise(getCurrentDateForDashboard(), false);
                                    llMainStaffAttendance.setVisibility(View.VISIBLE);

                                }

                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {

                            }
                        });
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    methods.isProgressHide();
                    // The spinner keeps whatever adapter it had before this request.
                    mActivity.errorType(error);
                }
            });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }

    }

    /**
     * Runs when this fragment is hidden or shown again. It repeats the title, title-bar and drawer
     * setup from onCreateView, so returning to this screen reapplies them.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle(getString(R.string.header_attendancedashboard), 2);

    }


    /**
     * Fetches the dashboard for selectedId on the given yyyy-MM-dd date. fromDatePicker true means
     * a date picked by the user, which is not cached; false means today, which is cached under the
     * current group and user. A response with no rows, any status other than 1, a network failure
     * and a thrown exception all hide the progress bar and show the no-data text. When offline,
     * only a snackbar is shown and the current views stay as they are.
     */
    void getTakeStaffAttendaceDashboardOrgGroupWise(String date, boolean fromDatePicker) {
        // The try also covers building the request. An exception thrown there ends in the same
        // no-data state as a failed answer.
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                // This inline progress bar differs from the blocking one used for the group list.
                // Each outcome that passes the group check below hides it again.
                pdStaffAtten.setVisibility(View.VISIBLE);
                // The id is captured now so the callbacks can tell whether the user has switched
                // groups while the request was running.
                final String groupId = selectedId;
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getstaffattendacedashboard(selectedId, "0", "0", "0", "YOUR_API_KEY", "1", userBean.getUserId(), date, new Callback<StaffAttendaceDashboardResponse>() {
                    @Override
                    public void success(StaffAttendaceDashboardResponse dashboardResponse, Response response) {
                        // A late answer for a group the user has since left is neither shown nor
                        // cached under the group now selected.
                        if (!groupId.equals(selectedId)) {
                            return;
                        }
                        if (dashboardResponse.statusCode == 1) {
                            if (dashboardResponse.takeStaffAttendaceDashboardDetailsOuts.size() > 0) {
                                llStaffAttendancboard.setVisibility(View.VISIBLE);
                                no_data_found_staff.setVisibility(View.GONE);
                                // Only today's data is cached, and only when it has rows. An empty
                                // or failed answer leaves any earlier cached JSON for this group
                                // in place.
                                if (!fromDatePicker) {
                                    String json = new Gson().toJson(dashboardResponse);
                                    preferences.putString(selectedId + userBean.getUserId() + "STAFFATTENDANCERESPONSE", json);
                                    preferences.commit();
                                }
                                // Both adapters get the same list, so the name column and the
                                // counts column stay aligned row for row.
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
                        // Same check as in success, so an error for a group the user has left does
                        // not blank the board of the group now shown.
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
     * Counts column: one row per dashboard entry with total, present, absent, leave and related
     * figures. Each cell opens a detail list for that entry, the selected group and the shown
     * date.
     */
    class StaffAttendanceGroupWiseAdapter1 extends RecyclerView.Adapter<StaffAttendanceGroupWiseAdapter1.ViewHolder> {
        List<StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut> takeStaffAttendaceDashboardOrgGroupWises;

        public StaffAttendanceGroupWiseAdapter1(
                List<StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut> takeStaffAttendaceDashboardOrgGroupWises) {
            this.takeStaffAttendaceDashboardOrgGroupWises = takeStaffAttendaceDashboardOrgGroupWises;
        }

        @Override
        public StaffAttendanceGroupWiseAdapter1.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new StaffAttendanceGroupWiseAdapter1.ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_staff_att_dash_grouwise_one, parent, false));
        }

        @Override
        public void onBindViewHolder(StaffAttendanceGroupWiseAdapter1.ViewHolder holder, final int position) {

            // Only row 0 shows the column header. The else branch is needed because a reused
            // holder may last have been bound at position 0.
            if (position == 0) {
                holder.llHeader.setVisibility(View.VISIBLE);
            } else {
                holder.llHeader.setVisibility(View.GONE);
            }
            StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut takeStaffAttendaceDashboardOrgGroupWise = takeStaffAttendaceDashboardOrgGroupWises.get(position);


            holder.txtTotalStudent.setText(takeStaffAttendaceDashboardOrgGroupWise.Total);
            holder.txtPresentStudent.setText(takeStaffAttendaceDashboardOrgGroupWise.Present);
            holder.txtAbsentStudent.setText(takeStaffAttendaceDashboardOrgGroupWise.Absent);
            holder.txtHundAtten.setText(takeStaffAttendaceDashboardOrgGroupWise.HundredPerAttn);
            holder.txtabgraterten.setText(takeStaffAttendaceDashboardOrgGroupWise.AB10);
            holder.txtLeave.setText(takeStaffAttendaceDashboardOrgGroupWise.Leave);
            holder.txtabthree.setText(takeStaffAttendaceDashboardOrgGroupWise.AB3Days);
            holder.txtleavethree.setText(takeStaffAttendaceDashboardOrgGroupWise.Leave3Day);
            holder.txtPendingAmount.setText(takeStaffAttendaceDashboardOrgGroupWise.AttnNotTaken);
            // Listeners are set again on every bind because holders are reused. Each lambda
            // captures this row's entry, while selectedId and the date text are read when the cell
            // is tapped. Every cell except Total opens the individual list with its own filter
            // key, such as "pending" or "absent".
            holder.txtPendingAmount.setOnClickListener(v -> {
                StaffAttendaceListIndividualFragment staffAttendaceListIndividualFragment = new StaffAttendaceListIndividualFragment();
                staffAttendaceListIndividualFragment.setArgument(selectedId, takeStaffAttendaceDashboardOrgGroupWise, "fromGroup", txtstaffDate.getText().toString(), "pending");
                mActivity.pushFragmentDontIgnoreCurrent(staffAttendaceListIndividualFragment, 3);

            });
            holder.txtleavethree.setOnClickListener(v -> {
                StaffAttendaceListIndividualFragment staffAttendaceListIndividualFragment = new StaffAttendaceListIndividualFragment();
                staffAttendaceListIndividualFragment.setArgument(selectedId, takeStaffAttendaceDashboardOrgGroupWise, "fromGroup", txtstaffDate.getText().toString(), "leavethreedays");
                mActivity.pushFragmentDontIgnoreCurrent(staffAttendaceListIndividualFragment, 3);
            });
            holder.txtabthree.setOnClickListener(v -> {
                StaffAttendaceListIndividualFragment staffAttendaceListIndividualFragment = new StaffAttendaceListIndividualFragment();
                staffAttendaceListIndividualFragment.setArgument(selectedId, takeStaffAttendaceDashboardOrgGroupWise, "fromGroup", txtstaffDate.getText().toString(), "abthreedays");
                mActivity.pushFragmentDontIgnoreCurrent(staffAttendaceListIndividualFragment, 3);
            });
            holder.txtLeave.setOnClickListener(v -> {
                StaffAttendaceListIndividualFragment staffAttendaceListIndividualFragment = new StaffAttendaceListIndividualFragment();
                staffAttendaceListIndividualFragment.setArgument(selectedId, takeStaffAttendaceDashboardOrgGroupWise, "fromGroup", txtstaffDate.getText().toString(), "leave");
                mActivity.pushFragmentDontIgnoreCurrent(staffAttendaceListIndividualFragment, 3);
            });
            holder.txtabgraterten.setOnClickListener(v -> {
                StaffAttendaceListIndividualFragment staffAttendaceListIndividualFragment = new StaffAttendaceListIndividualFragment();
                staffAttendaceListIndividualFragment.setArgument(selectedId, takeStaffAttendaceDashboardOrgGroupWise, "fromGroup", txtstaffDate.getText().toString(), "abgratten");
                mActivity.pushFragmentDontIgnoreCurrent(staffAttendaceListIndividualFragment, 3);
            });
            holder.txtHundAtten.setOnClickListener(v -> {
                StaffAttendaceListIndividualFragment staffAttendaceListIndividualFragment = new StaffAttendaceListIndividualFragment();
                staffAttendaceListIndividualFragment.setArgument(selectedId, takeStaffAttendaceDashboardOrgGroupWise, "fromGroup", txtstaffDate.getText().toString(), "hundredper");
                mActivity.pushFragmentDontIgnoreCurrent(staffAttendaceListIndividualFragment, 3);
            });
            holder.txtAbsentStudent.setOnClickListener(v -> {
                StaffAttendaceListIndividualFragment staffAttendaceListIndividualFragment = new StaffAttendaceListIndividualFragment();
                staffAttendaceListIndividualFragment.setArgument(selectedId, takeStaffAttendaceDashboardOrgGroupWise, "fromGroup", txtstaffDate.getText().toString(), "absent");
                mActivity.pushFragmentDontIgnoreCurrent(staffAttendaceListIndividualFragment, 3);
            });
            holder.txtPresentStudent.setOnClickListener(v -> {
                StaffAttendaceListIndividualFragment staffAttendaceListIndividualFragment = new StaffAttendaceListIndividualFragment();
                staffAttendaceListIndividualFragment.setArgument(selectedId, takeStaffAttendaceDashboardOrgGroupWise, "fromGroup", txtstaffDate.getText().toString(), "Present");
                mActivity.pushFragmentDontIgnoreCurrent(staffAttendaceListIndividualFragment, 3);
            });
            // Total opens the department-wise list instead, which takes no filter key.
            holder.txtTotalStudent.setOnClickListener(v -> {
                StaffAttendaceListDepartmentWiseFragment departmentWiseFragment = new StaffAttendaceListDepartmentWiseFragment();
                departmentWiseFragment.setArgument(selectedId, takeStaffAttendaceDashboardOrgGroupWise, "fromGroup", txtstaffDate.getText().toString());
                mActivity.pushFragmentDontIgnoreCurrent(departmentWiseFragment, 3);
            });

        }

        @Override
        public int getItemCount() {
            // Row count is the size of the response list, so both adapters report the same count
            // when built from one answer.
            return takeStaffAttendaceDashboardOrgGroupWises.size();
        }

        /**
         * Holds the header and the nine count cells of one row, filled by ButterKnife.bind in the
         * constructor.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.llHeader)
            LinearLayout llHeader;
            @BindView(R.id.txtTotalStudent)
            AppCompatTextView txtTotalStudent;
            @BindView(R.id.txtPendingAmount)
            AppCompatTextView txtPendingAmount;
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

            public ViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }

    }

    /**
     * Name column: shows each entry's org group title. Tapping the title opens the org-wise list
     * for that entry, the selected group and the shown date.
     */
    class StaffAttendanceGroupWiseAdapter extends RecyclerView.Adapter<StaffAttendanceGroupWiseAdapter.ViewHolder> {
        List<StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut> takeStaffAttendaceDashboardOrgGroupWises;

        public StaffAttendanceGroupWiseAdapter(
                List<StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut> takeStaffAttendaceDashboardOrgGroupWises) {
            this.takeStaffAttendaceDashboardOrgGroupWises = takeStaffAttendaceDashboardOrgGroupWises;
        }

        @Override
        public StaffAttendanceGroupWiseAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new StaffAttendanceGroupWiseAdapter.ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_staff_att_dash_grouwise, parent, false));
        }

        @Override
        public void onBindViewHolder(StaffAttendanceGroupWiseAdapter.ViewHolder holder, final int position) {

            // As in the counts adapter, both branches are needed for reused holders. This also
            // keeps the header on row 0 in both columns.
            if (position == 0) {
                holder.llHeader.setVisibility(View.VISIBLE);
            } else {
                holder.llHeader.setVisibility(View.GONE);
            }
            StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut takeStaffAttendaceDashboardOrgGroupWise = takeStaffAttendaceDashboardOrgGroupWises.get(position);

            holder.txtOrgGroupName.setText(takeStaffAttendaceDashboardOrgGroupWise.OrgGroupTitle);
            holder.txtOrgGroupName.setOnClickListener(v -> {
                StaffAttendaceListOrgWiseFragment staffAttendaceListOrgWiseFragment = new StaffAttendaceListOrgWiseFragment();
                staffAttendaceListOrgWiseFragment.setArgument(selectedId, takeStaffAttendaceDashboardOrgGroupWise, txtstaffDate.getText().toString());
                mActivity.pushFragmentDontIgnoreCurrent(staffAttendaceListOrgWiseFragment, 3);

            });
            holder.txtDepartment.setOnClickListener(v -> {

            });
        }

        @Override
        public int getItemCount() {
            return takeStaffAttendaceDashboardOrgGroupWises.size();
        }

        /**
         * Holds the header and the two text cells of one name row, filled by ButterKnife.bind in
         * the constructor.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.llHeader)
            LinearLayout llHeader;
            @BindView(R.id.txtOrgGroupName)
            AppCompatTextView txtOrgGroupName;
            @BindView(R.id.txtDepartment)
            AppCompatTextView txtDepartment;

            public ViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }

    }
}
