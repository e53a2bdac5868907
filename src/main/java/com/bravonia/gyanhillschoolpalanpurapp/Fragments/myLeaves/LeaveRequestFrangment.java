/*
 * Lets the logged-in user file a leave request with a from date, a to date and a reason.
 * onCreateView binds the views, sets the title, prefills both dates with today's date, wires each
 * calendar icon to a date picker for its own field and loads the user. On submit, an empty reason
 * is rejected. Otherwise addLeaveRequest converts both dates, sends them with the academic and
 * user ids to the web API, and on a confirmed result shows a toast and moves to a fresh leave
 * list.
 */
package com.bravonia.gyanhillschoolpalanpurapp.Fragments.myLeaves;

import android.os.Bundle;
import android.support.v7.widget.AppCompatEditText;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.gyanhillschoolpalanpurapp.Fragments.BaseFragment;
import com.bravonia.gyanhillschoolpalanpurapp.R;
import com.bravonia.gyanhillschoolpalanpurapp.Utils.Common_Methods;
import com.bravonia.gyanhillschoolpalanpurapp.Utils.ConnectionUtil;
import com.bravonia.gyanhillschoolpalanpurapp.api.WebApiClient;
import com.bravonia.gyanhillschoolpalanpurapp.response.AddStudentLeaveRequestListResponse;
import com.bravonia.gyanhillschoolpalanpurapp.response.Login_Response_Table;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class LeaveRequestFrangment extends BaseFragment {
    @BindView(R.id.etFromDate)
    AppCompatEditText txtFromDate;
    @BindView(R.id.etToDate)
    AppCompatEditText txtToDate;
    @BindView(R.id.imgCal1)
    ImageView imgCal1;
    @BindView(R.id.imgCal2)
    ImageView imgCal2;
    @BindView(R.id.txtLeaveRequest)
    EditText txtLeaveRequest;
    @BindView(R.id.btnSubmit)
    Button btnSubmit;


    /**
     * These only seed the date fields. Submit reads the edit texts, so whatever text they hold at
     * click time is what gets sent.
     */
    private String fromDate, toDate;
    Login_Response_Table userBean;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frgmnt_leave_request, container, false);
        ButterKnife.bind(this, view);
        setTitle(R.string.header_myLeave);


        // Both start as the same day, so an untouched form sends identical from and to dates.
        toDate = getCurrentDate();
        fromDate = getCurrentDate();

        txtFromDate.setText(fromDate);
        txtToDate.setText(toDate);


        imgCal1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openDatePicker(txtFromDate);
            }
        });

        imgCal2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openDatePicker(txtToDate);
            }
        });

        // Loaded before the submit listener is attached, so it is set by the time a click can
        // reach addLeaveRequest.
        userBean = Common_Methods.getLoginUser(mActivity);

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only an exactly empty reason is refused; a reason made only of spaces passes. On
                // refusal the error appears on the reason field and no request is sent.
                if (!txtLeaveRequest.getText().toString().equalsIgnoreCase(""))
                    addLeaveRequest(txtLeaveRequest.getText().toString(), txtFromDate.getText().toString(),
                            txtToDate.getText().toString());
                else
                    txtLeaveRequest.setError("Please enter leave reason.");
            }
        });


        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Runs both when the fragment is hidden and when it is shown, and restores this screen's
        // title each time.
        setTitle(R.string.header_myLeave);
    }


    void addLeaveRequest(String reason, String from, String to) {
        // Anything thrown while issuing the call is only printed to the log; the user sees no
        // message.
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                 WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().
                        addStudentLeaveRequest(userBean.getAcademicId(), userBean.getUserId(), methods.convertDateFormat(from), reason,
                                methods.convertDateFormat(to), "YOUR_API_KEY", new Callback<AddStudentLeaveRequestListResponse>() {
                            @Override
                            public void success(AddStudentLeaveRequestListResponse response, Response rawResponse) {
                                methods.isProgressHide();
                                // Success needs both HTTP 200 and a StatusCode of 1 in the body.
                                // Any other HTTP status only hides the progress, while a code
                                // other than 1 shows a generic error toast.
                                if (rawResponse.getStatus() == 200) {
                                    if (response.StatusCode == 1) {
                                        Toast.makeText(mActivity, "Request added successfully....", Toast.LENGTH_SHORT).show();
                                        // The new list fragment is built with no arguments.
                                        mActivity.pushFragmentIgnoreCurrent(new LeaveListFragment(), 1);
                                    }else
                                    {
                                        Toast.makeText(mActivity, "Some error....", Toast.LENGTH_SHORT).show();
                                    }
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
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
