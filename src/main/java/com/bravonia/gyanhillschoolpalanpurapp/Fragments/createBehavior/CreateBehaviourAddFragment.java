package com.bravonia.gyanhillschoolpalanpurapp.Fragments.createBehavior;

import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatEditText;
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
 * Adds a behaviour record for one student or several, with its type, date, title, remark and
 * attachments. Skeleton: the [behaviour] issue completes it.
 */
public class CreateBehaviourAddFragment extends BaseFragment {

    @BindView(R.id.cbIdMultiple)
    AppCompatCheckBox cbIdMultiple;
    @BindView(R.id.llMultipleId)
    LinearLayout llMultipleId;
    @BindView(R.id.acetIdNoMultiple)
    AppCompatEditText acetIdNoMultiple;
    @BindView(R.id.llIdSingle)
    LinearLayout llSingleId;
    @BindView(R.id.acetIdNo)
    AppCompatEditText acetIdNo;
    @BindView(R.id.acetName)
    AppCompatEditText acetName;
    @BindView(R.id.acetClass)
    AppCompatEditText acetClass;
    @BindView(R.id.actvTypeTitle)
    AppCompatTextView actvTypeTitle;
    @BindView(R.id.acsType)
    AppCompatSpinner acsType;
    @BindView(R.id.acetDate)
    AppCompatEditText acetDate;
    @BindView(R.id.acetTitle)
    AppCompatEditText acetTitle;
    @BindView(R.id.acetRemark)
    AppCompatEditText acetRemark;
    @BindView(R.id.cvAttachment)
    CardView cvAttachment;
    @BindView(R.id.actvAttachment)
    AppCompatTextView actvAttachment;
    @BindView(R.id.rvAttachment)
    RecyclerView rvAttachment;
    @BindView(R.id.nsvAttachment)
    NestedScrollView nsvAttachment;
    @BindView(R.id.cvGallery)
    CardView cvGallery;
    @BindView(R.id.cvCamera)
    CardView cvCamera;
    @BindView(R.id.cvDocument)
    CardView cvDocument;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_create_behaviour_add, container, false);
        ButterKnife.bind(this, view);
        mActivity.setTitle("Add Behaviour", 2);
        return view;
    }

    @OnClick(R.id.acetDate)
    void onDateClicked(View view) {
        // Filled by the [behaviour] issue.
    }

    @OnClick(R.id.nsvAttachment)
    void OnAttachmentClicked(View view) {
        // Filled by the [behaviour] issue.
    }

    @OnClick(R.id.llGallery)
    void OnGalleryClicked(View view) {
        // Filled by the [behaviour] issue.
    }

    @OnClick(R.id.llCamera)
    void OnCameraClicked(View view) {
        // Filled by the [behaviour] issue.
    }

    @OnClick(R.id.llDocument)
    void OnDocumentClicked(View view) {
        // Filled by the [behaviour] issue.
    }

    @OnClick(R.id.llCancel)
    void OnCancelClicked(View view) {
        // Filled by the [behaviour] issue.
    }

    @OnClick(R.id.acibSearchIdNo)
    void onSearchIdNoClicked(View view) {
        // Filled by the [behaviour] issue.
    }

    @OnClick(R.id.acbAddBehaviour)
    void onAddBehariourClicked(View view) {
        // Filled by the [behaviour] issue.
    }
}
