/*
 * Behaviour records the server finds for a date range and the logged-in user, with the range kept
 * in two text fields that the filter dialog rewrites. getBehaviourList labels the range and runs
 * the search; it runs on creation, after each applied filter and each time the fragment is shown
 * again. A fab menu over a dimming overlay offers the add form and the filter, and each row opens
 * that record's detail.
 */
package com.bravonia.gyanhillschoolpalanpurapp.Fragments.createBehavior;

import android.app.Dialog;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravonia.gyanhillschoolpalanpurapp.Adapter.RecordListAdapter;
import com.bravonia.gyanhillschoolpalanpurapp.Fragments.BaseFragment;
import com.bravonia.gyanhillschoolpalanpurapp.R;
import com.bravonia.gyanhillschoolpalanpurapp.Utils.Common_Methods;
import com.bravonia.gyanhillschoolpalanpurapp.Utils.ConnectionUtil;
import com.bravonia.gyanhillschoolpalanpurapp.api.WebApiClient;
import com.bravonia.gyanhillschoolpalanpurapp.response.BehaviourSearchListResponse;
import com.bravonia.gyanhillschoolpalanpurapp.response.BehaviourSearchList_Table;
import com.bravonia.gyanhillschoolpalanpurapp.response.Login_Response_Table;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Lists the behaviour records dated in a chosen range (first one month back to today), opens a
 * record's detail, and from the fab menu the form that adds one.
 */
public class CreateBehaviorListFragment extends BaseFragment {

    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    @BindView(R.id.rvBehaviourList)
    RecyclerView rvBehaviourList;
    @BindView(R.id.llBlure)
    LinearLayout llBlure;
    @BindView(R.id.llMenuMain)
    LinearLayout llMenuMain;
    @BindView(R.id.llAddBehaviour)
    LinearLayout llAddBehaviour;
    @BindView(R.id.llSearch)
    LinearLayout llSearch;
    @BindView(R.id.fabMenu)
    FloatingActionButton fabMenu;
    @BindView(R.id.llDatePicker)
    LinearLayout llDatePicker;
    @BindView(R.id.txtFromDateToDate)
    AppCompatTextView txtFromDateToDate;
    @BindView(R.id.txtTagName)
    AppCompatTextView txtTagName;
    @BindView(R.id.ivFilter)
    AppCompatImageView ivFilter;

    /**
     * Read once on creation; the search sends its academic id and user id.
     */
    Login_Response_Table userBean;

