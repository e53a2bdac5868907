package com.bravonia.gyanhillschoolpalanpurapp.Fragments.circular_new;

import android.os.Bundle;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravonia.gyanhillschoolpalanpurapp.Fragments.BaseFragment;
import com.bravonia.gyanhillschoolpalanpurapp.R;

/**
 * First step of sending a circular: who it is for, its type, title, remarks, date and attachments.
 * Skeleton: the [circulars] issue completes it.
 */
public class AddCircularPrimaryFragment extends BaseFragment {

    @BindView(R.id.acsAssignId)
    AppCompatSpinner acsAssignId;
    @BindView(R.id.acsCircularTypeListId)
    AppCompatSpinner acsCircularTypeListId;
    @BindView(R.id.acetTitle)
    AppCompatEditText acetTitle;
    @BindView(R.id.acetRemarks)
    EditText acetRemarks;
    @BindView(R.id.actvDate)
    AppCompatEditText acetDate;
    @BindView(R.id.acbAddCircular)
    AppCompatButton acbAddCircular;
    @BindView(R.id.cvAttachment)
    CardView cvAttachment;
    @BindView(R.id.actvAttachment)
    AppCompatTextView actvAttachment;
    @BindView(R.id.rvAttachment)
    RecyclerView rvAttachment;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_add_circular_primary, container, false);
        ButterKnife.bind(this, view);
        mActivity.setTitle("Create Circular", 2);
        return view;
    }

    @OnClick(R.id.acetRemarks)
    void onRemarksClicked(View view) {
        // Filled by the [circulars] issue.
    }

    @OnClick(R.id.actvDate)
    void onStartDateClicked(View view) {
        // Filled by the [circulars] issue.
    }

    @OnClick(R.id.acbAddCircular)
    void onAddCircularClicked(View view) {
        // Filled by the [circulars] issue.
    }

    @OnClick(R.id.cvAttachment)
    void selectAttachmentOption(View view) {
        // Filled by the [circulars] issue.
    }
}
