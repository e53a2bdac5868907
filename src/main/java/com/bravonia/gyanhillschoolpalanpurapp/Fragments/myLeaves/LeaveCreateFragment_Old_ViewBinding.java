/*
 * Connects a leave-request form's layout to its fragment: the constructor finds each required
 * widget inside the given root view, stores it in the matching fragment field, and attaches click
 * listeners that forward taps to fragment methods. The binder keeps the target and each clicked
 * view, so that unbind can later detach those listeners and null out the bound fields. The
 * constructor runs on the UI thread against an already inflated layout. unbind may run only once
 * per binding; a second call throws.
 */
package com.bravonia.gyanhillschoolpalanpurapp.Fragments.myLeaves;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravonia.gyanhillschoolpalanpurapp.R;

public class LeaveCreateFragment_Old_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared first thing in unbind; a null value marks the binding as
     * already released.
     */
    private LeaveCreateFragment_Old target;

    /**
     * Each of these keeps a view that received a click listener, so unbind can remove that
     * listener later, including for llAttachment, which has no field on the target.
     */
    private View btnReportDateView;
    private View btnLeaveTypeView;
    private View btnFromDateView;
    private View btnToDateView;
    private View btnFromTimeView;
    private View btnToTimeView;
    private View btnLeavePeriodView;
    private View tvSelReasonsView;
    private View btnSubmitView;
    private View llAttachmentView;

    @UiThread
    public LeaveCreateFragment_Old_ViewBinding(final LeaveCreateFragment_Old target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent from source; the description string names
        // both the field and the handler, so the failure message points at the exact binding that
        // broke.
        view = Utils.findRequiredView(source, R.id.btnReportDate, "field 'btnReportDate' and method 'DateDialog'");
        target.btnReportDate = Utils.castView(view, R.id.btnReportDate, "field 'btnReportDate'", Button.class);
        btnReportDateView = view;
        // DebouncingOnClickListener ignores further clicks on any debounced view until the main
        // thread re-enables clicks on its next message, so a fast double tap does not open two
        // dialogs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // The report, from and to date buttons all call DateDialog with the tapped view
                // cast to Button, which lets one handler tell which date button to update.
                target.DateDialog(Utils.<Button>castParam(clickedView, "doClick", 0, "DateDialog", 0, Button.class));
            }
        });
        view = Utils.findRequiredView(source, R.id.btnLeaveType, "field 'btnLeaveType' and method 'setClassList'");
        target.btnLeaveType = Utils.castView(view, R.id.btnLeaveType, "field 'btnLeaveType'", Button.class);
        btnLeaveTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // This handler and the other no-argument handlers receive no view, so they cannot
                // tell which widget was tapped from their arguments.
                target.setClassList();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnFromDate, "field 'btnFromDate' and method 'DateDialog'");
        target.btnFromDate = Utils.castView(view, R.id.btnFromDate, "field 'btnFromDate'", Button.class);
        btnFromDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.DateDialog(Utils.<Button>castParam(clickedView, "doClick", 0, "DateDialog", 0, Button.class));
            }
        });
        view = Utils.findRequiredView(source, R.id.btnToDate, "field 'btnToDate' and method 'DateDialog'");
        target.btnToDate = Utils.castView(view, R.id.btnToDate, "field 'btnToDate'", Button.class);
        btnToDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.DateDialog(Utils.<Button>castParam(clickedView, "doClick", 0, "DateDialog", 0, Button.class));
            }
        });
        view = Utils.findRequiredView(source, R.id.btnFromTime, "field 'btnFromTime' and method 'timeDialog'");
        target.btnFromTime = Utils.castView(view, R.id.btnFromTime, "field 'btnFromTime'", Button.class);
        btnFromTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // Both time buttons share timeDialog the same way the date buttons share
                // DateDialog, told apart by the Button argument.
                target.timeDialog(Utils.<Button>castParam(clickedView, "doClick", 0, "timeDialog", 0, Button.class));
            }
        });
        // These layouts and labels are bound as fields only, with no listener, so the binder keeps
        // no tracking reference for them.
        target.rl_to_time = Utils.findRequiredViewAsType(source, R.id.rl_to_time, "field 'rl_to_time'", RelativeLayout.class);
        target.rl_from_time = Utils.findRequiredViewAsType(source, R.id.rl_from_time, "field 'rl_from_time'", RelativeLayout.class);
        target.tv_from_time = Utils.findRequiredViewAsType(source, R.id.tv_from_time, "field 'tv_from_time'", TextView.class);
        target.tv_to_time = Utils.findRequiredViewAsType(source, R.id.tv_to_time, "field 'tv_to_time'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btnToTime, "field 'btnToTime' and method 'timeDialog'");
        target.btnToTime = Utils.castView(view, R.id.btnToTime, "field 'btnToTime'", Button.class);
        btnToTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.timeDialog(Utils.<Button>castParam(clickedView, "doClick", 0, "timeDialog", 0, Button.class));
            }
        });
        // Bound for the fragment to use, but this binder attaches no click handler to it.
        target.btnAvailableLeave = Utils.findRequiredViewAsType(source, R.id.btnAvailableLeave, "field 'btnAvailableLeave'", Button.class);
        view = Utils.findRequiredView(source, R.id.btnLeavePeriod, "field 'btnLeavePeriod' and method 'selectLeavePeriod'");
        target.btnLeavePeriod = Utils.castView(view, R.id.btnLeavePeriod, "field 'btnLeavePeriod'", Button.class);
        btnLeavePeriodView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.selectLeavePeriod();
            }
        });
        view = Utils.findRequiredView(source, R.id.tvSelReasons, "field 'tvSelReasons' and method 'setReasonsList'");
        target.tvSelReasons = Utils.castView(view, R.id.tvSelReasons, "field 'tvSelReasons'", TextView.class);
        tvSelReasonsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.setReasonsList();
            }
        });
        // Both text inputs are plain field bindings with no listener attached here.
        target.etLeaveReason = Utils.findRequiredViewAsType(source, R.id.etLeaveReason, "field 'etLeaveReason'", EditText.class);
        target.etNoOfLeave = Utils.findRequiredViewAsType(source, R.id.etNoOfLeave, "field 'etNoOfLeave'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'submitData'");
        target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
        btnSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.submitData();
            }
        });
        target.llAttFiles = Utils.findRequiredViewAsType(source, R.id.llAttFiles, "field 'llAttFiles'", LinearLayout.class);
        // llAttachment is looked up only for its click handler and is never stored on the target,
        // so this tracking field is the binder's only reference to it.
        view = Utils.findRequiredView(source, R.id.llAttachment, "method 'selectAttachmentOption'");
        llAttachmentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.selectAttachmentOption();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LeaveCreateFragment_Old target = this.target;
        // Without this check a second call would fail with a NullPointerException on the nulled
        // target; the explicit exception states the cause instead.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before anything else so any later call sees the released state at once.
        this.target = null;

        // Nulling the fields lets the old widgets be garbage collected after the fragment's view
        // hierarchy is torn down, even while the fragment object itself lives on.
        target.btnReportDate = null;
        target.btnLeaveType = null;
        target.btnFromDate = null;
        target.btnToDate = null;
        target.btnFromTime = null;
        target.rl_to_time = null;
        target.rl_from_time = null;
        target.tv_from_time = null;
        target.tv_to_time = null;
        target.btnToTime = null;
        target.btnAvailableLeave = null;
        target.btnLeavePeriod = null;
        target.tvSelReasons = null;
        target.etLeaveReason = null;
        target.etNoOfLeave = null;
        target.btnSubmit = null;
        target.llAttFiles = null;

        // Each anonymous listener captures target, so a view that outlived the binding would
        // otherwise keep the fragment reachable; every tracked view gets its listener removed and
        // then its reference dropped.
        btnReportDateView.setOnClickListener(null);
        btnReportDateView = null;
        btnLeaveTypeView.setOnClickListener(null);
        btnLeaveTypeView = null;
        btnFromDateView.setOnClickListener(null);
        btnFromDateView = null;
        btnToDateView.setOnClickListener(null);
        btnToDateView = null;
        btnFromTimeView.setOnClickListener(null);
        btnFromTimeView = null;
        btnToTimeView.setOnClickListener(null);
        btnToTimeView = null;
        btnLeavePeriodView.setOnClickListener(null);
        btnLeavePeriodView = null;
        tvSelReasonsView.setOnClickListener(null);
        tvSelReasonsView = null;
        btnSubmitView.setOnClickListener(null);
        btnSubmitView = null;
        llAttachmentView.setOnClickListener(null);
        llAttachmentView = null;
    }
}
