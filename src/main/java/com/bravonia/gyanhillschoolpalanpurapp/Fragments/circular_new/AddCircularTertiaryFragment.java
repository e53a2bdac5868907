package com.bravonia.gyanhillschoolpalanpurapp.Fragments.circular_new;

import android.os.Bundle;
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
 * Last step of sending a circular: the whole draft to check before it is sent. Skeleton: the
 * [circulars] issue completes it.
 */
public class AddCircularTertiaryFragment extends BaseFragment {

    @BindView(R.id.llMain)
    LinearLayout llMain;
    @BindView(R.id.rvSelectedList)
    RecyclerView rvSelectedList;
    @BindView(R.id.actvTitle)
    AppCompatTextView actvTitle;
    @BindView(R.id.actvRemarks)
    AppCompatTextView actvRemarks;
    @BindView(R.id.actvDate)
    AppCompatTextView actvDate;
    @BindView(R.id.actvAttachment)
    AppCompatTextView actvAttachment;
    @BindView(R.id.actvCircularType)
    AppCompatTextView actvCircularType;
    @BindView(R.id.actvAssignee)
    AppCompatTextView actvAssignee;
    @BindView(R.id.rvAttachment)
    RecyclerView rvAttachment;
    @BindView(R.id.actvNoCircularAdded)
    AppCompatTextView actvNoCircularAdded;
    @BindView(R.id.actvScope)
    AppCompatTextView actvScope;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_add_circular_tertiary, container, false);
        ButterKnife.bind(this, view);
        mActivity.setTitle("Review Circular", 2);
        return view;
    }

    @OnClick(R.id.acbAddCircular)
    void onNextClicked(View view) {
        // Filled by the [circulars] issue.
    }
}
