/*
 * Shows the logged-in user's leaves in a vertical RecyclerView, optionally filtered by a
 * LeaveSearchRequest. newInstance stores the request in the argument Bundle, onCreate reads it
 * back into leaveSearchRequest, and onViewCreated binds the views, sets the title, configures the
 * list and calls get_Leave_Search. That method queries the web API asynchronously, and its success
 * callback passes the returned list to setAdapter, which installs a new adapter and toggles the
 * empty-state text. Views must be bound before the search starts, because the callbacks and
 * setAdapter touch the bound views.
 */
package com.bravonia.gyanhillschoolpalanpurapp.Fragments.myLeaves;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.gyanhillschoolpalanpurapp.Adapter.LeaveSearchListAdapter;
import com.bravonia.gyanhillschoolpalanpurapp.Fragments.BaseFragment;
import com.bravonia.gyanhillschoolpalanpurapp.R;
import com.bravonia.gyanhillschoolpalanpurapp.Utils.Common_Methods;
import com.bravonia.gyanhillschoolpalanpurapp.Utils.ConnectionUtil;
import com.bravonia.gyanhillschoolpalanpurapp.api.WebApiClient;
import com.bravonia.gyanhillschoolpalanpurapp.response.EmployeeLeaveResponse;
import com.bravonia.gyanhillschoolpalanpurapp.response.LeaveListResponse;
import com.bravonia.gyanhillschoolpalanpurapp.response.LeaveSearchRequest;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class LeaveListFragment_Old extends BaseFragment {

    @BindView(R.id.rv_leave_list)
    RecyclerView rv_leave_list;

    @BindView(R.id.tv_no_data_found)
    TextView tv_no_data_found;

    LinearLayoutManager layoutManager = null;


    private String mParam1;
    private String mParam2;
    /**
     * Filter taken from the arguments; it stays null when none was supplied, and get_Leave_Search
     * then builds a default request instead.
     */
    LeaveSearchRequest leaveSearchRequest = null;
    /**
     * Bundle key shared by newInstance and onCreate; both must use it for the request to
     * round-trip.
     */
    private static final String Leave_Request = "Leave_Request";


    public LeaveListFragment_Old() {
        // Required empty public constructor
    }



    /**
     * The request travels in the argument Bundle rather than a constructor parameter because the
     * framework keeps arguments when it recreates the fragment and calls the empty constructor.
     */
    public static LeaveListFragment_Old newInstance(LeaveSearchRequest leaveSearchRequest) {
        LeaveListFragment_Old fragment = new LeaveListFragment_Old();
        Bundle args = new Bundle();
        args.putParcelable(Leave_Request, leaveSearchRequest);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both checks let the fragment run when it is built through the empty constructor with no
        // arguments, which leaves the filter null.
        if (getArguments() != null) {
            if(getArguments().containsKey(Leave_Request)) {
                leaveSearchRequest = getArguments().getParcelable(Leave_Request);
            }
        }
    }

    public void setHeader() {
        mActivity.setTitle("My Leaves", 2);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        setHeader();

        // The list's own size does not depend on its contents, so the RecyclerView can skip
        // re-measuring itself when items change.
        rv_leave_list.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        rv_leave_list.setLayoutManager(layoutManager);

        // Runs only after binding, because setAdapter writes to rv_leave_list and
        // tv_no_data_found.
        get_Leave_Search(leaveSearchRequest);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_leave_list, container, false);
    }


    /**
     * Fetches the user's leaves that match the request (all of them without one) and hands them
     * to setAdapter.
     */
    public void get_Leave_Search(LeaveSearchRequest searchRequest){
        if (searchRequest == null) {
            searchRequest = new LeaveSearchRequest();
        }
        // Without a connection no request is made: only a snackbar appears, and the list keeps
        // whatever adapter it already had.
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getEmployeeLeaveList(Common_Methods.getLoginUser(mActivity).getUserId(),
                    searchRequest.LeaveTypeId, searchRequest.FromDate, searchRequest.ToDate, new Callback<EmployeeLeaveResponse>() {
                        @Override
                        public void success(EmployeeLeaveResponse response, Response rawResponse) {
                            // Progress is hidden in both callbacks, so it is dismissed whichever
                            // way the call ends.
                            methods.isProgressHide();
                            setAdapter(response.leaveList);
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
     * Replaces any previous adapter with a new one on each call, and leaveLists must be non-null
     * because its size is read. For example, an empty list shows tv_no_data_found above an empty
     * RecyclerView, while a list of three entries hides it.
     */
    public void setAdapter(List<LeaveListResponse> leaveLists){

        LeaveSearchListAdapter leaveSearchListAdapter = new LeaveSearchListAdapter(mActivity, leaveLists);

        rv_leave_list.setAdapter(leaveSearchListAdapter);
        if(leaveLists.size()==0) {
            tv_no_data_found.setVisibility(View.VISIBLE);
        } else {
            tv_no_data_found.setVisibility(View.GONE);
        }
    }
}
