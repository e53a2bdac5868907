package com.bravonia.gyanhillschoolpalanpurapp.Fragments.createBehavior;

import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.AppCompatImageView;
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
 * Lists the behaviour records dated in a chosen range and opens the form that adds one. Skeleton:
 * the [behaviour] issue completes it.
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

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_create_behavior_list, container, false);
        ButterKnife.bind(this, view);
        mActivity.setTitle("Behaviour", 2);
        return view;
    }

    @OnClick(R.id.llAddBehaviour)
    void onCreateBehaviourClicked(View view) {
        // Filled by the [behaviour] issue.
    }
}
