package com.bravonia.gyanhillschoolpalanpurapp.Fragments.circular_new;

import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravonia.gyanhillschoolpalanpurapp.Fragments.BaseFragment;
import com.bravonia.gyanhillschoolpalanpurapp.R;

/**
 * Lists the circulars of one day, stepped with previous and next or picked, with a type filter and
 * the way to create one. Skeleton: the [circulars] issue completes it.
 */
public class CircularDesignNewFragment extends BaseFragment {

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
    @BindView(R.id.ivFilter)
    AppCompatImageView ivFilter;
    @BindView(R.id.llBlure)
    LinearLayout llBlure;
    @BindView(R.id.ibPrevious)
    ImageView ibPrevious;
    @BindView(R.id.ibNext)
    ImageView ibNext;
    @BindView(R.id.tvDate)
    TextView tvDate;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_circular_design_new, container, false);
        ButterKnife.bind(this, view);
        mActivity.setTitle("Circulars of the Day", 2);
        return view;
    }

    @OnClick(R.id.llFilterCircular)
    void onFilterCircularClicked(View view) {
        // Filled by the [circulars] issue.
    }

    @OnClick(R.id.llCreateCircular)
    void onCreateCircularClicked(View view) {
        // Filled by the [circulars] issue.
    }
}
