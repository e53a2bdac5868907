/*
 * Binds an AssignedTaskListFragment's widget fields to views found by id in an inflated layout,
 * wires clicks on six of those views to the fragment's handler methods, and undoes all of it in
 * unbind. The constructor must run first, with the layout root as source; unbind may then run
 * once. Clickable views are also kept in this object's own fields, so unbind can still reach them
 * to remove listeners after it has nulled the fragment's fields. Clicks go through ButterKnife's
 * DebouncingOnClickListener, which ButterKnife uses to ignore rapid repeat clicks.
 */
package com.bravonia.gyanhillschoolpalanpurapp.Fragments.assignTask;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravonia.gyanhillschoolpalanpurapp.R;

public class AssignedTaskListFragment_ViewBinding implements Unbinder {
    /**
     * Non-null while bindings are live; unbind sets it to null and uses that null to detect a
     * second call.
     */
    private AssignedTaskListFragment target;

    /**
     * Plain View references to the six clickable widgets; unbind removes their listeners through
     * these after the fragment's own fields are nulled.
     */
    private View llPendingView;
    private View llCompletedView;
    private View llClosedView;
    private View llAddTaskView;
    private View fabCreateTaskView;
    private View llBlureView;

    @UiThread
    public AssignedTaskListFragment_ViewBinding(final AssignedTaskListFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent from the layout or the view is not of
        // the given class, so a layout change that drops or retypes a widget fails here instead of
        // leaving a null field.
        target.rvToMe = Utils.findRequiredViewAsType(source, R.id.rvToMe, "field 'rvToMe'", RecyclerView.class);
        target.actvNoRecordForToMe = Utils.findRequiredViewAsType(source, R.id.actvNoRecordForToMe, "field 'actvNoRecordForToMe'", AppCompatTextView.class);
        target.rvByMe = Utils.findRequiredViewAsType(source, R.id.rvByMe, "field 'rvByMe'", RecyclerView.class);
        target.actvNoRecordIAssigned = Utils.findRequiredViewAsType(source, R.id.actvNoRecordIAssigned, "field 'actvNoRecordIAssigned'", AppCompatTextView.class);
        target.llMenuMain = Utils.findRequiredViewAsType(source, R.id.llMenuMain, "field 'llMenuMain'", LinearLayout.class);
        // Each clickable view is fetched once as a plain View and then cast, so one lookup serves
        // both the typed fragment field and the listener; the description string names both field
        // and method for the error message.
        view = Utils.findRequiredView(source, R.id.llPending, "field 'llPending' and method 'onPendingClicked'");
        target.llPending = Utils.castView(view, R.id.llPending, "field 'llPending'", LinearLayout.class);
        llPendingView = view;
        // The anonymous listener captures the final target, so each click forwards the clicked
        // view to the fragment's matching handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPendingClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.llCompleted, "field 'llCompleted' and method 'onCompletedClicked'");
        target.llCompleted = Utils.castView(view, R.id.llCompleted, "field 'llCompleted'", LinearLayout.class);
        llCompletedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCompletedClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.llClosed, "field 'llClosed' and method 'onClosedClicked'");
        target.llClosed = Utils.castView(view, R.id.llClosed, "field 'llClosed'", LinearLayout.class);
        llClosedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClosedClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.llAddTask, "field 'llAddTask' and method 'onAddTaskClicked'");
        target.llAddTask = Utils.castView(view, R.id.llAddTask, "field 'llAddTask'", LinearLayout.class);
        llAddTaskView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAddTaskClicked(p0);
            }
        });
        // castView fails if the element with this id is not a FloatingActionButton, unlike the
        // LinearLayout casts above.
        view = Utils.findRequiredView(source, R.id.fabCreateTask, "field 'fabCreateTask' and method 'onCreateTaskClicked'");
        target.fabCreateTask = Utils.castView(view, R.id.fabCreateTask, "field 'fabCreateTask'", FloatingActionButton.class);
        fabCreateTaskView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCreateTaskClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.llBlure, "field 'llBlure' and method 'onBlureClicked'");
        target.llBlure = Utils.castView(view, R.id.llBlure, "field 'llBlure'", LinearLayout.class);
        llBlureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBlureClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AssignedTaskListFragment target = this.target;
        // A second unbind throws instead of silently repeating the cleanup.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the field resets, so this object stops pointing at the fragment even
        // though the local copy is still used below.
        this.target = null;

        // Nulling the fragment's fields lets the views be released while the fragment itself lives
        // on.
        target.rvToMe = null;
        target.actvNoRecordForToMe = null;
        target.rvByMe = null;
        target.actvNoRecordIAssigned = null;
        target.llMenuMain = null;
        target.llPending = null;
        target.llCompleted = null;
        target.llClosed = null;
        target.llAddTask = null;
        target.fabCreateTask = null;
        target.llBlure = null;

        // Removing each listener drops the anonymous class that captures the fragment, so the
        // views no longer hold it; the stored views are then cleared too.
        llPendingView.setOnClickListener(null);
        llPendingView = null;
        llCompletedView.setOnClickListener(null);
        llCompletedView = null;
        llClosedView.setOnClickListener(null);
        llClosedView = null;
        llAddTaskView.setOnClickListener(null);
        llAddTaskView = null;
        fabCreateTaskView.setOnClickListener(null);
        fabCreateTaskView = null;
        llBlureView.setOnClickListener(null);
        llBlureView = null;
    }
}
