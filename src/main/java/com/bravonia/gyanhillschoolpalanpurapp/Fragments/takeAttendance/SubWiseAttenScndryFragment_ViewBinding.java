/*
 * Wires a SubWiseAttenScndryFragment to its inflated layout. The constructor looks up each
 * required view inside source, stores it in the fragment's fields, and attaches click listeners
 * that forward taps to the fragment's handler methods. The clicked views are also kept in this
 * object so that unbind can detach those listeners later. unbind may run only once; it nulls the
 * fragment's view fields and this object's own references.
 */
package com.bravonia.gyanhillschoolpalanpurapp.Fragments.takeAttendance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravonia.gyanhillschoolpalanpurapp.R;

public class SubWiseAttenScndryFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so it also records whether the bindings have already been released.
   */
  private SubWiseAttenScndryFragment target;

  /**
   * Same view as target.accbSelectAll, kept here only so unbind can remove its click listener.
   */
  private View selectAllView;

  private View presentAllView;

  private View createView;

  private View presentTextView;

  /**
   * Must run on the main thread. Each lookup throws if source lacks the id or the view is not of
   * the requested class, so an incomplete layout fails here instead of leaving a null field.
   */
  @UiThread
  public SubWiseAttenScndryFragment_ViewBinding(final SubWiseAttenScndryFragment target,
      View source) {
    this.target = target;

    View view;
    target.llStudentList = Utils.findRequiredViewAsType(source, R.id.llStudentList, "field 'llStudentList'", LinearLayout.class);
    target.rvStudentList = Utils.findRequiredViewAsType(source, R.id.rvStudentList, "field 'rvStudentList'", RecyclerView.class);
    // A single lookup serves both the field and the click handler: the view is found once, then
    // cast to AppCompatCheckBox.
    view = Utils.findRequiredView(source, R.id.accbSelectAll, "field 'accbSelectAll' and method 'onSelectAllCheckboxClicked'");
    target.accbSelectAll = Utils.castView(view, R.id.accbSelectAll, "field 'accbSelectAll'", AppCompatCheckBox.class);
    selectAllView = view;
    // The debouncing listener drops a tap that arrives while an earlier one is still pending, so a
    // fast double tap runs onSelectAllCheckboxClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSelectAllCheckboxClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.accbPresentAll, "field 'accbPresentAll' and method 'onPresentAllCheckboxClicked'");
    target.accbPresentAll = Utils.castView(view, R.id.accbPresentAll, "field 'accbPresentAll'", AppCompatCheckBox.class);
    presentAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onPresentAllCheckboxClicked(clicked);
      }
    });
    target.actvNoStudentFound = Utils.findRequiredViewAsType(source, R.id.actvNoStudentFound, "field 'actvNoStudentFound'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.cvCreate, "field 'cvCreate' and method 'onCreateClicked'");
    target.cvCreate = Utils.castView(view, R.id.cvCreate, "field 'cvCreate'", CardView.class);
    createView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onCreateClicked(clicked);
      }
    });
    target.actvStatus = Utils.findRequiredViewAsType(source, R.id.actvStatus, "field 'actvStatus'", AppCompatTextView.class);
    target.actvClass = Utils.findRequiredViewAsType(source, R.id.actvClass, "field 'actvClass'", AppCompatTextView.class);
    target.actvDate = Utils.findRequiredViewAsType(source, R.id.actvDate, "field 'actvDate'", AppCompatTextView.class);
    target.actvAttType = Utils.findRequiredViewAsType(source, R.id.actvAttType, "field 'actvAttType'", AppCompatTextView.class);
    target.actvSubject = Utils.findRequiredViewAsType(source, R.id.actvSubject, "field 'actvSubject'", AppCompatTextView.class);
    target.actvPeriodNumber = Utils.findRequiredViewAsType(source, R.id.actvPeriodNumber, "field 'actvPeriodNumber'", AppCompatTextView.class);
    target.actvCount = Utils.findRequiredViewAsType(source, R.id.actvCount, "field 'actvCount'", AppCompatTextView.class);
    // actvPresent gets a click handler but no field on the fragment, so presentTextView is the
    // only reference kept to it.
    view = Utils.findRequiredView(source, R.id.actvPresent, "method 'onPresentAllTextViewClicked'");
    presentTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onPresentAllTextViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SubWiseAttenScndryFragment target = this.target;
    // A second call fails here, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llStudentList = null;
    target.rvStudentList = null;
    target.accbSelectAll = null;
    target.accbPresentAll = null;
    target.actvNoStudentFound = null;
    target.cvCreate = null;
    target.actvStatus = null;
    target.actvClass = null;
    target.actvDate = null;
    target.actvAttType = null;
    target.actvSubject = null;
    target.actvPeriodNumber = null;
    target.actvCount = null;

    // Each listener is removed before its reference is dropped, so these views no longer call into
    // the fragment after unbind.
    selectAllView.setOnClickListener(null);
    selectAllView = null;
    presentAllView.setOnClickListener(null);
    presentAllView = null;
    createView.setOnClickListener(null);
    createView = null;
    presentTextView.setOnClickListener(null);
    presentTextView = null;
  }
}
