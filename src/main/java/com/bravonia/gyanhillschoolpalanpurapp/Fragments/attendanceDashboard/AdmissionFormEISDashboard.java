/*
 * Loads the user's org groups into a spinner, then fills an admission panel and an inquiry panel
 * for the chosen group, each with per-group rows and a total. onCreateView reads the permission
 * rows and the last-updated stamp and calls getCommonOrgGroupList, whose spinner listener either
 * calls getAdmissionCount and getAdmissionInquiryCount or rebuilds the panels from cached JSON.
 * Both fetches share selectedId, the "BravoniaPref" file and cache keys made of group id, user id
 * and a suffix, and they drop answers for a group that is no longer selected. The two row adapters
 * open detail fragments for the row that is tapped.
 */
package com.bravonia.gyanhillschoolpalanpurapp.Fragments.attendanceDashboard;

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
import com.bravonia.gyanhillschoolpalanpurapp.response.AdmissionInquiryResponse;
import com.bravonia.gyanhillschoolpalanpurapp.response.Login_Response_Table;
import com.bravonia.gyanhillschoolpalanpurapp.response.OrgGroupBatchListResponse;
import com.bravonia.gyanhillschoolpalanpurapp.response.appPermission.AppPermission_Table;
import com.bravonia.gyanhillschoolpalanpurapp.response.appPermission.AppPermission_Table_Table;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Dashboard of admission and admission-inquiry counts for the org group chosen in the spinner.
 * Each panel is filled from the server or from JSON cached in "BravoniaPref". A panel appears
 * only when the user's permission row for its task id has Read == 1.
 */
public class AdmissionFormEISDashboard extends BaseFragment {

    /**
     * Choosing an item here drives both panels, and its positions line up with idList.
     */
    @BindView(R.id.spnnr_attndnce_list_grp)
    Spinner spnnr;
    ArrayAdapter<String> spnnerAdptr;
    /**
     * Titles shown in the spinner, kept parallel to idList so that entry i names the group whose
     * id is idList entry i.
     */
    ArrayList<String> spnnerList = new ArrayList<>();
    /**
     * Group ids from the same response. They are looked up by spinner position to get selectedId
     * and form the first part of each cache key.
     */
    ArrayList<String> idList = new ArrayList<>();
    /**
     * Outer panel for admissions, shown or hidden by the permission check in the spinner listener.
     */
    @BindView(R.id.llAdmitionCountSummary)
    LinearLayout llAdmitionCountSummary;
    @BindView(R.id.llAdmitionInqCountSummary)
    LinearLayout llAdmitionInqCountSummary;
    private boolean isFromSpinner = false;

    /**
     * Holds the admission list and total. It is hidden and replaced by the no-data text when there
     * are no rows or the status is not 1.
     */
    @BindView(R.id.llMainAdmitionCount)
    LinearLayout llMainAdmitionCount;
    @BindView(R.id.llMainAdmitionInqCount)
    LinearLayout llMainAdmitionInqCount;

    @BindView(R.id.txtLastUpdatedDate)
    AppCompatTextView txtLastUpdatedDate;

    private String fromDate = "";
    private String toDate = "";
    private String serverDate = "";
    private String serverToDate = "";

    @BindView(R.id.rvAdmissionCount)
    RecyclerView rvAdmissionCount;
    private RecyclerView.LayoutManager layoutManagerForAdmission;

    @BindView(R.id.rvAdmissionInqCount)
    RecyclerView rvAdmissionInqCount;
    private RecyclerView.LayoutManager layoutManagerForAdmissionInquiry;

    @BindView(R.id.pdAdmissionCount)
    ProgressBar pdAdmissionCount;

    @BindView(R.id.pdAdmissionInqCount)
    ProgressBar pdAdmissionInqCount;

    private AdmissionAdapter admissionAdapter;

    private AdmissionInqAdapter admissionInqAdapter;

    @BindView(R.id.no_data_found_admission)
    AppCompatTextView no_data_found_admission;

    @BindView(R.id.no_data_found_admission_inq)
    AppCompatTextView no_data_found_admission_inq;

    @BindView(R.id.ivRefresh)
    LinearLayout ivRefresh;

    @BindView(R.id.txtTotalAdmissionCount)
    AppCompatTextView txtTotalAdmissionCount;

    @BindView(R.id.txtTotalAdmissionInqCount)
    AppCompatTextView txtTotalAdmissionInqCount;

