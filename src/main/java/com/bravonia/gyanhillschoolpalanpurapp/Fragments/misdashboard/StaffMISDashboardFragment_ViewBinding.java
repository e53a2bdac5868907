/*
 * Connects the staff MIS dashboard fragment to its layout. The constructor looks up each view by
 * id in the inflated source and stores it in the fragment's matching field. unbind then clears the
 * fields, and it can run only once per binding.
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

/**
 * Binds the staff MIS dashboard's group spinner, its name and count lists, date row, empty-state
 * text, progress bar and the last-updated and refresh row.
 */
public class StaffMISDashboardFragment_ViewBinding implements Unbinder {
  /**
   * Kept until unbind. Null means the bindings are already cleared.
   */
  private StaffMISDashboardFragment target;

  @UiThread
  public StaffMISDashboardFragment_ViewBinding(StaffMISDashboardFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view is not of the given class.
    // The quoted description names the field in that error.
    target.nestedsvStaffAttendance = Utils.findRequiredViewAsType(source, R.id.nestedsvStaffAttendance, "field 'nestedsvStaffAttendance'", NestedScrollView.class);
    target.txtstaffDate = Utils.findRequiredViewAsType(source, R.id.txtstaffDate, "field 'txtstaffDate'", AppCompatTextView.class);
    target.pdStaffAtten = Utils.findRequiredViewAsType(source, R.id.pdStaffAtten, "field 'pdStaffAtten'", ProgressBar.class);
    target.no_data_found_staff = Utils.findRequiredViewAsType(source, R.id.no_data_found_staff, "field 'no_data_found_staff'", AppCompatTextView.class);
    target.ivRefresh = Utils.findRequiredViewAsType(source, R.id.ivRefresh, "field 'ivRefresh'", LinearLayout.class);
    target.txtLastUpdatedDate = Utils.findRequiredViewAsType(source, R.id.txtLastUpdatedDate, "field 'txtLastUpdatedDate'", AppCompatTextView.class);
    target.staffDateLayout = Utils.findRequiredViewAsType(source, R.id.staffDateLayout, "field 'staffDateLayout'", LinearLayout.class);
    // The field spnnr is bound to the id spnnr_attndnce_list_grp. Renaming either side must keep
    // this pairing.
    target.spnnr = Utils.findRequiredViewAsType(source, R.id.spnnr_attndnce_list_grp, "field 'spnnr'", Spinner.class);
    target.llStaffAttendancboard = Utils.findRequiredViewAsType(source, R.id.llStaffAttendancboard, "field 'llStaffAttendancboard'", LinearLayout.class);
    target.llMainStaffAttendance = Utils.findRequiredViewAsType(source, R.id.llMainStaffAttendance, "field 'llMainStaffAttendance'", LinearLayout.class);
    target.rvScrollableStaff = Utils.findRequiredViewAsType(source, R.id.rvScrollableStaff, "field 'rvScrollableStaff'", RecyclerView.class);
    target.rvNonScrollableStaff = Utils.findRequiredViewAsType(source, R.id.rvNonScrollableStaff, "field 'rvNonScrollableStaff'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StaffMISDashboardFragment target = this.target;
    // A second unbind throws rather than silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clears the binding's own reference first, so the binding keeps no link to the fragment.
    this.target = null;

    // Setting each view field to null means the fragment no longer holds these views after
    // unbinding.
    target.nestedsvStaffAttendance = null;
    target.txtstaffDate = null;
    target.pdStaffAtten = null;
    target.no_data_found_staff = null;
    target.ivRefresh = null;
    target.txtLastUpdatedDate = null;
    target.staffDateLayout = null;
    target.spnnr = null;
    target.llStaffAttendancboard = null;
    target.llMainStaffAttendance = null;
    target.rvScrollableStaff = null;
    target.rvNonScrollableStaff = null;
  }
}
