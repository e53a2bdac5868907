/*
 * Connects the three views of one row in the group-wise list to its holder's fields and releases
 * them again. The constructor looks up llHeader, txtOrgGroupName and txtDepartment by id in the
 * row view. unbind() first drops its reference to the holder and then sets each field to null, so
 * it can run only once per binding.
 */
package com.bravonia.gyanhillschoolpalanpurapp.Fragments.misdashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.gyanhillschoolpalanpurapp.R;

public class StaffMISDashboardFragment$StaffAttendanceGroupWiseAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StaffMISDashboardFragment.StaffAttendanceGroupWiseAdapter.ViewHolder target;

  @UiThread
  public StaffMISDashboardFragment$StaffAttendanceGroupWiseAdapter$ViewHolder_ViewBinding(
      StaffMISDashboardFragment.StaffAttendanceGroupWiseAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if its id is missing from the row view or the view
    // found is of another type, so the inflated row must hold all three ids.
    target.llHeader = Utils.findRequiredViewAsType(source, R.id.llHeader, "field 'llHeader'", LinearLayout.class);
    target.txtOrgGroupName = Utils.findRequiredViewAsType(source, R.id.txtOrgGroupName, "field 'txtOrgGroupName'", AppCompatTextView.class);
    target.txtDepartment = Utils.findRequiredViewAsType(source, R.id.txtDepartment, "field 'txtDepartment'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StaffMISDashboardFragment.StaffAttendanceGroupWiseAdapter.ViewHolder target = this.target;
    // A second call finds target already null and throws here instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llHeader = null;
    target.txtOrgGroupName = null;
    target.txtDepartment = null;
  }
}
