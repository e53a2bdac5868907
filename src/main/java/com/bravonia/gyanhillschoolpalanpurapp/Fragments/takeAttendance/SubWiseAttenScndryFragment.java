package com.bravonia.gyanhillschoolpalanpurapp.Fragments.takeAttendance;

import android.os.Bundle;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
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
 * Marks the students of the chosen division or group present or absent for one subject and period,
 * and saves the marks. Skeleton: the [attendance] issue completes it.
 */
public class SubWiseAttenScndryFragment extends BaseFragment {

    @BindView(R.id.llStudentList)
    LinearLayout llStudentList;
    @BindView(R.id.rvStudentList)
    RecyclerView rvStudentList;
    @BindView(R.id.accbSelectAll)
    AppCompatCheckBox accbSelectAll;
    @BindView(R.id.accbPresentAll)
    AppCompatCheckBox accbPresentAll;
    @BindView(R.id.actvNoStudentFound)
    AppCompatTextView actvNoStudentFound;
    @BindView(R.id.cvCreate)
    CardView cvCreate;
    @BindView(R.id.actvStatus)
    AppCompatTextView actvStatus;
    @BindView(R.id.actvClass)
    AppCompatTextView actvClass;
    @BindView(R.id.actvDate)
    AppCompatTextView actvDate;
    @BindView(R.id.actvAttType)
    AppCompatTextView actvAttType;
    @BindView(R.id.actvSubject)
    AppCompatTextView actvSubject;
    @BindView(R.id.actvPeriodNumber)
    AppCompatTextView actvPeriodNumber;
    @BindView(R.id.actvCount)
    AppCompatTextView actvCount;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sub_wise_atten_scndry, container, false);
        ButterKnife.bind(this, view);
        mActivity.setTitle("Mark Attendance", 2);
        return view;
    }

    @OnClick(R.id.accbSelectAll)
    void onSelectAllCheckboxClicked(View view) {
        // Filled by the [attendance] issue.
    }

    @OnClick(R.id.accbPresentAll)
    void onPresentAllCheckboxClicked(View view) {
        // Filled by the [attendance] issue.
    }

    @OnClick(R.id.cvCreate)
    void onCreateClicked(View view) {
        // Filled by the [attendance] issue.
    }

    @OnClick(R.id.actvPresent)
    void onPresentAllTextViewClicked(View view) {
        // Filled by the [attendance] issue.
    }
}
