/*
 * Shows fee status and receipt totals for an organisation group picked in a spinner, fetched over
 * the web API or read back from JSON kept in shared preferences. onCreateView binds views, loads
 * two permission rows and the last-updated stamp, then calls getCommonOrgGroupList, whose success
 * fills the spinner and installs its selection listener. That listener either reads the cached
 * responses, when the stamp falls on today and no refresh was asked for, or clears the cache,
 * restamps and calls getFeesList and getReceiptList. Both fetches drop replies that arrive after
 * the selection has moved on. The adapters draw rows and open a detail fragment for a tapped
 * amount.
 */
package com.bravonia.gyanhillschoolpalanpurapp.Fragments.attendanceDashboard;

import android.app.DatePickerDialog;
import android.content.Context;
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
import com.bravonia.gyanhillschoolpalanpurapp.R;
import com.bravonia.gyanhillschoolpalanpurapp.Utils.Common_Methods;
import com.bravonia.gyanhillschoolpalanpurapp.Utils.ConnectionUtil;
import com.bravonia.gyanhillschoolpalanpurapp.api.WebApiClient;
import com.bravonia.gyanhillschoolpalanpurapp.response.FeesResponse;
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

public class FeesEISDashboard extends BaseFragment {

    /**
     * Both handles point at the same private preferences file: pref reads and preferences writes.
     * Every write here ends in commit(), which stores the change synchronously before returning,
     * so a read right after it sees the new value.
     */
    SharedPreferences pref;
    SharedPreferences.Editor preferences;

    @BindView(R.id.spnnr_attndnce_list_grp)
    Spinner spnnr;

    @BindView(R.id.rvFeesList)
    RecyclerView rvFeesList;

    @BindView(R.id.rvReceiptList)
    RecyclerView rvReceiptList;

    @BindView(R.id.no_data_found_fees)
    AppCompatTextView no_data_found_fees;

    @BindView(R.id.no_data_found_receipt)
    AppCompatTextView no_data_found_receipt;

    @BindView(R.id.llMainFees)
    LinearLayout llMainFees;

    @BindView(R.id.llMainReceiptdetails)
    LinearLayout llMainReceiptdetails;

    @BindView(R.id.llReceiptdetails)
    LinearLayout llReceiptdetails;

    @BindView(R.id.txtLastUpdatedDate)
    AppCompatTextView txtLastUpdatedDate;


    @BindView(R.id.txtfeesFromDateReceipt)
    AppCompatTextView txtfeesFromDateReceipt;

    @BindView(R.id.txtfeesToDateReceipt)
    AppCompatTextView txtfeesToDateReceipt;

    @BindView(R.id.receiptFromLayout)
    LinearLayout receiptFromLayout;

    @BindView(R.id.receiptToLayout)
    LinearLayout receiptToLayout;

    @BindView(R.id.pdFees)
    ProgressBar pdFees;

    @BindView(R.id.pdReceipt)
    ProgressBar pdReceipt;

    @BindView(R.id.ivRefresh)
    LinearLayout ivRefresh;

    @BindView(R.id.llFeeStatus)
    LinearLayout llFeeStatus;

    /**
     * Id of the group shown, "0" until the first spinner selection. Requests, cache keys and the
     * adapters' click handlers read it when they run, not when they were set up, and the fetch
     * callbacks compare it against the id they captured.
     */
    String selectedId = "0";
    ArrayAdapter<String> spnnerAdptr;
    /**
     * spnnerList and idList are filled side by side from the same group list, so the title at
     * spinner position i belongs to the id at idList index i.
     */
    ArrayList<String> spnnerList = new ArrayList<>();
    ArrayList<String> idList = new ArrayList<>();

