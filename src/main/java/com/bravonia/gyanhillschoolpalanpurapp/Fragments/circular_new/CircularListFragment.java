/*
 * Base for the circular list screens: a subclass inflates its layout, passes it to start, and
 * implements load to call loadCirculars for its period. The answer goes through onCirculars, which
 * a subclass may override, to showRows, which swaps in a fresh adapter and toggles the list
 * against the no-data view. circularTypeId is shared state: chooseType sets it and every later
 * load sends it. Circular types are fetched once on the first filter tap and kept for the
 * fragment's life, and the screen reloads whenever it is shown again.
 */
package com.bravonia.gyanhillschoolpalanpurapp.Fragments.circular_new;

import android.content.DialogInterface;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravonia.gyanhillschoolpalanpurapp.Fragments.BaseFragment;
import com.bravonia.gyanhillschoolpalanpurapp.R;
import com.bravonia.gyanhillschoolpalanpurapp.Utils.Common_Methods;
import com.bravonia.gyanhillschoolpalanpurapp.api.WebApi;
import com.bravonia.gyanhillschoolpalanpurapp.response.CircularListResponse;
import com.bravonia.gyanhillschoolpalanpurapp.response.CircularTypeListResponse;
import com.bravonia.gyanhillschoolpalanpurapp.response.Login_Response_Table;

import java.util.ArrayList;
import java.util.List;

/**
 * What the month and the day list of circulars share: their common views, loading the circulars
 * of the shown period with the chosen type, the rows that open a circular's detail, the no-data
 * view and the filter and create menu.
 */
public abstract class CircularListFragment extends BaseFragment {

    @BindView(R.id.rvCircular)
    RecyclerView rvCircular;
    @BindView(R.id.fabCreateCircular)
    FloatingActionButton fabCreateCircular;
    @BindView(R.id.fabFilterCircular)
    FloatingActionButton fabFilterCircular;
    @BindView(R.id.llFilterCircular)
    LinearLayout llFilterCircular;
    @BindView(R.id.llCreateCircular)
    LinearLayout llCreateCircular;
    @BindView(R.id.llMenuMain)
    LinearLayout llMenuMain;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    @BindView(R.id.actvFilterCircular)
    AppCompatTextView actvFilterCircular;
    @BindView(R.id.actvCreateCircular)
    AppCompatTextView actvCreateCircular;
    @BindView(R.id.llBlure)
    LinearLayout llBlure;

    /**
     * Read in start and used for the user id of each list call, so start must run before the first
     * load.
     */
    Login_Response_Table userBean;
    private String title;

    /**
     * The type the list keeps; "0" keeps every type.
     */
    String circularTypeId = "0";
    /**
     * Null until the first successful type fetch; afterwards the filter reuses it without asking
     * the server.
     */
    private List<CircularTypeListResponse.CircularType> circularTypes;

    /**
     * Asks the server again for the circulars of the shown period.
     */
    abstract void load();

    /**
     * Binds the screen's inflated layout, titles the screen and sets up the circular list.
     */
    View start(View view, String title) {
        ButterKnife.bind(this, view);
        this.title = title;
        mActivity.setTitle(title, 2);
        userBean = Common_Methods.getLoginUser(mActivity);
        rvCircular.setLayoutManager(new LinearLayoutManager(mActivity));
        return view;
    }

    /**
     * Month and year give a month's circulars, date (yyyy-MM-dd) one day's.
     */
    void loadCirculars(String month, String year, String date) {
        // Offline, api is null and nothing changes: the rows already shown stay.
        WebApi api = CircularHelper.api(this);
        if (api != null) {
            api.getCircularList(userBean.getUserId(), month, year, date, circularTypeId, new CircularHelper.Answer<CircularListResponse>(this) {
                @Override
                void answered(CircularListResponse response) {
                    onCirculars(response.circularList);
                }

                @Override
                void failed() {
                    // A failed call shows an empty list, so the no-data view replaces stale rows.
                    onCirculars(new ArrayList<CircularListResponse.Circular>());
                }
            });
        }
    }

    /**
     * Shows the loaded circulars.
     */
    void onCirculars(List<CircularListResponse.Circular> circulars) {
        // The month list overrides this to keep all the month's circulars and filter them by day
        // before calling showRows.
        showRows(circulars);
    }

