/*
 * Fetches one circular by the id passed through newInstance and fills the detail views with it via
 * CircularHelper.show. The scope card stays hidden until an answer with at least one circular
 * arrives; offline, or with an empty list, the screen keeps its unfilled layout.
 */
package com.bravonia.gyanhillschoolpalanpurapp.Fragments.circular_new;

import android.os.Bundle;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.gyanhillschoolpalanpurapp.Fragments.BaseFragment;
import com.bravonia.gyanhillschoolpalanpurapp.R;
import com.bravonia.gyanhillschoolpalanpurapp.api.WebApi;
import com.bravonia.gyanhillschoolpalanpurapp.response.CircularListResponse;

/**
 * Shows one circular, loaded by its id: its title, remarks, date, type, assignee, attachments and
 * recipients (in cvScope, shown once the circular has loaded).
 */
public class CircularDetail_New_Fragment extends BaseFragment {

    @BindView(R.id.actvTitle)
    AppCompatTextView actvTitle;
    @BindView(R.id.actvRemarks)
    AppCompatTextView actvRemarks;
    @BindView(R.id.actvDate)
    AppCompatTextView actvDate;
    @BindView(R.id.actvCircularType)
    AppCompatTextView actvCircularType;
    @BindView(R.id.actvAssignee)
    AppCompatTextView actvAssignee;
    @BindView(R.id.actvAttachment)
    AppCompatTextView actvAttachment;
    @BindView(R.id.rvAttachment)
    RecyclerView rvAttachment;
    @BindView(R.id.rvSelectedList)
    RecyclerView rvSelectedList;
    @BindView(R.id.actvNoCircularAdded)
    AppCompatTextView actvNoCircularAdded;
    @BindView(R.id.cvScope)
    CardView cvScope;

    private static final String ARG_CIRCULAR_ID = "CircularId";

    /**
     * The id travels in the arguments so it survives the fragment being recreated; onCreateView
     * reads it back under the same key.
     */
    public static CircularDetail_New_Fragment newInstance(String circularId) {
        CircularDetail_New_Fragment fragment = new CircularDetail_New_Fragment();
        Bundle args = new Bundle();
        args.putString(ARG_CIRCULAR_ID, circularId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_circular_detail_new, container, false);
        ButterKnife.bind(this, view);
        mActivity.setTitle("Circular Detail", 2);
        // Hidden before the call so a failed or empty answer never shows the recipients card.
        cvScope.setVisibility(View.GONE);
        // Null means offline: the snackbar is already shown and no progress was started, so
        // nothing is called.
        WebApi api = CircularHelper.api(this);
        if (api != null) {
            api.getCircularDetail(getArguments().getString(ARG_CIRCULAR_ID), new CircularHelper.Answer<CircularListResponse>(this) {
                @Override
                void answered(CircularListResponse response) {
                    // Only the first circular of the answer is shown; an empty list leaves every
                    // view as inflated.
                    if (!response.circularList.isEmpty()) {
                        CircularHelper.show(response.circularList.get(0), actvTitle, actvRemarks, actvDate, actvCircularType,
                                actvAssignee, actvAttachment, rvAttachment, rvSelectedList, actvNoCircularAdded);
                        // Shown only after show has set the visibility of both recipient views
                        // inside the card.
                        cvScope.setVisibility(View.VISIBLE);
                    }
                }
            });
        }
        return view;
    }
}