    private LinearLayoutManager layoutManagerForFees, layoutManagerForReceipt;
    private boolean isFromSpinner = false;
    private FeesAdapter feesAdapter;
    private ReceiptAdapter receiptAdapter;
    private Login_Response_Table userBean;
    /**
     * Day-only strings that the selection listener compares to choose between the cache and a
     * fresh fetch.
     */
    private String lastDate;
    /**
     * fromDate and toDate hold the displayed receipt range; serverDate and serverToDate hold the
     * same range converted for the API and for ReceiptBookFragment. getReceiptList and every
     * ReceiptAdapter bind rewrite all four.
     */
    private String currentDate, fromDate = "", toDate = "", serverDate = "", serverToDate = "";
    /**
     * Set only by the refresh button. Once true, every later spinner selection takes the fetch
     * branch, since no shown code sets it back to false.
     */
    private boolean fromRefresh = false;
    /**
     * Copy of the stored stamp in the form "dd/MM/yyyy HH:mm", kept in step with preferences
     * wherever the listener restamps.
     */
    private String strLastUpdatedTime = "";
    /**
     * Each is null when the database has no row for this user and task. The matching section stays
     * hidden unless the row exists and its Read value is 1.
     */
    AppPermission_Table permissionBeanForReciept;
    AppPermission_Table permissionBeanForFee;
    /**
     * Parsed from the login user's id. It is used both to filter permission rows and to prefix the
     * stamp key.
     */
    private long userId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_fees_eis, container, false);
        // Binding has to happen before any @BindView field below is touched; until then those
        // fields are null.
        ButterKnife.bind(this, rootView);

        userBean = Common_Methods.getLoginUser(mActivity);

        // Both ends of the receipt range start at today's display date, so the first receipt load
        // covers a single day.
        txtfeesFromDateReceipt.setText(getCurrentDateForDashboardDisplay());
        txtfeesToDateReceipt.setText(getCurrentDateForDashboardDisplay());

        pref = mActivity.getSharedPreferences("BravoniaPref", Context.MODE_PRIVATE);
        preferences = mActivity.getSharedPreferences("BravoniaPref", Context.MODE_PRIVATE).edit();

        // A login user id that is not a whole number throws NumberFormatException here, out of
        // onCreateView.
        userId = Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId());

        // querySingle returns the first matching row or null; the selection listener checks for
        // null before reading the Read value.
        permissionBeanForReciept = new Select().from(AppPermission_Table.class)
                .where(AppPermission_Table_Table.UserId.eq(userId))
                .and(AppPermission_Table_Table.TaskId.eq(30502L)).querySingle();

        permissionBeanForFee = new Select().from(AppPermission_Table.class)
                .where(AppPermission_Table_Table.UserId.eq(userId))
                .and(AppPermission_Table_Table.TaskId.eq(30501L)).querySingle();

        // onHiddenChanged sets the same title, title bar and drawer state, so a change here
        // belongs there too.
        mActivity.setTitle(getString(R.string.header_attendancedashboard), 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);

        // Each RecyclerView gets its own layout manager because one instance cannot be attached to
        // two RecyclerViews at once.
        layoutManagerForFees = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvFeesList.setLayoutManager(layoutManagerForFees);

        layoutManagerForReceipt = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvReceiptList.setLayoutManager(layoutManagerForReceipt);

        // The key joins the numeric user id and a fixed suffix, so user 42 reads
        // "42FEESLASTUPDATEDDATE". The empty default marks that no stamp was ever saved.
        strLastUpdatedTime = pref.getString(userId + "FEESLASTUPDATEDDATE", "");
        // With no stamp yet, now becomes the stamp. The selection listener then sees a stamp from
        // today and takes the cache branch, where an empty cache still triggers a fetch with flag
        // "0".
        if (strLastUpdatedTime.equalsIgnoreCase("")) {
            String timeStamp = new SimpleDateFormat("dd/MM/yyyy HH:mm").format(new Date());
            txtLastUpdatedDate.setText(timeStamp);
            strLastUpdatedTime = timeStamp;

            // commit() writes the stamp at once, before the group list request starts.
            preferences.putString(userId + "FEESLASTUPDATEDDATE", timeStamp);
            preferences.commit();
        } else {
            txtLastUpdatedDate.setText(strLastUpdatedTime);
        }

        // This only fills the spinner. Fees and receipts load from the spinner's selection
        // callback once the group list arrives.
        getCommonOrgGroupList();

        ivRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Marking the refresh makes the next selection clear the cache and fetch anew
                // instead of reading stored JSON.
                fromRefresh = true;
                // The range is reset to today so the refreshed receipts cover the same one-day
                // range the cache branch uses.
                txtfeesFromDateReceipt.setText(getCurrentDateForDashboardDisplay());
                txtfeesToDateReceipt.setText(getCurrentDateForDashboardDisplay());
                getCommonOrgGroupList();
            }
        });

        receiptFromLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar calendar = Calendar.getInstance();
                // The picker opens on the date currently shown. If that text does not parse, the
                // error is printed and calendar keeps the current time, so the picker opens on
                // today.
                if (txtfeesFromDateReceipt.getText().toString().length() > 0) {
                    try {
                        Date date = SDF_DD_SLASH_MM_SLASH_YYYY.parse(txtfeesFromDateReceipt.getText().toString());
                        calendar.setTime(date);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                } else {
                    calendar.setTime(new Date(System.currentTimeMillis()));
                }
                DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        Calendar calendar = Calendar.getInstance();
                        // monthOfYear is zero-based, matching Calendar.MONTH, so it passes through
                        // unchanged. The time of day stays as getInstance set it, but only the day
                        // is displayed.
                        calendar.set(year, monthOfYear, dayOfMonth);
                        // The old list is hidden until the reply for the new range arrives and
                        // getReceiptList shows it again.
                        llMainReceiptdetails.setVisibility(View.GONE);
                        txtfeesFromDateReceipt.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(calendar.getTime()));

                        // fromDatePicker true keeps this reply out of the cache, which the
                        // selection listener reads only for the default one-day range.
                        getReceiptList(true, "1");
                    }
                };

                // Calendar.MONTH and the dialog's month argument are both zero-based, so no
                // adjustment is needed.
                DatePickerDialog datePickerDialog = new DatePickerDialog(mActivity, R.style.AlertDialogTheme, date,
                        calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DATE));
                datePickerDialog.show();
            }
        });

        // Same flow as the from-date picker, but it edits the end of the range. Both picker
        // callbacks refetch with flag "1".
        receiptToLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar calendar = Calendar.getInstance();
                if (txtfeesToDateReceipt.getText().toString().length() > 0) {
                    try {
                        Date date = SDF_DD_SLASH_MM_SLASH_YYYY.parse(txtfeesToDateReceipt.getText().toString());
                        calendar.setTime(date);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                } else {
                    calendar.setTime(new Date(System.currentTimeMillis()));
                }
                DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        Calendar calendar = Calendar.getInstance();
                        calendar.set(year, monthOfYear, dayOfMonth);
                        llMainReceiptdetails.setVisibility(View.GONE);
                        txtfeesToDateReceipt.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(calendar.getTime()));

                        getReceiptList(true, "1");
                    }
                };

                DatePickerDialog datePickerDialog = new DatePickerDialog(mActivity, R.style.AlertDialogTheme, date,
                        calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DATE));
                datePickerDialog.show();
            }
        });


        return rootView;
    }

    /**
     * Loads receipt totals for selectedId over the displayed date range. fromDatePicker true skips
     * caching the reply, and flag is passed to the server untouched. A reply for the current
     * group, a failure or a thrown exception each hides pdReceipt and shows either the list or the
     * no-data label.
     */
    private void getReceiptList(final boolean fromDatePicker, String flag) {
        try {
            // When offline, only a snackbar appears; progress, list and labels keep their current
            // state.
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                pdReceipt.setVisibility(View.VISIBLE);
                fromDate = txtfeesFromDateReceipt.getText().toString();
                toDate = txtfeesToDateReceipt.getText().toString();
                // The displayed text is parsed with the display format and rewritten in the server
                // format. A parse failure throws ParseException, which the outer catch turns into
                // the no-data state.
                serverDate = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(SDF_DD_SLASH_MM_SLASH_YYYY.parse(fromDate));
                serverToDate = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(SDF_DD_SLASH_MM_SLASH_YYYY.parse(toDate));
                // The group id is captured at request time. The callbacks compare it with
                // selectedId when the reply lands, since the user may have switched groups in the
                // meantime.
                final String groupId = selectedId;
                // This calls the same endpoint as getFeesList. The two calls differ in the request
                // type string, the second argument and the date range, which is sent here and left
                // empty there.
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getfeestatusorg(selectedId,
                        "180", serverDate, serverToDate, "ReceiptOrganization", "API_KEY_PLACEHOLDER", "0", "0", "0", "0",
                        "0", "0", userBean.getUserSourceId(), userBean.getUserSourceTypeId(), flag, new Callback<FeesResponse>() {
                            @Override
                            public void success(FeesResponse feesResponse, Response response) {
                                // A late answer for a group the user has since left is neither
                                // shown nor cached under the group now selected.
                                if (!groupId.equals(selectedId)) {
                                    return;
                                }
                                // Only statusCode 1 counts as success; any other code gets the
                                // same no-data state as an empty list.
                                if (feesResponse.statusCode == 1) {
                                    // The cache holds only replies for the default range, so a
                                    // reply for a picked range is not stored. This write also
                                    // happens for an empty list, so the selection listener later
                                    // shows no-data from the cache without refetching.
                                    if (!fromDatePicker) {
                                        Gson gson = new Gson();
                                        String json = gson.toJson(feesResponse);
                                        preferences.putString(selectedId + userBean.getUserId() + "RECEIPTRESPONSE", json);
                                        preferences.commit();
                                    }
                                    if (feesResponse.feeConsolidateLists.size() > 0) {
                                        llMainReceiptdetails.setVisibility(View.VISIBLE);
                                        no_data_found_receipt.setVisibility(View.GONE);

                                        if (!fromDatePicker) {
                                            Gson gson = new Gson();
                                            String json = gson.toJson(feesResponse);
                                            preferences.putString(selectedId + userBean.getUserId() +
                                                    "RECEIPTRESPONSE", json);
                                            preferences.commit();
                                        }
                                        // A new adapter is built for each reply rather than
                                        // updating the old one's list.
                                        receiptAdapter = new ReceiptAdapter(feesResponse.feeConsolidateLists);
                                        rvReceiptList.setAdapter(receiptAdapter);
                                        pdReceipt.setVisibility(View.GONE);
                                    } else {
                                        pdReceipt.setVisibility(View.GONE);
                                        llMainReceiptdetails.setVisibility(View.GONE);
                                        no_data_found_receipt.setVisibility(View.VISIBLE);
                                    }

                                } else {
                                    pdReceipt.setVisibility(View.GONE);
                                    llMainReceiptdetails.setVisibility(View.GONE);
                                    no_data_found_receipt.setVisibility(View.VISIBLE);
                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                // Failures for a group no longer selected are ignored too, so
                                // their error is not shown against the current group.
                                if (!groupId.equals(selectedId)) {
                                    return;
                                }
                                // The Retrofit error is handed to the activity before the section
                                // falls back to no-data.
                                mActivity.errorType(error);
                                pdReceipt.setVisibility(View.GONE);
                                llMainReceiptdetails.setVisibility(View.GONE);
                                no_data_found_receipt.setVisibility(View.VISIBLE);
                            }
                        });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
            pdReceipt.setVisibility(View.GONE);
            llMainReceiptdetails.setVisibility(View.GONE);
            no_data_found_receipt.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Loads the organisation groups visible to the login user and rebuilds the spinner from them.
     * A blocking progress indicator is shown for the call and hidden on success or failure; when
     * offline, only a snackbar appears.
     */
    private void getCommonOrgGroupList() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getCommonOrgGroupBatchList(userBean.getOrgGroupId(),
                    "API_KEY_PLACEHOLDER", userBean.getUserId(), new Callback<OrgGroupBatchListResponse>() {
                        @Override
                        public void success(OrgGroupBatchListResponse orgGroupBatchListResponse, Response response) {
                            methods.isProgressHide();
                            // Both lists are emptied on any reply, before the status check. With a
                            // status other than 1 they stay empty and the spinner is not rebuilt.
                            idList.clear();
                            spnnerList.clear();
                            if (orgGroupBatchListResponse.statusCode == 1) {
                                for (int i = 0; i < orgGroupBatchListResponse.commonOrgGroupBatchList.size(); i++) {
                                    spnnerList.add(orgGroupBatchListResponse.commonOrgGroupBatchList.get(i).Title);
                                    idList.add(orgGroupBatchListResponse.commonOrgGroupBatchList.get(i).Id);
                                }
                                // A refresh stamps the current time as last-updated, shown and
                                // stored under the same key onCreateView reads.
                                if (fromRefresh) {
                                    String timeStamp = new SimpleDateFormat("dd/MM/yyyy HH:mm").format(new Date());
                                    txtLastUpdatedDate.setText(timeStamp);

                                    preferences.putString(userId + "FEESLASTUPDATEDDATE", timeStamp);
                                    preferences.commit();
                                }
                                if (pref.getBoolean(userBean.getUserId() + "FEESFROMFIRSTTIME", false)) {
                                    preferences.putBoolean(userBean.getUserId() + "FEESFROMFIRSTTIME", true);
                                    String timeStamp = new SimpleDateFormat("dd/MM/yyyy HH:mm").format(new Date());
                                    txtLastUpdatedDate.setText(timeStamp);

                                    preferences.putString(userId + "FEESLASTUPDATEDDATE", timeStamp);
                                    preferences.commit();
                                }
                                // A new adapter and listener are set on every successful load, so
                                // a refresh replaces both.
                                spnnerAdptr = new ArrayAdapter<>(mActivity, R.layout.spinner_item, spnnerList);
                                spnnerAdptr.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
                                spnnr.setAdapter(spnnerAdptr);
                                // Selection starts at the first group. The Spinner also reports
                                // its initial selection to the listener, which starts the first
                                // fee and receipt load.
                                spnnr.setSelection(0);
                                spnnr.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                        // Every selection resets the receipt range to today, so
                                        // cached receipts, kept only for that range, match what is
                                        // displayed.
                                        txtfeesFromDateReceipt.setText(getCurrentDateForDashboardDisplay());
                                        txtfeesToDateReceipt.setText(getCurrentDateForDashboardDisplay());
                                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm");
                                        SimpleDateFormat dayFormat = new SimpleDateFormat("dd/MM/yyyy");
                                        try {
                                            // The stored stamp carries a time and today's date
                                            // does not, so both are formatted day-only before
                                            // comparing. A stamp saved at 09:30 and a selection at
                                            // 18:00 on the same day give equal strings, so the
                                            // cache is used. If the stamp fails to parse, the
                                            // error is printed and the previous values stay.
                                            lastDate = dayFormat.format(simpleDateFormat.parse(strLastUpdatedTime));
                                            currentDate = dayFormat.format(new Date());
                                        } catch (ParseException e) {
                                            e.printStackTrace();
                                        }
                                        // Cache branch: taken when no refresh has been asked for
                                        // and the stamp falls on today.
                                        if (!fromRefresh && currentDate.equalsIgnoreCase(lastDate)) {
                                            // selectedId is set before the cache lookups because
                                            // the keys are built from it.
                                            selectedId = idList.get(position);
                                            if (permissionBeanForFee != null) {
                                                if (permissionBeanForFee.getRead() == 1) {// read or not
                                                    // The key is the group id, user id and suffix
                                                    // joined, so group "7" for user "42" reads
                                                    // "742FEESRESPONSE". An empty string means
                                                    // getFeesList has stored nothing for this pair since
                                                    // the last clear.
                                                    String strFeesResponse = pref.getString(selectedId + userBean.getUserId() +
                                                            "FEESRESPONSE", "");
                                                    // This sends flag "0", while the fetch branch sends
                                                    // "1"; the flag only travels in the request and this
                                                    // class never reads it back.
                                                    if (strFeesResponse.equalsIgnoreCase("")) {
                                                        getFeesList("0");
                                                    } else {
                                                        Gson gson = new Gson();
                                                        // Gson rebuilds the stored reply, which then gets
                                                        // the same display rules as a live one.
                                                        FeesResponse feesResponse = gson.fromJson(strFeesResponse, FeesResponse.class);
                                                        if (feesResponse.statusCode == 1) {
                                                            if (feesResponse.feeConsolidateLists.size() > 0) {
                                                                llMainFees.setVisibility(View.VISIBLE);
                                                                no_data_found_fees.setVisibility(View.GONE);
                                                                feesAdapter = new FeesAdapter(feesResponse.feeConsolidateLists);
                                                                rvFeesList.setAdapter(feesAdapter);
                                                                pdFees.setVisibility(View.GONE);
                                                            } else {
                                                                pdFees.setVisibility(View.GONE);
                                                                llMainFees.setVisibility(View.GONE);
                                                                no_data_found_fees.setVisibility(View.VISIBLE);
                                                            }
                                                        } else {
                                                            pdFees.setVisibility(View.GONE);
                                                            llMainFees.setVisibility(View.GONE);
                                                            no_data_found_fees.setVisibility(View.VISIBLE);
                                                        }
                                                    }
                                                    // The section shows whenever the fee permission
                                                    // grants read, whether the list or the no-data label
                                                    // ends up visible.
                                                    llFeeStatus.setVisibility(View.VISIBLE);
                                                } else {
                                                    llFeeStatus.setVisibility(View.GONE);
                                                }
                                            } else {
                                                llFeeStatus.setVisibility(View.GONE);
                                            }
                                            if (permissionBeanForReciept != null) {
                                                if (permissionBeanForReciept.getRead() == 1) {// read or not
                                                    // Receipt replies are stored under the same group
                                                    // and user prefix with a different suffix, so the
                                                    // two caches never overwrite each other.
                                                    String strReceiptResponse = pref.getString(selectedId + userBean.getUserId() +
                                                            "RECEIPTRESPONSE", "");
                                                    if (strReceiptResponse.equalsIgnoreCase("")) {
                                                        // fromDatePicker false lets this reply be cached for
                                                        // the next selection today.
                                                        getReceiptList(false, "0");
                                                    } else {
                                                        Gson gson = new Gson();
                                                        FeesResponse feesResponse = gson.fromJson(strReceiptResponse, FeesResponse.class);
                                                        if (feesResponse.statusCode == 1) {
                                                            if (feesResponse.feeConsolidateLists.size() > 0) {
                                                                llMainReceiptdetails.setVisibility(View.VISIBLE);
                                                                no_data_found_receipt.setVisibility(View.GONE);
                                                                receiptAdapter = new ReceiptAdapter(feesResponse.feeConsolidateLists);
                                                                rvReceiptList.setAdapter(receiptAdapter);
                                                                pdReceipt.setVisibility(View.GONE);
                                                            } else {
                                                                pdReceipt.setVisibility(View.GONE);
                                                                llMainReceiptdetails.setVisibility(View.GONE);
                                                                no_data_found_receipt.setVisibility(View.VISIBLE);
                                                            }
                                                        } else {
                                                            pdReceipt.setVisibility(View.GONE);
                                                            llMainReceiptdetails.setVisibility(View.GONE);
                                                            no_data_found_receipt.setVisibility(View.VISIBLE);
                                                        }
                                                    }
                                                    llReceiptdetails.setVisibility(View.VISIBLE);
                                                } else {
                                                    llReceiptdetails.setVisibility(View.GONE);
                                                }
                                            } else {
                                                llReceiptdetails.setVisibility(View.GONE);
                                            }

                                        } else {
                                            // Fetch branch: taken after a refresh, or once the
                                            // stamp is from another day. The current time becomes
                                            // the new stamp, both shown and stored.
                                            String timeStamp = new SimpleDateFormat("dd/MM/yyyy HH:mm").format(new Date());
                                            txtLastUpdatedDate.setText(timeStamp);

                                            preferences.putString(userId + "FEESLASTUPDATEDDATE", timeStamp);
                                            // What was cached under the earlier stamp is dropped, so
                                            // none of it is shown later as today's.
                                            for (String groupId : idList) {
                                                preferences.remove(groupId + userBean.getUserId() + "FEESRESPONSE").remove(groupId + userBean.getUserId() + "RECEIPTRESPONSE");
                                            }
                                            // One commit writes the new stamp and all removals
                                            // together.
                                            preferences.commit();
                                            // The field follows the stored stamp, so the next
                                            // selection today takes the cache branch unless a
                                            // refresh is still marked.
                                            strLastUpdatedTime = timeStamp;

                                            // selectedId is set before the fetches, which read it
                                            // and capture it as the group their replies must
                                            // match.
                                            selectedId = idList.get(position);
                                            if (permissionBeanForFee != null) {
                                                if (permissionBeanForFee.getRead() == 1) {// read or not
                                                    // Fetched with flag "1", while a cache miss on the
                                                    // other branch sends "0".
                                                    getFeesList("1");
                                                    llFeeStatus.setVisibility(View.VISIBLE);
                                                } else {
                                                    llFeeStatus.setVisibility(View.GONE);
                                                }
                                            } else {
                                                llFeeStatus.setVisibility(View.GONE);
                                            }
                                            if (permissionBeanForReciept != null) {
                                                if (permissionBeanForReciept.getRead() == 1) {// read or not
                                                    // fromDatePicker false, so this reply refills the
                                                    // cache that was just cleared.
                                                    getReceiptList(false, "1");
                                                    llReceiptdetails.setVisibility(View.VISIBLE);
                                                } else {
                                                    llReceiptdetails.setVisibility(View.GONE);
                                                }
                                            } else {
                                                llReceiptdetails.setVisibility(View.GONE);
                                            }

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
                            mActivity.errorType(error);
                        }
                    });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * Fetches fee status for selectedId. The date arguments are empty because fee status has no
     * range. flag is passed straight to the server ("0" or "1" as chosen by the caller).
     */
    private void getFeesList(String flag) {
        // Unlike getReceiptList, this method has no picked-range case, so every non-empty
        // successful reply is cached whatever flag was sent.
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                pdFees.setVisibility(View.VISIBLE);
                // Captured for the same stale-reply check as in getReceiptList.
                final String groupId = selectedId;
                // Empty strings fill the two date arguments. The request type and the second
                // argument set this call apart from the receipt call.
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getfeestatusorg(selectedId, "0",
                        "", "", "FeeStatusOrganization", "API_KEY_PLACEHOLDER", "0", "0", "0", "0",
                        "0", "0", userBean.getUserSourceId(), userBean.getUserSourceTypeId(), flag, new Callback<FeesResponse>() {
                            @Override
                            public void success(FeesResponse feesResponse, Response response) {
                                if (!groupId.equals(selectedId)) {
                                    return;
                                }
                                // A statusCode other than 1 gets the same no-data state as an
                                // empty list.
                                if (feesResponse.statusCode == 1) {
                                    if (feesResponse.feeConsolidateLists.size() > 0) {
                                        llMainFees.setVisibility(View.VISIBLE);
                                        no_data_found_fees.setVisibility(View.GONE);
                                        Gson gson = new Gson();
                                        String json = gson.toJson(feesResponse);
                                        // Fees are cached only when the list is non-empty. An
                                        // empty or failed result stores nothing.
                                        preferences.putString(selectedId + userBean.getUserId() + "FEESRESPONSE", json);
                                        preferences.commit();
                                        feesAdapter = new FeesAdapter(feesResponse.feeConsolidateLists);
                                        rvFeesList.setAdapter(feesAdapter);
                                        pdFees.setVisibility(View.GONE);
                                    } else {
                                        pdFees.setVisibility(View.GONE);
                                        llMainFees.setVisibility(View.GONE);
                                        no_data_found_fees.setVisibility(View.VISIBLE);
                                    }

                                } else {
                                    pdFees.setVisibility(View.GONE);
                                    llMainFees.setVisibility(View.GONE);
                                    no_data_found_fees.setVisibility(View.VISIBLE);
                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                // A failure for a group no longer selected is dropped.
                                if (!groupId.equals(selectedId)) {
                                    return;
                                }
                                mActivity.errorType(error);
                                // This also hides the activity-wide progress indicator, as the
                                // outer catch does.
                                methods.isProgressHide();
                                pdFees.setVisibility(View.GONE);
                                llMainFees.setVisibility(View.GONE);
                                no_data_found_fees.setVisibility(View.VISIBLE);
                            }
                        });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            // Covers errors thrown while building the request. Reply handling happens later, in
            // the callbacks.
            e.printStackTrace();
            methods.isProgressHide();
            pdFees.setVisibility(View.GONE);
            llMainFees.setVisibility(View.GONE);
            no_data_found_fees.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Runs on both hiding and showing, since hidden is not checked, and reapplies the same title,
     * title bar and drawer state as onCreateView.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle(getString(R.string.header_attendancedashboard), 2);
    }

    /**
     * An inner, not static, class, so rows read the fragment's mActivity and current selectedId.
     * The list is kept by reference and shown in its given order.
     */
    class FeesAdapter extends RecyclerView.Adapter<FeesAdapter.ViewHolder> {
        List<FeesResponse.FeeConsolidateList> feeLists;

        public class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txtOrgName)
            AppCompatTextView txtOrgName;

            @BindView(R.id.txtPaidAmount)
            AppCompatTextView txtPaidAmount;

            @BindView(R.id.txtPendingAmount)
            AppCompatTextView txtPendingAmount;

            @BindView(R.id.txtTotalAmount)
            AppCompatTextView txtTotalAmount;

            /**
             * ButterKnife.bind finds the matching ViewBinding class and fills the four text fields
             * from view.
             */
            public ViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }

        public FeesAdapter(List<FeesResponse.FeeConsolidateList> feeLists) {
            this.feeLists = feeLists;
        }

        @Override
        public FeesAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // With attachToRoot false, the RecyclerView adds the row itself, while parent still
            // supplies the layout params.
            View itemView = LayoutInflater.from(mActivity).inflate(R.layout.row_fees_list, parent, false);
            return new FeesAdapter.ViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(FeesAdapter.ViewHolder holder, int position) {
            // Declared final so the click handlers below can capture this row's entry.
            final FeesResponse.FeeConsolidateList fee = feeLists.get(position);
            holder.txtOrgName.setText(fee.orgGroupName);
            // All three amounts pass through numDifferentiation before display; the group name is
            // shown as received.
            holder.txtPaidAmount.setText(numDifferentiation(fee.paidAmount));
            holder.txtPendingAmount.setText(numDifferentiation(fee.pendingAmount));
            holder.txtTotalAmount.setText(numDifferentiation(fee.totalAmount));

            // Handlers are set on every bind, so a recycled holder always opens the row it now
            // shows. selectedId is read at click time.
            holder.txtPaidAmount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PaidUnpaidMainListFragment paidUnpaidMainListFragment = new PaidUnpaidMainListFragment();
                    // Paid and pending open the same fragment, told apart by the mode string.
                    paidUnpaidMainListFragment.setArgument(selectedId, fee, "fromPaid");
                    mActivity.pushFragmentDontIgnoreCurrent(paidUnpaidMainListFragment, 3);
                }
            });

            holder.txtPendingAmount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PaidUnpaidMainListFragment paidUnpaidMainListFragment = new PaidUnpaidMainListFragment();
                    paidUnpaidMainListFragment.setArgument(selectedId, fee, "fromPending");
                    mActivity.pushFragmentDontIgnoreCurrent(paidUnpaidMainListFragment, 3);
                }
            });

            // Total opens a different list fragment, with no mode string.
            holder.txtTotalAmount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TotalFeeCountListFragment totalFeeCountListFragment = new TotalFeeCountListFragment();
                    totalFeeCountListFragment.setArgument(selectedId, fee);
                    mActivity.pushFragmentDontIgnoreCurrent(totalFeeCountListFragment, 3);
                }
            });
        }

        @Override
        public int getItemCount() {
            // The row count is the size of the list given to the constructor.
            return feeLists.size();
        }

    }

    /**
     * Same shape as FeesAdapter but for receipt totals. Its click handlers also pass the date
     * range to ReceiptBookFragment.
     */
    class ReceiptAdapter extends RecyclerView.Adapter<ReceiptAdapter.ViewHolder> {
        List<FeesResponse.FeeConsolidateList> feeLists;

        public class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txtOrgName)
            AppCompatTextView txtOrgName;

            @BindView(R.id.txtReceiptAmount)
            AppCompatTextView txtReceiptAmount;

            @BindView(R.id.txtReceiptCount)
            AppCompatTextView txtReceiptCount;

            @BindView(R.id.txtCancelReceipt)
            AppCompatTextView txtCancelReceipt;

            public ViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }

        public ReceiptAdapter(List<FeesResponse.FeeConsolidateList> feeLists) {
            this.feeLists = feeLists;
        }

        @Override
        public ReceiptAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(mActivity).inflate(R.layout.row_receipt_list, parent, false);
            return new ReceiptAdapter.ViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(ReceiptAdapter.ViewHolder holder, int position) {
            final FeesResponse.FeeConsolidateList fee = feeLists.get(position);
            holder.txtOrgName.setText(fee.orgGroupName);
            holder.txtReceiptCount.setText(fee.receiptCount);
            holder.txtReceiptAmount.setText(numDifferentiation(fee.receiptAmount));
            holder.txtCancelReceipt.setText(numDifferentiation(fee.cancelAmount));

            // Each bind rereads the displayed range into the fragment's shared date fields. The
            // handlers below read serverDate and serverToDate at click time, so they send whatever
            // range the last bind or getReceiptList stored.
            fromDate = txtfeesFromDateReceipt.getText().toString();
            toDate = txtfeesToDateReceipt.getText().toString();

            try {
                serverDate = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(SDF_DD_SLASH_MM_SLASH_YYYY.parse(fromDate));
                serverToDate = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(SDF_DD_SLASH_MM_SLASH_YYYY.parse(toDate));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            holder.txtReceiptCount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ReceiptBookFragment receiptBookFragment = new ReceiptBookFragment();
                    // The mode string tells the three taps apart: "receiptCount" here, then
                    // "receiptAmount" and "cancelreceipt" below.
                    receiptBookFragment.setArgument(serverDate, serverToDate, selectedId,
                            fee, "receiptCount");
                    mActivity.pushFragmentDontIgnoreCurrent(receiptBookFragment, 3);
                }
            });

            holder.txtReceiptAmount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ReceiptBookFragment receiptBookFragment = new ReceiptBookFragment();
                    receiptBookFragment.setArgument(serverDate, serverToDate, selectedId,
                            fee, "receiptAmount");
                    mActivity.pushFragmentDontIgnoreCurrent(receiptBookFragment, 3);
                }
            });

            holder.txtCancelReceipt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ReceiptBookFragment receiptBookFragment = new ReceiptBookFragment();
                    receiptBookFragment.setArgument(serverDate, serverToDate, selectedId,
                            fee, "cancelreceipt");
                    mActivity.pushFragmentDontIgnoreCurrent(receiptBookFragment, 3);
                }
            });


        }

        @Override
        public int getItemCount() {
            // The row count is the size of the list given to the constructor; the adapter never
            // adds or removes entries.
            return feeLists.size();
        }


    }


}