    /**
     * Sum of the inquiry panel's row counts. It is reset to 0 before each summing, so reloading a
     * group does not add onto the previous total.
     */
    public int totalAdmissionInqCount = 0;

    /**
     * Set by the refresh button. While it is true, the spinner listener refetches from the server
     * instead of using cached JSON.
     */
    private boolean fromRefresh = false;


    /**
     * Last-updated time in "dd/MM/yyyy HH:mm". It is read when the view is created and moved to
     * now when a selection fetches fresh counts; the day check in the spinner listener compares
     * against this value.
     */
    private String strLastUpdatedTime = "";
    /**
     * pref reads and preferences writes the same "BravoniaPref" file, and edits made through
     * preferences reach pref only after commit.
     */
    SharedPreferences pref;
    SharedPreferences.Editor preferences;

    /**
     * Day parts, "dd/MM/yyyy", of the stored stamp and of now. The spinner listener sets them and
     * compares them to decide whether to refetch.
     */
    private String currentDate, lastDate;

    private Login_Response_Table userBean;

    /**
     * Sum of the admission panel's row counts, reset before each summing.
     */
    int totalAdmissionCount = 0;
    /**
     * Id of the group currently chosen, "0" until a selection or a fetch sets it. The fetch
     * callbacks compare it with the id they were started for, and row taps pass it on to the
     * detail fragments.
     */
    String selectedId = "0";

