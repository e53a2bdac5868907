/*
 * Connects a name-column row holder to its views. The constructor looks up the header layout and
 * two text views in the row by resource id and stores them in the holder's fields, and unbind
 * clears those fields again, which can happen only once.
 */
package com.bravonia.gyanhillschoolpalanpurapp.Fragments.attendanceDashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.gyanhillschoolpalanpurapp.R;

public class StaffEISDashboard$StaffAttendanceGroupWiseAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StaffEISDashboard.StaffAttendanceGroupWiseAdapter.ViewHolder target;

  @UiThread
  public StaffEISDashboard$StaffAttendanceGroupWiseAdapter$ViewHolder_ViewBinding(
      StaffEISDashboard.StaffAttendanceGroupWiseAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception that names the quoted field if the row has no view with that
    // id or the view has another type.
    target.llHeader = Utils.findRequiredViewAsType(source, R.id.llHeader, "field 'llHeader'", LinearLayout.class);
    target.txtOrgGroupName = Utils.findRequiredViewAsType(source, R.id.txtOrgGroupName, "field 'txtOrgGroupName'", AppCompatTextView.class);
    target.txtDepartment = Utils.findRequiredViewAsType(source, R.id.txtDepartment, "field 'txtDepartment'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StaffEISDashboard.StaffAttendanceGroupWiseAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the fields are cleared, so a second unbind fails the null check
    // above and throws.
    this.target = null;

    target.llHeader = null;
    target.txtOrgGroupName = null;
    target.txtDepartment = null;
  }
}
