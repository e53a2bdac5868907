package com.bravonia.gyanhillschoolpalanpurapp.Fragments.circular_new;

import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravonia.gyanhillschoolpalanpurapp.Fragments.BaseFragment;
import com.bravonia.gyanhillschoolpalanpurapp.R;

/**
 * Lists the circulars of a chosen month by day, with a type filter and the way to create one.
 * Skeleton: the [circulars] issue completes it.
 */
public class CircularNewFragment extends BaseFragment {

    @BindView(R.id.acsMonth)
    AppCompatSpinner acsMonth;
    @BindView(R.id.actvYear)
    AppCompatTextView actvYear;
    @BindView(R.id.rvDate)
    RecyclerView rvDate;
    @BindView(R.id.rvCircular)
    RecyclerView rvCircular;
    @BindView(R.id.fabMenu)
    FloatingActionButton fabMenu;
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

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_circular_new, container, false);
        ButterKnife.bind(this, view);
        mActivity.setTitle("Circulars", 2);
        return view;
    }

    @OnClick(R.id.fabMenu)
    void onFabMenuClicked(View view) {
        // Filled by the [circulars] issue.
    }

    @OnClick(R.id.llFilterCircular)
    void onFilterCircularClicked(View view) {
        // Filled by the [circulars] issue.
    }

    @OnClick(R.id.llCreateCircular)
    void onCreateCircularClicked(View view) {
        // Filled by the [circulars] issue.
    }

    @OnClick(R.id.llBlure)
    void onBlureClicked(View view) {
        // Filled by the [circulars] issue.
    }
}
