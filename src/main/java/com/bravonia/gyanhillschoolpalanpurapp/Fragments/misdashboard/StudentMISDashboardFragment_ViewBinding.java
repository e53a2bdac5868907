/*
 * Connects a StudentMISDashboardFragment to the views of its inflated layout through Butter Knife.
 * The constructor looks up each view by resource id and writes it into one of the fragment's
 * fields, and unbind() later sets those same fields back to null. The constructor must run on the
 * UI thread once the layout exists. unbind() may be called only once per instance, because the
 * cleared target field marks the binding as spent.
 */
package com.bravonia.gyanhillschoolpalanpurapp.Fragments.misdashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.gyanhillschoolpalanpurapp.R;

public class StudentMISDashboardFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment only between construction and unbind(); once it is null, any further
   * unbind() call fails.
   */
  private StudentMISDashboardFragment target;

  @UiThread
  public StudentMISDashboardFragment_ViewBinding(StudentMISDashboardFragment target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not of the given class,
    // and the quoted text names the field in that error message.
    target.rvScrollable = Utils.findRequiredViewAsType(source, R.id.rvScrollable, "field 'rvScrollable'", RecyclerView.class);
    target.rvNonScrollable = Utils.findRequiredViewAsType(source, R.id.rvNonScrollable, "field 'rvNonScrollable'", RecyclerView.class);
    target.llAttendancboard = Utils.findRequiredViewAsType(source, R.id.llAttendancboard, "field 'llAttendancboard'", LinearLayout.class);
    target.llMainAttendance = Utils.findRequiredViewAsType(source, R.id.llMainAttendance, "field 'llMainAttendance'", LinearLayout.class);
    target.no_data_found = Utils.findRequiredViewAsType(source, R.id.no_data_found, "field 'no_data_found'", AppCompatTextView.class);
    target.nestedsvAttendance = Utils.findRequiredViewAsType(source, R.id.nestedsvAttendance, "field 'nestedsvAttendance'", NestedScrollView.class);
    target.taskStudentDateLayout = Utils.findRequiredViewAsType(source, R.id.taskStudentDateLayout, "field 'taskStudentDateLayout'", LinearLayout.class);
    target.txtStudentAttDate = Utils.findRequiredViewAsType(source, R.id.txtStudentAttDate, "field 'txtStudentAttDate'", AppCompatTextView.class);
    target.txtLastUpdatedDate = Utils.findRequiredViewAsType(source, R.id.txtLastUpdatedDate, "field 'txtLastUpdatedDate'", AppCompatTextView.class);
    // ivRefresh is cast to LinearLayout, so the element under R.id.ivRefresh in the layout must be
    // a LinearLayout or a subclass of it.
    target.ivRefresh = Utils.findRequiredViewAsType(source, R.id.ivRefresh, "field 'ivRefresh'", LinearLayout.class);
    target.pdStudentAtten = Utils.findRequiredViewAsType(source, R.id.pdStudentAtten, "field 'pdStudentAtten'", ProgressBar.class);
    // The field spnnr is filled from the differently named id spnnr_attndnce_list_grp, and the
    // error text quotes the field name rather than the id.
    target.spnnr = Utils.findRequiredViewAsType(source, R.id.spnnr_attndnce_list_grp, "field 'spnnr'", Spinner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudentMISDashboardFragment target = this.target;
    // Reading the target into a local before clearing this.target lets the nulling below go ahead,
    // while a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvScrollable = null;
    target.rvNonScrollable = null;
    target.llAttendancboard = null;
    target.llMainAttendance = null;
    target.no_data_found = null;
    target.nestedsvAttendance = null;
    target.taskStudentDateLayout = null;
    target.txtStudentAttDate = null;
    target.txtLastUpdatedDate = null;
    target.ivRefresh = null;
    target.pdStudentAtten = null;
    target.spnnr = null;
  }
}
