/*
 * Fills LeaveListFragment's seven view fields from the inflated layout and nulls them all on
 * unbind. Each field is found by id and cast to its type. A missing id or a view of the wrong type
 * fails at bind time with an error naming the field, so the layout and the field types must change
 * together.
 */
package com.bravonia.gyanhillschoolpalanpurapp.Fragments.myLeaves;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.gyanhillschoolpalanpurapp.R;

public class LeaveListFragment_ViewBinding implements Unbinder {
  private LeaveListFragment target;

  /**
   * Must run on the UI thread, and source must contain every id looked up below.
   */
  @UiThread
  public LeaveListFragment_ViewBinding(LeaveListFragment target, View source) {
    this.target = target;

    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
    target.rvLeaveList = Utils.findRequiredViewAsType(source, R.id.rvLeaveList, "field 'rvLeaveList'", RecyclerView.class);
    target.txtFromDateToDate = Utils.findRequiredViewAsType(source, R.id.txtFromDateToDate, "field 'txtFromDateToDate'", AppCompatTextView.class);
    target.txtTagName = Utils.findRequiredViewAsType(source, R.id.txtTagName, "field 'txtTagName'", AppCompatTextView.class);
    target.ivFilter = Utils.findRequiredViewAsType(source, R.id.ivFilter, "field 'ivFilter'", AppCompatImageView.class);
    target.cvFilter = Utils.findRequiredViewAsType(source, R.id.cvFilter, "field 'cvFilter'", CardView.class);
    target.fabAddRequest = Utils.findRequiredViewAsType(source, R.id.fabAddRequest, "field 'fabAddRequest'", FloatingActionButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LeaveListFragment target = this.target;
    // The target is cleared before its fields, so a repeated unbind throws rather than nulling the
    // fields twice. After unbind, LeaveListFragment sees null in every one of these view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llNoDataFound = null;
    target.rvLeaveList = null;
    target.txtFromDateToDate = null;
    target.txtTagName = null;
    target.ivFilter = null;
    target.cvFilter = null;
    target.fabAddRequest = null;
  }
}
