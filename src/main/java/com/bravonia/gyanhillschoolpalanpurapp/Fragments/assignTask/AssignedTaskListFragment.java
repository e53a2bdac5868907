package com.bravonia.gyanhillschoolpalanpurapp.Fragments.assignTask;

import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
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
 * Lists the tasks assigned to the user and by the user, filtered by status, and opens the form
 * that adds one. Skeleton: the [tasks] issue completes it.
 */
public class AssignedTaskListFragment extends BaseFragment {

    @BindView(R.id.rvToMe)
    RecyclerView rvToMe;
    @BindView(R.id.actvNoRecordForToMe)
    AppCompatTextView actvNoRecordForToMe;
    @BindView(R.id.rvByMe)
    RecyclerView rvByMe;
    @BindView(R.id.actvNoRecordIAssigned)
    AppCompatTextView actvNoRecordIAssigned;
    @BindView(R.id.llMenuMain)
    LinearLayout llMenuMain;
    @BindView(R.id.llPending)
    LinearLayout llPending;
    @BindView(R.id.llCompleted)
    LinearLayout llCompleted;
    @BindView(R.id.llClosed)
    LinearLayout llClosed;
    @BindView(R.id.llAddTask)
    LinearLayout llAddTask;
    @BindView(R.id.fabCreateTask)
    FloatingActionButton fabCreateTask;
    @BindView(R.id.llBlure)
    LinearLayout llBlure;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_assigned_task_list, container, false);
        ButterKnife.bind(this, view);
        mActivity.setTitle("Assigned Tasks", 2);
        return view;
    }

    @OnClick(R.id.llPending)
    void onPendingClicked(View view) {
        // Filled by the [tasks] issue.
    }

    @OnClick(R.id.llCompleted)
    void onCompletedClicked(View view) {
        // Filled by the [tasks] issue.
    }

    @OnClick(R.id.llClosed)
    void onClosedClicked(View view) {
        // Filled by the [tasks] issue.
    }

    @OnClick(R.id.llAddTask)
    void onAddTaskClicked(View view) {
        // Filled by the [tasks] issue.
    }

    @OnClick(R.id.fabCreateTask)
    void onCreateTaskClicked(View view) {
        // Filled by the [tasks] issue.
    }

    @OnClick(R.id.llBlure)
    void onBlureClicked(View view) {
        // Filled by the [tasks] issue.
    }
}
