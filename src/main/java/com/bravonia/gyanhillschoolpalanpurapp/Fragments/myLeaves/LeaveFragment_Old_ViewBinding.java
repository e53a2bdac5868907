/*
 * Connects the views of a leave-request form in LeaveFragment_Old's layout to that fragment's
 * fields, and sends taps on eight of those views to its handler methods. The constructor looks up
 * every id under the given root view and stores the views on the target. It also attaches a click
 * listener to each clickable view and keeps that view in a private field. unbind must come after
 * the constructor, and only once. It clears the target's fields, then detaches each stored
 * listener, so the views stop pointing back into the fragment.
 */
package com.bravonia.gyanhillschoolpalanpurapp.Fragments.myLeaves;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravonia.gyanhillschoolpalanpurapp.R;

public class LeaveFragment_Old_ViewBinding implements Unbinder {
  /**
   * The fragment that gets the bound views. It becomes null after unbind, and that null is how a
   * second unbind call is detected.
   */
  private LeaveFragment_Old target;

  /**
   * This field and the seven like it below each keep one view that was given a click listener, so
   * unbind can remove that exact listener later.
   */
  private View view7f0901a1;

  private View view7f0901a2;

  private View view7f0901a3;

  private View view7f0901a4;

  private View view7f0901ae;

  private View view7f0901ba;

  private View view7f0901bb;

  private View view7f0905f4;

  /**
   * Every id must exist under source. findRequiredView throws when one is missing, and any fields
   * bound before the failing lookup stay set on the target.
   */
  @UiThread
  public LeaveFragment_Old_ViewBinding(final LeaveFragment_Old target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the handler method, so a missing-id error message
    // says what was being bound.
    view = Utils.findRequiredView(source, R.id.btnReportDate, "field 'btnReportDate' and method 'DateDialog'");
    target.btnReportDate = Utils.castView(view, R.id.btnReportDate, "field 'btnReportDate'", Button.class);
    view7f0901ae = view;
    // The debouncing listener drops a click that arrives right after another one, so a double tap
    // does not open two dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // DateDialog is shared by btnReportDate, btnFromDate and btnToDate, so the tapped view is
        // cast to Button and passed in to tell them apart.
        target.DateDialog(Utils.castParam(p0, "doClick", 0, "DateDialog", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.btnLeaveType, "field 'btnLeaveType' and method 'setClassList'");
    target.btnLeaveType = Utils.castView(view, R.id.btnLeaveType, "field 'btnLeaveType'", Button.class);
    view7f0901a4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // setClassList takes no arguments, so the tapped view is not passed along.
        target.setClassList();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnFromDate, "field 'btnFromDate' and method 'DateDialog'");
    target.btnFromDate = Utils.castView(view, R.id.btnFromDate, "field 'btnFromDate'", Button.class);
    view7f0901a1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.DateDialog(Utils.castParam(p0, "doClick", 0, "DateDialog", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.btnToDate, "field 'btnToDate' and method 'DateDialog'");
    target.btnToDate = Utils.castView(view, R.id.btnToDate, "field 'btnToDate'", Button.class);
    view7f0901ba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.DateDialog(Utils.castParam(p0, "doClick", 0, "DateDialog", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.btnFromTime, "field 'btnFromTime' and method 'timeDialog'");
    target.btnFromTime = Utils.castView(view, R.id.btnFromTime, "field 'btnFromTime'", Button.class);
    view7f0901a2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // timeDialog serves both btnFromTime and btnToTime, and gets the tapped Button for the
        // same reason as DateDialog.
        target.timeDialog(Utils.castParam(p0, "doClick", 0, "timeDialog", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.btnToTime, "field 'btnToTime' and method 'timeDialog'");
    target.btnToTime = Utils.castView(view, R.id.btnToTime, "field 'btnToTime'", Button.class);
    view7f0901bb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.timeDialog(Utils.castParam(p0, "doClick", 0, "timeDialog", 0, Button.class));
      }
    });
    // Bound as a field only, with no listener. findRequiredViewAsType does the lookup and the cast
    // in one call.
    target.btnAvailableLeave = Utils.findRequiredViewAsType(source, R.id.btnAvailableLeave, "field 'btnAvailableLeave'", Button.class);
    view = Utils.findRequiredView(source, R.id.btnLeavePeriod, "field 'btnLeavePeriod' and method 'selectLeavePeriod'");
    target.btnLeavePeriod = Utils.castView(view, R.id.btnLeavePeriod, "field 'btnLeavePeriod'", Button.class);
    view7f0901a3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectLeavePeriod();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSelReasons, "field 'tvSelReasons' and method 'setReasonsList'");
    target.tvSelReasons = Utils.castView(view, R.id.tvSelReasons, "field 'tvSelReasons'", TextView.class);
    view7f0905f4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setReasonsList();
      }
    });
    // These last three views are fields only; none of them gets a click handler here.
    target.etLeaveReason = Utils.findRequiredViewAsType(source, R.id.etLeaveReason, "field 'etLeaveReason'", EditText.class);
    target.etNoOfLeave = Utils.findRequiredViewAsType(source, R.id.etNoOfLeave, "field 'etNoOfLeave'", EditText.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
  }

  /**
   * A second call throws IllegalStateException, because target is cleared at the start of the
   * first call.
   */
  @Override
  @CallSuper
  public void unbind() {
    LeaveFragment_Old target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before anything else is what makes the check above fail on a repeated
    // call.
    this.target = null;

    target.btnReportDate = null;
    target.btnLeaveType = null;
    target.btnFromDate = null;
    target.btnToDate = null;
    target.btnFromTime = null;
    target.btnToTime = null;
    target.btnAvailableLeave = null;
    target.btnLeavePeriod = null;
    target.tvSelReasons = null;
    target.etLeaveReason = null;
    target.etNoOfLeave = null;
    target.btnSubmit = null;

    // Each anonymous listener captures target. Removing them means the views no longer keep the
    // fragment reachable through their click handlers.
    view7f0901ae.setOnClickListener(null);
    view7f0901ae = null;
    view7f0901a4.setOnClickListener(null);
    view7f0901a4 = null;
    view7f0901a1.setOnClickListener(null);
    view7f0901a1 = null;
    view7f0901ba.setOnClickListener(null);
    view7f0901ba = null;
    view7f0901a2.setOnClickListener(null);
    view7f0901a2 = null;
    view7f0901bb.setOnClickListener(null);
    view7f0901bb = null;
    view7f0901a3.setOnClickListener(null);
    view7f0901a3 = null;
    view7f0905f4.setOnClickListener(null);
    view7f0905f4 = null;
  }
}
