package com.bravonia.gyanhillschoolpalanpurapp.Fragments.circular_new;

import android.os.Bundle;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatSpinner;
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
 * Second step of sending a circular: the organisations, departments, classes and divisions it goes
 * to. Skeleton: the [circulars] issue completes it.
 */
public class AddCircularSecondaryFragment extends BaseFragment {

    @BindView(R.id.acsOrganisation)
    AppCompatSpinner acsOrganisation;
    @BindView(R.id.acsDepartment)
    AppCompatSpinner acsDepartment;
    @BindView(R.id.acsClass)
    AppCompatSpinner acsClass;
    @BindView(R.id.acsDivision)
    AppCompatSpinner acsDivision;
    @BindView(R.id.rvOrganisation)
    RecyclerView rvOrganisation;
    @BindView(R.id.acbNext)
    AppCompatButton acbNext;
    @BindView(R.id.llMain)
    LinearLayout llMain;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    @BindView(R.id.actvNoAuthorize)
    AppCompatTextView actvNotAuthorise;
    @BindView(R.id.cvDepartment)
    CardView cvDepartment;
    @BindView(R.id.cvClass)
    CardView cvClass;
    @BindView(R.id.cvDivision)
    CardView cvDivision;
    @BindView(R.id.actvOrganisationLabel)
    AppCompatTextView actvOrganisationLabel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_add_circular_secondary, container, false);
        ButterKnife.bind(this, view);
        mActivity.setTitle("Circular Recipients", 2);
        return view;
    }

    @OnClick(R.id.acbNext)
    void onNextClicked(View view) {
        // Filled by the [circulars] issue.
    }

    @OnClick(R.id.acbView)
    void onViewClicked(View view) {
        // Filled by the [circulars] issue.
    }
}
