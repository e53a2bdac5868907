/*
 * Binds a CreateMyLeaveFragment to its leave-request form. The constructor finds each form view by
 * id and stores the typed view in the fragment. For clickable views it also installs a listener
 * that forwards the click to a fragment method. Each view that gets a listener is also kept in a
 * private field here, and unbind() uses those fields to remove the listeners after nulling the
 * fragment's fields. Construction belongs on the UI thread after inflation, and unbind() may run
 * only once.
 */
package com.bravonia.gyanhillschoolpalanpurapp.Fragments.myLeaves;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravonia.gyanhillschoolpalanpurapp.R;

public class CreateMyLeaveFragment_ViewBinding implements Unbinder {
  private CreateMyLeaveFragment target;

  /**
   * Kept so unbind() can detach this view's listener. The listener captures the fragment, so
   * leaving it attached would keep the fragment reachable from the view.
   */
  private View reportDateView;

  private View fromTimeView;

  private View toTimeView;

  private View fromDateView;

  private View toDateView;

  private View attachmentView;

  private View searchReasonView;

  private View createLeaveView;

  @UiThread
  public CreateMyLeaveFragment_ViewBinding(final CreateMyLeaveFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: the view is first found as a plain View so the listener can
    // be attached, then cast for the fragment field.
    View view;
    view = Utils.findRequiredView(source, R.id.acetReportDate, "field 'acetReportDate' and method 'onReportDateClicked'");
    // castView throws if the view found is not an AppCompatEditText, and names the field in the
    // message.
    target.acetReportDate = Utils.castView(view, R.id.acetReportDate, "field 'acetReportDate'", AppCompatEditText.class);
    reportDateView = view;
    // DebouncingOnClickListener filters rapid repeat clicks, so a quick double tap does not call
    // the handler again while the first click is still being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReportDateClicked(p0);
      }
    });
    // Views without a handler are simply found and typed; they get no tracking field because
    // nothing needs to be detached from them.
    target.acsLeavePeriod = Utils.findRequiredViewAsType(source, R.id.acsLeavePeriod, "field 'acsLeavePeriod'", AppCompatSpinner.class);
    target.acsLeaveType = Utils.findRequiredViewAsType(source, R.id.acsLeaveType, "field 'acsLeaveType'", AppCompatSpinner.class);
    target.llTime = Utils.findRequiredViewAsType(source, R.id.llTime, "field 'llTime'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.acetFromTime, "field 'acetFromTime' and method 'onFromTimeClicked'");
    target.acetFromTime = Utils.castView(view, R.id.acetFromTime, "field 'acetFromTime'", AppCompatEditText.class);
    fromTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFromTimeClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.acetToTime, "field 'acetToTime' and method 'onToTimeClicked'");
    target.acetToTime = Utils.castView(view, R.id.acetToTime, "field 'acetToTime'", AppCompatEditText.class);
    toTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onToTimeClicked(p0);
      }
    });
    target.acetAvailableLeave = Utils.findRequiredViewAsType(source, R.id.acetAvailableLeave, "field 'acetAvailableLeave'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.acetFromDate, "field 'acetFromDate' and method 'onFromDateClicked'");
    target.acetFromDate = Utils.castView(view, R.id.acetFromDate, "field 'acetFromDate'", AppCompatEditText.class);
    fromDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFromDateClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.acetToDate, "field 'acetToDate' and method 'onToDateClicked'");
    target.acetToDate = Utils.castView(view, R.id.acetToDate, "field 'acetToDate'", AppCompatEditText.class);
    toDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onToDateClicked(p0);
      }
    });
    target.acetNoOfLeave = Utils.findRequiredViewAsType(source, R.id.acetNoOfLeave, "field 'acetNoOfLeave'", AppCompatEditText.class);
    target.acetLeaveReason = Utils.findRequiredViewAsType(source, R.id.acetLeaveReason, "field 'acetLeaveReason'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.cvAttachment, "field 'cvAttachment' and method 'selectAttachmentOption'");
    target.cvAttachment = Utils.castView(view, R.id.cvAttachment, "field 'cvAttachment'", CardView.class);
    attachmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectAttachmentOption(p0);
      }
    });
    target.actvAttachment = Utils.findRequiredViewAsType(source, R.id.actvAttachment, "field 'actvAttachment'", AppCompatTextView.class);
    target.rvAttachment = Utils.findRequiredViewAsType(source, R.id.rvAttachment, "field 'rvAttachment'", RecyclerView.class);
    target.actvTitleLeavePeriod = Utils.findRequiredViewAsType(source, R.id.actvTitleLeavePeriod, "field 'actvTitleLeavePeriod'", AppCompatTextView.class);
    target.actvTitleLeaveType = Utils.findRequiredViewAsType(source, R.id.actvTitleLeaveType, "field 'actvTitleLeaveType'", AppCompatTextView.class);
    // The search and create buttons are wired for clicks only. The fragment has no field for them,
    // so the view reference lives only in this binding.
    view = Utils.findRequiredView(source, R.id.acibSearchReason, "method 'onSearchReasonClicked'");
    searchReasonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchReasonClicked(p0);
      }
    });
    // As with every handler here, onCreateLeaveClicked receives the clicked view itself as p0.
    view = Utils.findRequiredView(source, R.id.acbCreateLeave, "method 'onCreateLeaveClicked'");
    createLeaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCreateLeaveClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateMyLeaveFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling this.target first makes a repeated unbind() throw above instead of reaching the
    // tracking fields, which are already null after the first call and would fail on
    // setOnClickListener.
    this.target = null;

    target.acetReportDate = null;
    target.acsLeavePeriod = null;
    target.acsLeaveType = null;
    target.llTime = null;
    target.acetFromTime = null;
    target.acetToTime = null;
    target.acetAvailableLeave = null;
    target.acetFromDate = null;
    target.acetToDate = null;
    target.acetNoOfLeave = null;
    target.acetLeaveReason = null;
    target.cvAttachment = null;
    target.actvAttachment = null;
    target.rvAttachment = null;
    target.actvTitleLeavePeriod = null;
    target.actvTitleLeaveType = null;

    // Listeners are removed only after the fragment's fields are cleared. The eight tracking
    // fields match the eight setOnClickListener calls in the constructor, so a handler added there
    // needs a matching detach-and-null pair here.
    reportDateView.setOnClickListener(null);
    reportDateView = null;
    fromTimeView.setOnClickListener(null);
    fromTimeView = null;
    toTimeView.setOnClickListener(null);
    toTimeView = null;
    fromDateView.setOnClickListener(null);
    fromDateView = null;
    toDateView.setOnClickListener(null);
    toDateView = null;
    attachmentView.setOnClickListener(null);
    attachmentView = null;
    searchReasonView.setOnClickListener(null);
    searchReasonView = null;
    createLeaveView.setOnClickListener(null);
    createLeaveView = null;
  }
}
