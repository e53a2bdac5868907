/*
 * Lists the logged-in student's leave requests for a date range in a RecyclerView, and offers a
 * filter dialog plus a button that opens the request form. onCreateView sets the first range using
 * the base helpers getCurrentDate and getDateBeforeMonth, then loads it. openFilterDialog lets the
 * user choose new dates and reloads the list with them. getStudentLeaveRequestList sends the
 * academic id, dates and user id to the web API, then shows either the list or the no-data panel.
 * The spinners in the dialog write leaveTypeId and statusId, which are fields shared across dialog
 * openings.
 */
package com.bravonia.gyanhillschoolpalanpurapp.Fragments.myLeaves;

import android.app.Dialog;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.gyanhillschoolpalanpurapp.Fragments.BaseFragment;
import com.bravonia.gyanhillschoolpalanpurapp.R;
import com.bravonia.gyanhillschoolpalanpurapp.Utils.Common_Methods;
import com.bravonia.gyanhillschoolpalanpurapp.Utils.ConnectionUtil;
import com.bravonia.gyanhillschoolpalanpurapp.api.WebApiClient;
import com.bravonia.gyanhillschoolpalanpurapp.response.GetStudentLeaveRequestList;
import com.bravonia.gyanhillschoolpalanpurapp.response.LeaveType;
import com.bravonia.gyanhillschoolpalanpurapp.response.Login_Response_Table;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class LeaveListFragment extends BaseFragment {

    @BindView(R.id.rvLeaveList)
    RecyclerView rvLeaveList;
    @BindView(R.id.ivFilter)
    AppCompatImageView ivFilter;
    @BindView(R.id.txtFromDateToDate)
    AppCompatTextView txtFromDateToDate;
    @BindView(R.id.cvFilter)
    CardView cvFilter;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    @BindView(R.id.fabAddRequest)
    FloatingActionButton fabAddRequest;
    @BindView(R.id.txtTagName)
    AppCompatTextView txtTagName;

    /**
     * Replaced by a new adapter on each successful fetch that returns rows; otherwise it keeps the
     * previous one.
     */
    StudentLeaveListAdapter mAdptr;

    AppCompatSpinner acsLeaveType;

    /**
     * This value is read again in onCreateView right before its ids are used.
     */
    Login_Response_Table userBean = Common_Methods.getLoginUser(mActivity);

    private String fromDate;
    private String toDate;
    Animation fab_open;

    /**
     * Holds the entries behind the leave-type spinner. Spinner position i matches
     * leaveTypeList.get(i - 1), because position 0 is the "- All -" entry.
     */
    List<LeaveType> leaveTypeList = new ArrayList<>();

    /**
     * A value of 0 means "all" for both filters. Only the dialog's spinner listeners change these
     * fields.
     */
    long leaveTypeId = 0;
    long statusId = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frgmnt_leave_list, container, false);
        ButterKnife.bind(this, view);
        setTitle(R.string.header_myLeave);

        // These first dates go to the API exactly as the helpers return them. The dialog path
        // reformats its dates to yyyy-MM-dd.
        toDate = getCurrentDate();
        fromDate = getDateBeforeMonth();


        fabAddRequest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Puts the request form on top of this fragment without removing it.
                // onHiddenChanged then restores the title when this fragment is shown again.
                mActivity.pushFragmentDontIgnoreCurrent(new LeaveRequestFrangment(), 3);
            }
        });

        txtTagName.setText("");

        txtFromDateToDate.setText(fromDate + "-" + toDate);

        cvFilter.setVisibility(View.VISIBLE);
        cvFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               openFilterDialog();
            }
        });

        userBean = Common_Methods.getLoginUser(mActivity);
        // The Retrofit callback runs later on the main thread, so the layout manager set on the
        // next line is in place before any adapter is attached.
        getStudentLeaveRequestList(fromDate,toDate);
        rvLeaveList.setLayoutManager(new LinearLayoutManager(mActivity));

        fab_open = AnimationUtils.loadAnimation(mActivity, R.anim.slide_in_bottom);

        // Long.parseLong throws NumberFormatException if the stored user id is not numeric.
        initializePermissionObj(Long.parseLong(userBean.getUserId()),20983L);

        return view;
    }

    /**
     * Builds a new dialog on every call. The only state that outlives the dialog is leaveTypeId,
     * statusId, and the header text it updates.
     */
    void openFilterDialog() {
        final Dialog dialog = new Dialog(mActivity);
        View dialogView = LayoutInflater.from(mActivity).inflate(R.layout.dialog_search_my_leave, null);
        dialog.setContentView(dialogView);
        final Window window = dialog.getWindow();
        final WindowManager.LayoutParams wlp = window.getAttributes();
        // The dialog fills the screen width and takes only the height its content needs.
        wlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(wlp);

        AppCompatSpinner spLeaveType = dialogView.findViewById(R.id.acsLeaveType);
        AppCompatSpinner spLeaveStatus = dialogView.findViewById(R.id.acsStatus);
        LinearLayout llLeaveType = dialogView.findViewById(R.id.llLeaveType);
        LinearLayout llLeaveStatus = dialogView.findViewById(R.id.llLeaveStatus);

        // Both filter rows are hidden, so only the date fields can be seen. The spinners still get
        // adapters and listeners.
        llLeaveStatus.setVisibility(View.GONE);
        llLeaveType.setVisibility(View.GONE);


        ArrayList<String> leaveTypeName = new ArrayList<String>();

        // Because "- All -" comes first, every real leave type sits one position after its index
        // in leaveTypeList.
        leaveTypeName.add("- All -");

        for (int index = 0; index < leaveTypeList.size(); index++) {
            leaveTypeName.add(leaveTypeList.get(index).getLeaveTypeTitle());
        }

        ArrayAdapter<String> leaveTypeAdapter = new ArrayAdapter<String>
                (mActivity, R.layout.row_paytype_spinner, leaveTypeName);

        leaveTypeAdapter.setDropDownViewResource(R.layout.row_paytype_spinner);
        spLeaveType.setAdapter(leaveTypeAdapter);



        // The status listener below turns positions 0 to 3 into statusId values 0, 549, 550 and
        // 551, in that order.
        ArrayList<String> status = new ArrayList<String>();
        status.add("- All -");
        status.add("Pending");
        status.add("Approved");
        status.add("Rejected");

        ArrayAdapter<String> statusAdapter = new ArrayAdapter<String>
                (mActivity, R.layout.row_paytype_spinner, status);
        statusAdapter.setDropDownViewResource(R.layout.row_paytype_spinner);
        spLeaveStatus.setAdapter(statusAdapter);


        final AppCompatEditText acetFromDate = dialogView.findViewById(R.id.acetFromDate);
        final AppCompatEditText acetToDate = dialogView.findViewById(R.id.acetToDate);
        // TYPE_NULL keeps the soft keyboard from opening, so these fields are filled only through
        // the date picker on click.
        acetFromDate.setInputType(InputType.TYPE_NULL);
        acetToDate.setInputType(InputType.TYPE_NULL);

        // The default range runs from the first to the last day of the current month. In a 30-day
        // month, for example, "from" becomes day 01 and "to" becomes day 30. calFrom uses calTo's
        // minimum day, which is 1 in every month.
        Calendar calTo = Calendar.getInstance();
        Calendar calFrom = Calendar.getInstance();
        calTo.set(Calendar.DAY_OF_MONTH, calTo.getActualMaximum(Calendar.DAY_OF_MONTH));
        calFrom.set(Calendar.DAY_OF_MONTH, calTo.getActualMinimum(Calendar.DAY_OF_MONTH));

        acetFromDate.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(calFrom.getTime()));
        acetToDate.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(calTo.getTime()));

        AppCompatButton acbApplyCriteria = dialogView.findViewById(R.id.acbApplyCriteria);
        AppCompatButton acbAbort = dialogView.findViewById(R.id.acbAbort);

        spLeaveType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // For example, position 2 selects leaveTypeList.get(1). parseLong throws if that
                // entry's id is not numeric.
                if (i==0)
                {
                    leaveTypeId = 0;
                }else {
                    leaveTypeId= Long.parseLong(leaveTypeList.get(i-1).getLeaveTypeId());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        spLeaveStatus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // For example, choosing "Approved" at position 2 sets statusId to 550.
                if (i==0)
                {
                    statusId = 0;
                }else if (i==1) {
                    statusId = 549;
                }
                else if (i==2) {
                    statusId = 550;
                }
                else if (i==3) {
                    statusId = 551;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Reads both fields as dd/MM/yyyy and rewrites them as yyyy-MM-dd for the API. The header
        // then shows the same dates in dd/MM/yyyy with " - " between them.
        acbApplyCriteria.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    Date selectedFromDate = SDF_DD_SLASH_MM_SLASH_YYYY.parse(acetFromDate.getText().toString().trim());
                    String frmDate = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(selectedFromDate);

                    Date selectedToDate = SDF_DD_SLASH_MM_SLASH_YYYY.parse(acetToDate.getText().toString().trim());
                    // This local toDate hides the field with the same name, so the field keeps the
                    // value set in onCreateView.
                    String toDate = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(selectedToDate);

                    txtFromDateToDate.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(selectedFromDate) + " - " + SDF_DD_SLASH_MM_SLASH_YYYY.format(selectedToDate));
                    dialog.dismiss();

                    getStudentLeaveRequestList(frmDate,toDate);
                } catch (Exception e) {
                    dialog.dismiss();
                    e.printStackTrace();
                    Toast.makeText(mActivity, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });

        acbAbort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        // Both date fields open openDatePicker on a tap and pass themselves in as the field to
        // fill.
        acetFromDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openDatePicker(acetFromDate);
            }
        });

        acetToDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openDatePicker(acetToDate);
            }
        });

        dialog.show();
    }

    /**
     * This runs on both hiding and showing. Setting the title puts the leave header back after a
     * fragment pushed on top is removed.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        setTitle(R.string.header_myLeave);
    }

    /**
     * With no connection, only a snackbar appears: no request is sent, and the list and no-data
     * views stay as they were. When a request is sent, progress is shown first and hidden in both
     * callbacks.
     */
    void getStudentLeaveRequestList(String strFromDate , String strToDate) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().
                        getStudentLeaveRequest(userBean.getAcademicId(), strFromDate,strToDate,"CLIENT_CODE_PLACEHOLDER", userBean.getUserId(), new Callback<GetStudentLeaveRequestList>() {
                            @Override
                            public void success(GetStudentLeaveRequestList response, Response rawResponse) {

                                methods.isProgressHide();

                                // A status other than 200, or an empty list, hides the
                                // RecyclerView and shows the no-data panel. Otherwise a new
                                // adapter wraps the returned list.
                                if (rawResponse.getStatus() == 200) {
                                    if (response.studentLeaveRequestList.size() > 0) {
                                        rvLeaveList.setVisibility(View.VISIBLE);
                                        llNoDataFound.setVisibility(View.GONE);
                                        mAdptr = new StudentLeaveListAdapter(response.studentLeaveRequestList);
                                        rvLeaveList.setAdapter(mAdptr);
                                    } else {
                                        rvLeaveList.setVisibility(View.GONE);
                                        llNoDataFound.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    rvLeaveList.setVisibility(View.GONE);
                                    llNoDataFound.setVisibility(View.VISIBLE);
                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                methods.isProgressHide();
                                mActivity.errorType(error);
                                rvLeaveList.setVisibility(View.GONE);
                                llNoDataFound.setVisibility(View.VISIBLE);
                            }
                        });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Uses the response's list object directly, so delete changes that same list.
     */
    class StudentLeaveListAdapter extends RecyclerView.Adapter<StudentLeaveListAdapter.ViewHolder> {

        List<GetStudentLeaveRequestList.StudentLeaveRequestList> listResponseList;

        public StudentLeaveListAdapter(List<GetStudentLeaveRequestList.StudentLeaveRequestList> listResponseList) {
            this.listResponseList = listResponseList;
        }

        @Override
        public StudentLeaveListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new StudentLeaveListAdapter.ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_student_leave_list, parent, false));
        }

        /**
         * Removes the row at position and redraws every row through notifyDataSetChanged. The
         * position must be within 0 to size - 1, or remove throws.
         */
        public void delete(int position) { //removes the row
            listResponseList.remove(position);
            notifyDataSetChanged();
        }

        /**
         * Shows the reason as it is, and puts "From Date : " and "To Date : " in front of the two
         * dates.
         */
        @Override
        public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
            viewHolder.tv_leave_reason.setText(listResponseList.get(position).LeaveReason);
            viewHolder.tv_from_date_leave_list.setText("From Date : " + listResponseList.get(position).LeaveFromDate);
            viewHolder.tv_to_date_leave_list.setText("To Date : " + listResponseList.get(position).LeaveToDate);
        }

        @Override
        public int getItemCount() {
            return listResponseList.size();
        }

        /**
         * The fields are filled by ButterKnife.bind in the constructor through the matching row
         * binding class. Each id must exist in row_student_leave_list.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.tv_from_date_leave_list)
            TextView tv_from_date_leave_list;
            @BindView(R.id.tv_leave_reason)
            TextView tv_leave_reason;
            @BindView(R.id.tv_to_date_leave_list)
            TextView tv_to_date_leave_list;

            public ViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);

            }
        }
    }
}
