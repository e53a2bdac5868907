package com.bravonia.gyanhillschoolpalanpurapp.Fragments.attendanceDashboard;

import android.os.Bundle;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bravonia.gyanhillschoolpalanpurapp.Fragments.BaseFragment;
import com.bravonia.gyanhillschoolpalanpurapp.R;
import com.bravonia.gyanhillschoolpalanpurapp.Utils.ConnectionUtil;
import com.bravonia.gyanhillschoolpalanpurapp.api.WebApi;
import com.bravonia.gyanhillschoolpalanpurapp.api.WebApiClient;
import com.bravonia.gyanhillschoolpalanpurapp.response.DashboardDetailResponse;
import com.bravonia.gyanhillschoolpalanpurapp.response.DashboardDetailResponse.DetailList;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Base of the dashboards' drill-down screens: shows what was tapped, asks the server for the
 * records behind that number and lists them one a row (name, detail, value), or shows the no-data
 * text when there are none or the call fails. Each screen says which call and how a row reads.
 */
public abstract class DrillDownFragment extends BaseFragment {

    AppCompatTextView txtTitle;
    RecyclerView rvList;
    AppCompatTextView txtNoData;

    /** The title bar's title. */
    abstract String screenTitle();

    /** What was tapped, shown above the list. */
    abstract String heading();

    /** Sends the screen's call with the callback. */
    abstract void load(WebApi webApi, Callback<DashboardDetailResponse> callback);

    /** The name, detail and value a record shows in its row. */
    abstract String[] row(DetailList record);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_drill_down_list, container, false);
        txtTitle = view.findViewById(R.id.txtTitle);
        rvList = view.findViewById(R.id.rvList);
        txtNoData = view.findViewById(R.id.txtNoData);
        mActivity.setTitle(screenTitle(), 2);
        txtTitle.setText(heading());
        rvList.setLayoutManager(new LinearLayoutManager(mActivity));
        if (!ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            return view;
        }
        methods.isProgressShow(mActivity);
        load(WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header(), new Callback<DashboardDetailResponse>() {
            @Override
            public void success(DashboardDetailResponse detail, Response response) {
                methods.isProgressHide();
                show(detail.statusCode == 1 ? detail.detailLists : null);
            }

            @Override
            public void failure(RetrofitError error) {
                methods.isProgressHide();
                mActivity.errorType(error);
                show(null);
            }
        });
        return view;
    }

    private void show(final List<DetailList> records) {
        boolean none = records == null || records.isEmpty();
        txtNoData.setVisibility(none ? View.VISIBLE : View.GONE);
        rvList.setVisibility(none ? View.GONE : View.VISIBLE);
        if (none) {
            return;
        }
        rvList.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_drill_down, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                String[] texts = row(records.get(position));
                int[] ids = {R.id.txtName, R.id.txtDetail, R.id.txtValue};
                for (int i = 0; i < ids.length; i++) {
                    ((TextView) holder.itemView.findViewById(ids[i])).setText(texts[i]);
                }
            }

            @Override
            public int getItemCount() {
                return records.size();
            }
        });
    }
}