    /**
     * The range shown in txtFromDateToDate, dd/MM/yyyy.
     */
    private String fromDate;
    private String toDate;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_create_behavior_list, container, false);
        // Binding must come before any use of the fields below.
        ButterKnife.bind(this, view);
        mActivity.setTitle("Behaviour", 2);
        userBean = Common_Methods.getLoginUser(mActivity);
        rvBehaviourList.setLayoutManager(new LinearLayoutManager(mActivity));

        fabMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The fab toggles; the menu and the overlay always change together.
                showMenu(llMenuMain.getVisibility() != View.VISIBLE);
            }
        });
        llBlure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the overlay outside the menu only closes it.
                showMenu(false);
            }
        });
        // The date row, its filter icon and the menu's search all choose the range.
        View.OnClickListener openFilter = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes the menu first so the overlay does not stay behind the dialog.
                showMenu(false);
                openFilterDialog();
            }
        };
        llDatePicker.setOnClickListener(openFilter);
        ivFilter.setOnClickListener(openFilter);
        llSearch.setOnClickListener(openFilter);

        // Set before the first search, which reads both for the label and the call.
        fromDate = getDateBeforeMonth();
        toDate = getCurrentDate();
        getBehaviourList();
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Back from the form or a detail: the range may hold a new record.
        if (!hidden) {
            mActivity.setTitle("Behaviour", 2);
            getBehaviourList();
        }
    }

    void showMenu(boolean show) {
        llMenuMain.setVisibility(show ? View.VISIBLE : View.GONE);
        llBlure.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @OnClick(R.id.llAddBehaviour)
    void onCreateBehaviourClicked(View view) {
        showMenu(false);
        // The list stays underneath; coming back runs onHiddenChanged's search.
        mActivity.pushFragmentDontIgnoreCurrent(new CreateBehaviourAddFragment(), 3);
    }

    /**
     * The leave filter's dialog with its type and status rows hidden: from and to dates by
     * picker, starting on the range shown.
     */
    void openFilterDialog() {
        // A fresh dialog each time, so its fields always start from the current range.
        final Dialog dialog = new Dialog(mActivity);
        View dialogView = LayoutInflater.from(mActivity).inflate(R.layout.dialog_search_my_leave, null);
        dialog.setContentView(dialogView);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialogView.findViewById(R.id.llLeaveType).setVisibility(View.GONE);
        dialogView.findViewById(R.id.llLeaveStatus).setVisibility(View.GONE);

        final AppCompatEditText acetFromDate = dialogView.findViewById(R.id.acetFromDate);
        final AppCompatEditText acetToDate = dialogView.findViewById(R.id.acetToDate);
        // The fields open on the current range, so Apply without changes searches the same range
        // again.
        acetFromDate.setText(fromDate);
        acetToDate.setText(toDate);
        // Each field opens the base's date picker for itself; the loop variable is final so each
        // listener keeps its own field.
        for (final AppCompatEditText field : new AppCompatEditText[]{acetFromDate, acetToDate}) {
            field.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openDatePicker(field);
                }
            });
        }
        dialogView.findViewById(R.id.acbAbort).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel leaves the range unchanged.
                dialog.dismiss();
            }
        });
        dialogView.findViewById(R.id.acbApplyCriteria).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Both must read as dates before the range changes.
                    String from = SDF_DD_SLASH_MM_SLASH_YYYY.format(SDF_DD_SLASH_MM_SLASH_YYYY.parse(acetFromDate.getText().toString().trim()));
                    // The trimmed text is parsed and written back out by the same formatter, so
                    // the stored range always has that formatter's form.
                    toDate = SDF_DD_SLASH_MM_SLASH_YYYY.format(SDF_DD_SLASH_MM_SLASH_YYYY.parse(acetToDate.getText().toString().trim()));
                    // from is held aside and set only after toDate parses, so a bad to date leaves
                    // both fields as they were.
                    fromDate = from;
                    dialog.dismiss();
                    // Searches with the new range, which also relabels it.
                    getBehaviourList();
                } catch (Exception e) {
                    // A date that does not parse toasts the parser's message and leaves the dialog
                    // open to correct it.
                    Toast.makeText(mActivity, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
        dialog.show();
    }

    /**
     * Loads the records of the range and labels it; a row opens its detail.
     */
    void getBehaviourList() {
        // Labelled before the connection check, so offline the label shows the new range while the
        // list keeps the last results.
        txtFromDateToDate.setText(fromDate + " - " + toDate);
        if (!ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            return;
        }
        // Progress shown here is hidden in both callbacks; offline it is never started.
        methods.isProgressShow(mActivity);
        // Dates go through convertDateFormat before the call; the stored text stays dd/MM/yyyy for
        // the label and the dialog.
        WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getBehaviourSearchList(userBean.getAcademicId(),
                methods.convertDateFormat(fromDate), methods.convertDateFormat(toDate), userBean.getUserId(),
                new Callback<BehaviourSearchListResponse>() {
                    @Override
                    public void success(BehaviourSearchListResponse response, Response rawResponse) {
                        methods.isProgressHide();
                        // A null list is treated like an empty one: the no-data view is shown.
                        boolean found = response.behaviourSearchList != null && response.behaviourSearchList.size() > 0;
                        rvBehaviourList.setVisibility(found ? View.VISIBLE : View.GONE);
                        llNoDataFound.setVisibility(found ? View.GONE : View.VISIBLE);
                        // With nothing found the old adapter is kept but hidden behind the no-data
                        // view.
                        if (found) {
                            rvBehaviourList.setAdapter(new RecordListAdapter<BehaviourSearchList_Table>(response.behaviourSearchList) {
                                @Override
                                protected String[] texts(BehaviourSearchList_Table bean) {
                                    // Four texts per row: title, student with id number and class,
                                    // type and date; RecordListAdapter places them.
                                    return new String[]{bean.getBehaviourTitle(), bean.getStudentName() + " (" + bean.getIdNo() + "), " + bean.getClassDiv(),
                                            bean.getBehaviourTypeTitle(), bean.getBehaviourDate()};
                                }

                                @Override
                                protected void onRowClicked(BehaviourSearchList_Table bean) {
                                    CreateBehaviourDetailFragment fragment = new CreateBehaviourDetailFragment();
                                    // The tapped record goes to the detail as its arguments.
                                    fragment.setArguments(bean);
                                    mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                                }
                            });
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        methods.isProgressHide();
                        mActivity.errorType(error);
                        // A failed search hides the list and shows the no-data view, like an empty
                        // answer.
                        rvBehaviourList.setVisibility(View.GONE);
                        llNoDataFound.setVisibility(View.VISIBLE);
                    }
                });
    }
}
