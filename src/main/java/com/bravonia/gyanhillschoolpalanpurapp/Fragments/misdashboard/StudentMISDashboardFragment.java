package com.bravonia.gyanhillschoolpalanpurapp.Fragments.misdashboard;

import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.gyanhillschoolpalanpurapp.Fragments.BaseFragment;
import com.bravonia.gyanhillschoolpalanpurapp.R;

/**
 * Shows the student attendance of the chosen group on a day, per organisation, as the student
 * counterpart of StaffMISDashboardFragment. Skeleton: the [dashboards] issue completes it.
 */
public class StudentMISDashboardFragment extends BaseFragment {

    @BindView(R.id.rvScrollable)
    RecyclerView rvScrollable;
    @BindView(R.id.rvNonScrollable)
    RecyclerView rvNonScrollable;
    @BindView(R.id.llAttendancboard)
    LinearLayout llAttendancboard;
    @BindView(R.id.llMainAttendance)
    LinearLayout llMainAttendance;
    @BindView(R.id.no_data_found)
    AppCompatTextView no_data_found;
    @BindView(R.id.nestedsvAttendance)
    NestedScrollView nestedsvAttendance;
    @BindView(R.id.taskStudentDateLayout)
    LinearLayout taskStudentDateLayout;
    @BindView(R.id.txtStudentAttDate)
    AppCompatTextView txtStudentAttDate;
    @BindView(R.id.txtLastUpdatedDate)
    AppCompatTextView txtLastUpdatedDate;
    @BindView(R.id.ivRefresh)
    LinearLayout ivRefresh;
    @BindView(R.id.pdStudentAtten)
    ProgressBar pdStudentAtten;
    @BindView(R.id.spnnr_attndnce_list_grp)
    Spinner spnnr;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_student_mis_dashboard, container, false);
        ButterKnife.bind(this, view);
        mActivity.setTitle("Student Attendance Dashboard", 2);
        return view;
    }
}
