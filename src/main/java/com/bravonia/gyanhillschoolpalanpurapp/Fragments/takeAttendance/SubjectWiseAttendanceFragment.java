package com.bravonia.gyanhillschoolpalanpurapp.Fragments.takeAttendance;

import android.os.Bundle;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatRadioButton;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravonia.gyanhillschoolpalanpurapp.Fragments.BaseFragment;
import com.bravonia.gyanhillschoolpalanpurapp.R;

/**
 * Chooses the class, division or attendance group, subject, period and date for which subject-wise
 * attendance is taken. Skeleton: the [attendance] issue completes it.
 */
public class SubjectWiseAttendanceFragment extends BaseFragment {

    @BindView(R.id.actvClassLabel)
    AppCompatTextView actvClassLabel;
    @BindView(R.id.acsClass)
    AppCompatSpinner acsClass;
    @BindView(R.id.actvAttDiv)
    AppCompatTextView actvAttDiv;
    @BindView(R.id.acsAttendanceGroup)
    AppCompatSpinner acsAttendanceGroup;
    @BindView(R.id.acsSubject)
    AppCompatSpinner acsSubject;
    @BindView(R.id.acsPeriodNo)
    AppCompatSpinner acsPeriodNo;
    @BindView(R.id.acetAttendanceDate)
    AppCompatEditText acetAttendanceDate;
    @BindView(R.id.cvNext)
    CardView cvNext;
    @BindView(R.id.actvNoAuthorize)
    AppCompatTextView actvNoAuthorize;
    @BindView(R.id.rbApplyGroup)
    RadioGroup rbApplyGroup;
    @BindView(R.id.rbDivision)
    AppCompatRadioButton rbDivision;
    @BindView(R.id.rbAttendanceGroup)
    AppCompatRadioButton rbAttendanceGroup;
    @BindView(R.id.actvNoClassFound)
    AppCompatTextView actvNoClassFound;
    @BindView(R.id.actvNoAttDivFound)
    AppCompatTextView actvNoAttDivFound;
    @BindView(R.id.actvNoSubjectFound)
    AppCompatTextView actvNoSubjectFound;
    @BindView(R.id.actvNoPeriodNumberFound)
    AppCompatTextView actvNoPeriodNumberFound;
    @BindView(R.id.actvSubjectTitle)
    AppCompatTextView actvSubjectTitle;
    @BindView(R.id.actvPeriodNumberTitle)
    AppCompatTextView actvPeriodNumberTitle;
    @BindView(R.id.attNote)
    AppCompatTextView attNote;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_subject_wise_attendance, container, false);
        ButterKnife.bind(this, view);
        mActivity.setTitle("Subject-wise Attendance", 2);
        return view;
    }

    @OnClick(R.id.acetAttendanceDate)
    void onAttendanceDateClicked(View view) {
        // Filled by the [attendance] issue.
    }

    @OnClick(R.id.cvNext)
    void onNextClicked(View view) {
        // Filled by the [attendance] issue.
    }
}