    void showRows(List<CircularListResponse.Circular> circulars) {
        // A new adapter on every call, holding the given list object itself rather than a copy.
        rvCircular.setAdapter(new CircularAdapter(circulars));
        rvCircular.setVisibility(circulars.isEmpty() ? View.GONE : View.VISIBLE);
        llNoDataFound.setVisibility(circulars.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * Opens or closes the filter and create menu over the dimming overlay.
     */
    void showMenu(boolean open) {
        llMenuMain.setVisibility(open ? View.VISIBLE : View.GONE);
        // Menu and overlay change together here, which is what closeMenu's overlay check relies
        // on.
        llBlure.setVisibility(open ? View.VISIBLE : View.GONE);
    }

    /**
     * Closes the menu if it was opened over the overlay; a menu shown without it stays.
     */
    private void closeMenu() {
        if (llBlure.getVisibility() == View.VISIBLE) {
            showMenu(false);
        }
    }

    @OnClick(R.id.llFilterCircular)
    void onFilterCircularClicked(View view) {
        // The menu is closed before the dialog or the call so the overlay does not stay over the
        // result.
        closeMenu();
        // Types already fetched: the dialog opens at once without a call.
        if (circularTypes != null) {
            chooseType();
            return;
        }
        WebApi api = CircularHelper.api(this);
        if (api != null) {
            api.getCircularTypeList(new CircularHelper.Answer<CircularTypeListResponse>(this) {
                @Override
                void answered(CircularTypeListResponse response) {
                    // Kept for the next filter tap; a failed fetch leaves it null so the next tap
                    // asks again.
                    circularTypes = response.circularTypeList;
                    chooseType();
                }
            });
        }
    }

    /**
     * Lets the user keep one type (or all) and reloads the list with it.
     */
    private void chooseType() {
        final String[] names = CircularHelper.typeNames("All", circularTypes).toArray(new String[0]);
        new AlertDialog.Builder(mActivity).setTitle("Circular Type").setItems(names, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Row 0 is the "All" entry added by typeNames, so the types are shifted by one:
                // with types Exam and Holiday, which 2 picks circularTypes.get(1), Holiday's id,
                // and labels the filter Holiday.
                circularTypeId = which == 0 ? "0" : circularTypes.get(which - 1).CircularTypeId;
                // Choosing All restores the default label rather than showing "All".
                actvFilterCircular.setText(which == 0 ? "Filter Circular" : names[which]);
                load();
            }
        }).show();
    }

    @OnClick(R.id.llCreateCircular)
    void onCreateCircularClicked(View view) {
        closeMenu();
        mActivity.pushFragmentDontIgnoreCurrent(new AddCircularPrimaryFragment(), 3);
    }

    /**
     * Back on the list (from a detail or a sent circular), it is titled and loaded again.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // The detail screen retitles the activity, hence the list's own title is set again
            // here.
            mActivity.setTitle(title, 2);
            load();
        }
    }

    class CircularAdapter extends RecyclerView.Adapter<CircularAdapter.ViewHolder> {

        final List<CircularListResponse.Circular> circulars;

        CircularAdapter(List<CircularListResponse.Circular> circulars) {
            this.circulars = circulars;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_circular, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // Final so the click listener below can capture it; each bind sets a new listener on
            // the recycled row.
            final CircularListResponse.Circular circular = circulars.get(position);
            holder.tvCircularTitle.setText(circular.Title);
            holder.tvCircularType.setText(circular.CircularType);
            holder.tvCircularDate.setText(circular.Date);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens the detail by the circular's id; the detail fetches the record itself
                    // rather than reusing this row's data.
                    mActivity.pushFragmentDontIgnoreCurrent(CircularDetail_New_Fragment.newInstance(circular.CircularId), 3);
                }
            });
        }

        @Override
        public int getItemCount() {
            return circulars.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            final TextView tvCircularTitle;
            final TextView tvCircularType;
            final TextView tvCircularDate;

            ViewHolder(View view) {
                super(view);
                // Looked up once per holder, so binding reuses them when rows are recycled.
                tvCircularTitle = view.findViewById(R.id.tvCircularTitle);
                tvCircularType = view.findViewById(R.id.tvCircularType);
                tvCircularDate = view.findViewById(R.id.tvCircularDate);
            }
        }
    }
}