    public AdmissionFormEISDashboard() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The view is inflated and bound first, because every later step in this method touches
        // bound views.
        View rootView = inflater.inflate(R.layout.fragment_admission_eis, container, false);
        ButterKnife.bind(this, rootView);
        // Login user whose org group and user id go into every request and every cache key.
        userBean = Common_Methods.getLoginUser(mActivity);
        pref = mActivity.getSharedPreferences("BravoniaPref", Context.MODE_PRIVATE);
        preferences = mActivity.getSharedPreferences("BravoniaPref", Context.MODE_PRIVATE).edit();
        // Numeric form of the user id, used by the permission queries and the stamp key. A
        // non-numeric id makes Long.parseLong throw here.
        userId = Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId());

        // querySingle returns the first matching row or null. A null row keeps the matching panel
        // hidden in the listener.
        permissionBeanForAdmission = new Select().from(AppPermission_Table.class).where(AppPermission_Table_Table.UserId.eq(userId)).and(AppPermission_Table_Table.TaskId.eq(30507L)).querySingle();
        permissionBeanForAdmissionInquiry = new Select().from(AppPermission_Table.class).where(AppPermission_Table_Table.UserId.eq(userId)).and(AppPermission_Table_Table.TaskId.eq(30573L)).querySingle();

        mActivity.setTitle(getString(R.string.header_attendancedashboard),2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);

        // Each list gets its own vertical LinearLayoutManager, since one layout manager cannot be
        // attached to two RecyclerViews.
        layoutManagerForAdmission = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvAdmissionCount.setLayoutManager(layoutManagerForAdmission);

        layoutManagerForAdmissionInquiry = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvAdmissionInqCount.setLayoutManager(layoutManagerForAdmissionInquiry);


        // The stamp key is the user id followed by a suffix, so user 7 reads
        // "7ADMISSIONLASTUPDATEDDATE". An empty string means no stamp is stored.
        strLastUpdatedTime = pref.getString(userId + "ADMISSIONLASTUPDATEDDATE", "");

        // With no stamp, now is stored and shown. The first selection today therefore counts as
        // same-day and takes the cache path, which still fetches when the cache is empty.
        if (strLastUpdatedTime.equalsIgnoreCase("")) {
            SimpleDateFormat sdfLastUpdateTime = new SimpleDateFormat("dd/MM/yyyy HH:mm");
            String strTime = sdfLastUpdateTime.format(new Date());
            txtLastUpdatedDate.setText(strTime);
            strLastUpdatedTime = strTime;
            preferences.putString(userId + "ADMISSIONLASTUPDATEDDATE", strTime);
            preferences.commit();
        } else {
            txtLastUpdatedDate.setText(strLastUpdatedTime);
        }

        // Loads the groups. The panels fill only after the spinner reports a selection to the
        // listener set in the callback.
        getCommonOrgGroupList();

        ivRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag makes the listener skip the cache and refetch the selected group once
                // the list has reloaded.
                fromRefresh = true;
                getCommonOrgGroupList();
            }
        });

        return rootView;
    }

    private void getCommonOrgGroupList() {
        // When offline, only a snackbar appears, and the spinner keeps its previous items and
        // listener.
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            // The progress dialog shown here is hidden first thing in both callbacks.
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getCommonOrgGroupBatchList(userBean.getOrgGroupId(), "YOUR_APP_ID", userBean.getUserId(), new Callback<OrgGroupBatchListResponse>() {
                @Override
                public void success(OrgGroupBatchListResponse orgGroupBatchListResponse, Response response) {
                    methods.isProgressHide();
                    // Both lists are emptied before refilling, so a refresh does not append a
                    // second copy of every group.
                    idList.clear();
                    spnnerList.clear();
                    if (orgGroupBatchListResponse.statusCode == 1) {
                        // Titles and ids are added in the same loop and order, which keeps the two
                        // lists index-aligned.
                        for (int i = 0; i < orgGroupBatchListResponse.commonOrgGroupBatchList.size(); i++) {
                            spnnerList.add(orgGroupBatchListResponse.commonOrgGroupBatchList.get(i).Title);
                            idList.add(orgGroupBatchListResponse.commonOrgGroupBatchList.get(i).Id);
                        }

                        // After a refresh, the stamp that is shown and stored moves to now. The
                        // strLastUpdatedTime field itself is updated in the listener's fetch
                        // branch.
                        if (fromRefresh) {
                            SimpleDateFormat sdfLastUpdateTime = new SimpleDateFormat("dd/MM/yyyy HH:mm");
                            String strTime = sdfLastUpdateTime.format(new Date());
                            txtLastUpdatedDate.setText(strTime);
                            preferences.putString(userId + "ADMISSIONLASTUPDATEDDATE", strTime);
                            preferences.commit();
                        }

                        if (pref.getBoolean(userBean.getUserId() + "ADMISSIONFROMFIRSTTIME", false)) {
                            preferences.putBoolean(userBean.getUserId() + "ADMISSIONFROMFIRSTTIME", true);
                            SimpleDateFormat sdfLastUpdateTime = new SimpleDateFormat("dd/MM/yyyy HH:mm");
                            String strTime = sdfLastUpdateTime.format(new Date());
                            txtLastUpdatedDate.setText(strTime);
                            preferences.putString(userId + "ADMISSIONLASTUPDATEDDATE", strTime);
                            preferences.commit();
                        }

                        // Each successful load installs a new adapter and then a new listener in
                        // place of the old ones.
                        spnnerAdptr = new ArrayAdapter<String>(mActivity, R.layout.spinner_item, spnnerList);
                        spnnerAdptr.setDropDownViewResource(android.support.v7.appcompat.R.layout.support_simple_spinner_dropdown_item);
                        spnnr.setAdapter(spnnerAdptr);
                        // Position 0 is selected before the listener is attached. The spinner
                        // reports its selection to the listener when it lays out, which loads the
                        // first group.
                        spnnr.setSelection(0);
                        spnnr.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                // Both the stamp and today are cut to "dd/MM/yyyy", so only the
                                // calendar day counts: a stamp from earlier today matches, and one
                                // from any earlier day does not.
                                SimpleDateFormat inputFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm");
                                SimpleDateFormat curformat = new SimpleDateFormat("dd/MM/yyyy");

                                try {
                                    lastDate = curformat.format(inputFormat.parse(strLastUpdatedTime));
                                    currentDate = curformat.format(new Date());
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }

                                // Manual refresh or a new day: fetch fresh counts, otherwise show the cached responses
                                if (fromRefresh || !currentDate.equalsIgnoreCase(lastDate)) {
                                    SimpleDateFormat sdfLastUpdateTime = new SimpleDateFormat("dd/MM/yyyy HH:mm");
                                    String strTime = sdfLastUpdateTime.format(new Date());
                                    txtLastUpdatedDate.setText(strTime);
                                    preferences.putString(userId + "ADMISSIONLASTUPDATEDDATE", strTime);
                                    // Counts cached before are dropped, so none of them is shown
                                    // later under this stamp.
                                    for (String groupId : idList) {
                                        // Keys are group id, user id and suffix joined together,
                                        // so group "12" and user "7" give "127ADMISSIONRESPONSE".
                                        // Every group in idList loses both of its entries.
                                        preferences.remove(groupId + userBean.getUserId() + "ADMISSIONRESPONSE").remove(groupId + userBean.getUserId() + "ADMISSIONINQUIRYRESPONSE");
                                    }
                                    preferences.commit();
                                    // Later selections are compared against this new stamp.
                                    strLastUpdatedTime = strTime;

                                    // Set before the fetches, which also read the id back from the
                                    // spinner position.
                                    selectedId = idList.get(position);
                                    // A missing permission row and a Read value other than 1 both
                                    // hide the panel without any request.
                                    if (permissionBeanForAdmission != null) {
                                        if (permissionBeanForAdmission.getRead() == 1) {
                                            // The fetch shows its progress bar at once and fills
                                            // the panel later, so the panel is made visible while
                                            // the counts are still loading.
                                            getAdmissionCount();
                                            llAdmitionCountSummary.setVisibility(View.VISIBLE);
                                        } else {
                                            llAdmitionCountSummary.setVisibility(View.GONE);
                                        }
                                    } else {
                                        llAdmitionCountSummary.setVisibility(View.GONE);
                                    }

                                    if (permissionBeanForAdmissionInquiry != null) {
                                        if (permissionBeanForAdmissionInquiry.getRead() == 1) {
                                            getAdmissionInquiryCount();
                                            llAdmitionInqCountSummary.setVisibility(View.VISIBLE);
                                        } else {
                                            llAdmitionInqCountSummary.setVisibility(View.GONE);
                                        }
                                    } else {
                                        llAdmitionInqCountSummary.setVisibility(View.GONE);
                                    }
                                } else {
                                    // Same-day path: each permitted panel is rebuilt from its
                                    // cached JSON, and a fetch happens only when that entry is
                                    // missing.
                                    selectedId = idList.get(position);
                                    if (permissionBeanForAdmission != null) {
                                        if (permissionBeanForAdmission.getRead() == 1) {
                                            // An empty string means nothing is cached for this
                                            // group and user.
                                            String json = pref.getString(selectedId + userBean.getUserId() + "ADMISSIONRESPONSE", "");

                                            if (json.equalsIgnoreCase("")) {
                                                getAdmissionCount();
                                            } else {

                                                Gson gson = new Gson();
                                                // The cached string is an AdmissionInquiryResponse
                                                // serialised by Gson in the fetch callback, so it
                                                // reads back as the same type.
                                                AdmissionInquiryResponse admissionInquiryResponse = gson.fromJson(json, AdmissionInquiryResponse.class);

                                                // A status-1 response with at least one row shows
                                                // the list; a status-1 response with no rows and a
                                                // status other than 1 both show the no-data text.
                                                if (admissionInquiryResponse.statusCode == 1) {
                                                    if (admissionInquiryResponse.admissionCountInquiryLists.size() > 0) {

                                                        llMainAdmitionCount.setVisibility(View.VISIBLE);
                                                        no_data_found_admission.setVisibility(View.GONE);

                                                        // Counts are strings parsed with Integer.parseInt,
                                                        // so rows "3", "5" and "2" give a total of 10, and a
                                                        // non-numeric count throws NumberFormatException.
                                                        totalAdmissionCount = 0;
                                                        for (int i = 0; i < admissionInquiryResponse.admissionCountInquiryLists.size(); i++) {
                                                            int admissionCount = Integer.parseInt(admissionInquiryResponse.admissionCountInquiryLists.get(i).AdmissionCount);
                                                            totalAdmissionCount = totalAdmissionCount + admissionCount;
                                                        }
                                                        txtTotalAdmissionCount.setText(String.valueOf(totalAdmissionCount));

                                                        // A new adapter is built from the restored list, so
                                                        // rows from the previous group are not merged in.
                                                        admissionAdapter = new AdmissionAdapter(admissionInquiryResponse.admissionCountInquiryLists);
                                                        rvAdmissionCount.setAdapter(admissionAdapter);
                                                        pdAdmissionCount.setVisibility(View.GONE);
                                                    } else {
                                                        pdAdmissionCount.setVisibility(View.GONE);
                                                        llMainAdmitionCount.setVisibility(View.GONE);
                                                        no_data_found_admission.setVisibility(View.VISIBLE);
                                                    }
                                                } else {
                                                    pdAdmissionCount.setVisibility(View.GONE);
                                                    llMainAdmitionCount.setVisibility(View.GONE);
                                                    no_data_found_admission.setVisibility(View.VISIBLE);
                                                }
                                            }

                                            // The summary is shown whatever state the panel
                                            // reached, including the no-data text or a fetch still
                                            // running.
                                            llAdmitionCountSummary.setVisibility(View.VISIBLE);
                                        } else {
                                            llAdmitionCountSummary.setVisibility(View.GONE);
                                        }
                                    } else {
                                        llAdmitionCountSummary.setVisibility(View.GONE);
                                    }

                                    if (permissionBeanForAdmissionInquiry != null) {
                                        if (permissionBeanForAdmissionInquiry.getRead() == 1) {
                                            // Inquiry entries use their own suffix, so the two
                                            // panels are cached and cleared independently.
                                            String json = pref.getString(selectedId + userBean.getUserId() + "ADMISSIONINQUIRYRESPONSE", "");
                                            if (json.equalsIgnoreCase("")) {
                                                getAdmissionInquiryCount();
                                            } else {

                                                Gson gson = new Gson();
                                                AdmissionInquiryResponse admissionInquiryResponse = gson.fromJson(json, AdmissionInquiryResponse.class);
                                                if (admissionInquiryResponse.statusCode == 1) {
                                                    if (admissionInquiryResponse.admissionCountInquiryLists.size() > 0) {
                                                        llMainAdmitionInqCount.setVisibility(View.VISIBLE);
                                                        no_data_found_admission_inq.setVisibility(View.GONE);

                                                        // Reset first so that showing the same group twice
                                                        // does not double the total.
                                                        totalAdmissionInqCount = 0;
                                                        for (int i = 0; i < admissionInquiryResponse.admissionCountInquiryLists.size(); i++) {
                                                            int admissionCount = Integer.parseInt(admissionInquiryResponse.admissionCountInquiryLists.get(i).AdmissionCount);
                                                            totalAdmissionInqCount = totalAdmissionInqCount + admissionCount;
                                                        }
                                                        txtTotalAdmissionInqCount.setText(String.valueOf(totalAdmissionInqCount));

                                                        // The restored list goes to the inquiry adapter and
                                                        // the progress bar is hidden after it is attached.
                                                        admissionInqAdapter = new AdmissionInqAdapter(admissionInquiryResponse.admissionCountInquiryLists);
                                                        rvAdmissionInqCount.setAdapter(admissionInqAdapter);
                                                        pdAdmissionInqCount.setVisibility(View.GONE);
                                                    } else {
                                                        llMainAdmitionInqCount.setVisibility(View.GONE);
                                                        no_data_found_admission_inq.setVisibility(View.VISIBLE);
                                                        pdAdmissionInqCount.setVisibility(View.GONE);
                                                    }
                                                } else {
                                                    pdAdmissionInqCount.setVisibility(View.GONE);
                                                    llMainAdmitionInqCount.setVisibility(View.GONE);
                                                    no_data_found_admission_inq.setVisibility(View.VISIBLE);
                                                }
                                            }
                                            // Same rule as the admission panel: visible whenever
                                            // Read is 1, whatever the cache held.
                                            llAdmitionInqCountSummary.setVisibility(View.VISIBLE);
                                        } else {
                                            llAdmitionInqCountSummary.setVisibility(View.GONE);
                                        }
                                    } else {
                                        llAdmitionInqCountSummary.setVisibility(View.GONE);
                                    }
                                }
                            }

                            // Leaves both panels as they were.
                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {

                            }
                        });
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    // Hides the dialog and lets the activity report the error. The spinner and the
                    // panels keep their previous content.
                    methods.isProgressHide();
                    mActivity.errorType(error);
                }
            });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }


    /**
     * Called both when the fragment is hidden and when it is shown again, and each time it
     * reapplies this screen's title bar, drawer lock and title.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle(getString(R.string.header_attendancedashboard),2);
    }

    /**
     * Shows the progress bar and requests inquiry counts for the selected group. A status-1
     * response with rows is cached, totalled and listed; every other outcome ends in the no-data
     * text.
     */
    private void getAdmissionInquiryCount() {
        try {
            // If nothing is selected or idList is empty, this lookup throws and the catch shows
            // the no-data text. The catch covers only this synchronous part, not the callbacks
            // that run later.
            selectedId = idList.get(spnnr.getSelectedItemPosition());
            if (ConnectionUtil.isInternetAvailable(mActivity)) {

                pdAdmissionInqCount.setVisibility(View.VISIBLE);
                // The id this request is for, compared with selectedId when the answer arrives.
                final String groupId = selectedId;

                // The same request as in getAdmissionCount except for the sixth argument, which is
                // "2" here and "1" there.
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getadmissioncountandinquiry(selectedId, "OrgGroup", "0", "0", "YOUR_APP_ID", "2", userBean.getUserId(),
                        "0", "0", "0", new Callback<AdmissionInquiryResponse>() {
                            @Override
                            public void success(AdmissionInquiryResponse admissionInquiryResponse, Response response) {
                                // A late answer for a group the user has since left is neither
                                // shown nor cached under the group now selected.
                                if (!groupId.equals(selectedId)) {
                                    return;
                                }

                                // Only statusCode 1 with a non-empty list is treated as data.
                                if (admissionInquiryResponse.statusCode == 1) {
                                    if (admissionInquiryResponse.admissionCountInquiryLists.size() > 0) {
                                        llMainAdmitionInqCount.setVisibility(View.VISIBLE);
                                        no_data_found_admission_inq.setVisibility(View.GONE);

                                        Gson gson = new Gson();
                                        String json = gson.toJson(admissionInquiryResponse);
                                        // selectedId equals groupId here because of the early
                                        // return, so the entry is stored under the group that was
                                        // requested.
                                        preferences.putString(selectedId + userBean.getUserId() + "ADMISSIONINQUIRYRESPONSE", json);
                                        preferences.commit();

                                        totalAdmissionInqCount = 0;
                                        for (int i = 0; i < admissionInquiryResponse.admissionCountInquiryLists.size(); i++) {
                                            int admissionCount = Integer.parseInt(admissionInquiryResponse.admissionCountInquiryLists.get(i).AdmissionCount);
                                            totalAdmissionInqCount = totalAdmissionInqCount + admissionCount;
                                        }
                                        // The total is shown from the rows that were just cached,
                                        // so the cache path later rebuilds the same figure.
                                        txtTotalAdmissionInqCount.setText(String.valueOf(totalAdmissionInqCount));

                                        admissionInqAdapter = new AdmissionInqAdapter(admissionInquiryResponse.admissionCountInquiryLists);
                                        rvAdmissionInqCount.setAdapter(admissionInqAdapter);
                                        pdAdmissionInqCount.setVisibility(View.GONE);
                                    } else {
                                        llMainAdmitionInqCount.setVisibility(View.GONE);
                                        no_data_found_admission_inq.setVisibility(View.VISIBLE);
                                        pdAdmissionInqCount.setVisibility(View.GONE);
                                    }
                                } else {
                                    // A status other than 1 is not cached, so the next selection
                                    // of this group asks the server again.
                                    pdAdmissionInqCount.setVisibility(View.GONE);
                                    llMainAdmitionInqCount.setVisibility(View.GONE);
                                    no_data_found_admission_inq.setVisibility(View.VISIBLE);
                                }
                            }

                            // On failure nothing is cached for this group, so its next
                            // selection asks again. The panel shows the no-data text meanwhile.
                            @Override
                            public void failure(RetrofitError error) {
                                if (!groupId.equals(selectedId)) {
                                    return;
                                }
                                mActivity.errorType(error);
                                pdAdmissionInqCount.setVisibility(View.GONE);
                                llMainAdmitionInqCount.setVisibility(View.GONE);
                                no_data_found_admission_inq.setVisibility(View.VISIBLE);
                            }
                        });
            } else {
                // When offline there is no request and no change to the panel, only a snackbar.
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        }catch (Exception e){
            // Falls back to the no-data state so the panel is not left with a progress bar.
            e.printStackTrace();
            pdAdmissionInqCount.setVisibility(View.GONE);
            llMainAdmitionInqCount.setVisibility(View.GONE);
            no_data_found_admission_inq.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Mirrors getAdmissionInquiryCount for the admission panel, using the "1" request and the
     * ADMISSIONRESPONSE key.
     */
    private void getAdmissionCount() {
        try {
            selectedId = idList.get(spnnr.getSelectedItemPosition());
            if (ConnectionUtil.isInternetAvailable(mActivity)) {

                pdAdmissionCount.setVisibility(View.VISIBLE);
                final String groupId = selectedId;
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getadmissioncountandinquiry(selectedId, "OrgGroup", "0", "0", "YOUR_APP_ID", "1", userBean.getUserId(),
                        "0", "0", "0", new Callback<AdmissionInquiryResponse>() {
                            @Override
                            public void success(AdmissionInquiryResponse admissionInquiryResponse, Response response) {
                                // An answer for a group that is no longer selected is dropped, as
                                // in the inquiry fetch.
                                if (!groupId.equals(selectedId)) {
                                    return;
                                }

                                if (admissionInquiryResponse.statusCode == 1) {
                                    if (admissionInquiryResponse.admissionCountInquiryLists.size() > 0) {
                                        llMainAdmitionCount.setVisibility(View.VISIBLE);
                                        no_data_found_admission.setVisibility(View.GONE);

                                        Gson gson = new Gson();
                                        String json = gson.toJson(admissionInquiryResponse);
                                        // Cached under the admission suffix, which the same-day
                                        // path reads back and the fetch branch clears.
                                        preferences.putString(selectedId + userBean.getUserId() + "ADMISSIONRESPONSE", json);
                                        preferences.commit();

                                        totalAdmissionCount = 0;
                                        for (int i = 0; i < admissionInquiryResponse.admissionCountInquiryLists.size(); i++) {
                                            int admissionCount = Integer.parseInt(admissionInquiryResponse.admissionCountInquiryLists.get(i).AdmissionCount);
                                            totalAdmissionCount = totalAdmissionCount + admissionCount;
                                        }
                                        // Rows with counts "4" and "6" show a total of 10 here.
                                        txtTotalAdmissionCount.setText(String.valueOf(totalAdmissionCount));

                                        admissionAdapter = new AdmissionAdapter(admissionInquiryResponse.admissionCountInquiryLists);
                                        rvAdmissionCount.setAdapter(admissionAdapter);
                                        pdAdmissionCount.setVisibility(View.GONE);
                                    } else {
                                        pdAdmissionCount.setVisibility(View.GONE);
                                        llMainAdmitionCount.setVisibility(View.GONE);
                                        no_data_found_admission.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    // A status other than 1 shows the no-data text and leaves no
                                    // cache entry.
                                    pdAdmissionCount.setVisibility(View.GONE);
                                    llMainAdmitionCount.setVisibility(View.GONE);
                                    no_data_found_admission.setVisibility(View.VISIBLE);
                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                if (!groupId.equals(selectedId)) {
                                    return;
                                }
                                // The activity reports the error before the panel switches to the
                                // no-data text.
                                mActivity.errorType(error);
                                pdAdmissionCount.setVisibility(View.GONE);
                                llMainAdmitionCount.setVisibility(View.GONE);
                                no_data_found_admission.setVisibility(View.VISIBLE);
                            }
                        });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        }catch (Exception e){
            // Covers a missing selection or an exception thrown while the request is being
            // started.
            e.printStackTrace();
            pdAdmissionCount.setVisibility(View.GONE);
            llMainAdmitionCount.setVisibility(View.GONE);
            no_data_found_admission.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Lists one inquiry row per group with its count. Tapping the name or the count opens a detail
     * fragment for that row.
     */
    class AdmissionInqAdapter extends RecyclerView.Adapter<AdmissionInqAdapter.ViewHolder> {

        /**
         * The response's own list, held without copying. Each load builds a new adapter around a
         * new list.
         */
        List<AdmissionInquiryResponse.AdmissionCountInquiryList> studentLists;

        public AdmissionInqAdapter(List<AdmissionInquiryResponse.AdmissionCountInquiryList> studentLists) {
            this.studentLists = studentLists;
        }

        @Override
        public AdmissionInqAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Both adapters inflate the same row layout, so the two ViewHolder classes bind the
            // same two ids.
            return new AdmissionInqAdapter.ViewHolder(LayoutInflater.from(mActivity)
                    .inflate(R.layout.row_admission_inquiry, parent, false));
        }

        @Override
        public void onBindViewHolder(AdmissionInqAdapter.ViewHolder holder, final int position) {
            final AdmissionInquiryResponse.AdmissionCountInquiryList row = this.studentLists.get(position);
            holder.txtOrgGroupName.setText(row.OrgGroup);
            // AdmissionCount is a string and is shown exactly as received.
            holder.txtStudentCount.setText(row.AdmissionCount);

            // The listeners are set again on every bind, so a recycled holder opens the row it now
            // shows.
            holder.txtOrgGroupName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AdmissionListOrgnationWiseFragment admissionListOrgnationWiseFragment = new AdmissionListOrgnationWiseFragment();
                    // selectedId is read when the row is tapped, not when it is bound, and the row
                    // at the bound position is passed with the tag "fromAdmissionInq".
                    admissionListOrgnationWiseFragment.setArgument(selectedId, studentLists.get(position), "fromAdmissionInq");
                    mActivity.pushFragmentDontIgnoreCurrent(admissionListOrgnationWiseFragment, 3);
                }
            });

            holder.txtStudentCount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AdmissionCountOrgGroupWiseFragment admissionCountOrgGroupWiseFragment = new AdmissionCountOrgGroupWiseFragment();
                    // A tap on the count passes the tag "adminssionInqCount" and opens the count
                    // fragment instead of the list fragment.
                    admissionCountOrgGroupWiseFragment.setArgument(selectedId, studentLists.get(position), "adminssionInqCount");
                    mActivity.pushFragmentDontIgnoreCurrent(admissionCountOrgGroupWiseFragment, 3);
                }
            });
        }

        @Override
        public int getItemCount() {
            // The list size sets the row count, so an empty list would show no rows. The fragment
            // shows the no-data text before that case reaches an adapter.
            return studentLists.size();
        }


        /**
         * The fields are filled by ButterKnife.bind in the constructor, which has to run before
         * onBindViewHolder sets their text.
         */
        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.txtOrgGroupName)
            AppCompatTextView txtOrgGroupName;

            @BindView(R.id.txtStudentCount)
            AppCompatTextView txtStudentCount;

            public ViewHolder(View rootView) {
                super(rootView);
                ButterKnife.bind(this, rootView);
            }
        }
    }

    /**
     * Parsed from the login user in onCreateView and used for the permission queries and the stamp
     * key. The cache keys use the string id from userBean instead.
     */
    private long userId;

    /**
     * Permission rows loaded once in onCreateView, null when the user has no row for that task.
     * The listener checks them on every selection.
     */
    AppPermission_Table permissionBeanForAdmission;
    AppPermission_Table permissionBeanForAdmissionInquiry;

    /**
     * Same as AdmissionInqAdapter for the admission panel. It differs only in the tags it passes
     * on a tap, "fromAdmission" and "adminssionCount".
     */
    class AdmissionAdapter extends RecyclerView.Adapter<AdmissionAdapter.ViewHolder> {

        List<AdmissionInquiryResponse.AdmissionCountInquiryList> studentLists;

        public AdmissionAdapter(List<AdmissionInquiryResponse.AdmissionCountInquiryList> studentLists) {
            this.studentLists = studentLists;
        }

        @Override
        public AdmissionAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new AdmissionAdapter.ViewHolder(LayoutInflater.from(mActivity)
                    .inflate(R.layout.row_admission_inquiry, parent, false));
        }

        @Override
        public void onBindViewHolder(AdmissionAdapter.ViewHolder holder, final int position) {
            // Each row's text comes straight from the response item at this position.
            final AdmissionInquiryResponse.AdmissionCountInquiryList row = this.studentLists.get(position);
            holder.txtOrgGroupName.setText(row.OrgGroup);
            holder.txtStudentCount.setText(row.AdmissionCount);

            holder.txtOrgGroupName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AdmissionListOrgnationWiseFragment admissionListOrgnationWiseFragment = new AdmissionListOrgnationWiseFragment();
                    // Passes the current selectedId, the tapped row and the tag "fromAdmission"
                    // before pushing the fragment.
                    admissionListOrgnationWiseFragment.setArgument(selectedId, studentLists.get(position), "fromAdmission");
                    mActivity.pushFragmentDontIgnoreCurrent(admissionListOrgnationWiseFragment, 3);
                }
            });

            holder.txtStudentCount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AdmissionCountOrgGroupWiseFragment admissionCountOrgGroupWiseFragment = new AdmissionCountOrgGroupWiseFragment();
                    // A tap on the count opens the count fragment with the tag "adminssionCount".
                    admissionCountOrgGroupWiseFragment.setArgument(selectedId, studentLists.get(position), "adminssionCount");
                    mActivity.pushFragmentDontIgnoreCurrent(admissionCountOrgGroupWiseFragment, 3);
                }
            });
        }

        @Override
        public int getItemCount() {
            // Row count equals the size of the list handed in by the fetch or the cache path.
            return studentLists.size();
        }


        /**
         * Bound the same way as the inquiry holder, through ButterKnife.bind on the inflated row.
         */
        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.txtOrgGroupName)
            AppCompatTextView txtOrgGroupName;

            @BindView(R.id.txtStudentCount)
            AppCompatTextView txtStudentCount;

            public ViewHolder(View rootView) {
                super(rootView);
                ButterKnife.bind(this, rootView);
            }
        }
    }
}
