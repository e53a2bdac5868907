/*
 * Connects the nine figure cells of one row in the scrollable attendance-figures list to its
 * holder's fields and releases them again. The constructor finds each cell by id in the row view
 * as an AppCompatTextView and throws, naming the field, if any cell is absent or of another type.
 * unbind() clears its own holder reference before setting each field to null, so a second call
 * throws instead of running again. The ids bound here have to match both the @BindView fields of
 * StaffAttendanceGroupWiseAdapter1.ViewHolder and the row layout that adapter inflates.
 */
package com.bravonia.gyanhillschoolpalanpurapp.Fragments.misdashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.gyanhillschoolpalanpurapp.R;

public class StaffMISDashboardFragment$StaffAttendanceGroupWiseAdapter1$ViewHolder_ViewBinding implements Unbinder {
  private StaffMISDashboardFragment.StaffAttendanceGroupWiseAdapter1.ViewHolder target;

  @UiThread
  public StaffMISDashboardFragment$StaffAttendanceGroupWiseAdapter1$ViewHolder_ViewBinding(
      StaffMISDashboardFragment.StaffAttendanceGroupWiseAdapter1.ViewHolder target, View source) {
    this.target = target;

    // All nine ids must exist in row_staff_att_dash_grouwise_one_mis, the layout inflated for each
    // row. One missing id stops the whole holder from being built.
    target.txtTotalStudent = Utils.findRequiredViewAsType(source, R.id.txtTotalStudent, "field 'txtTotalStudent'", AppCompatTextView.class);
    target.txtPresentStudent = Utils.findRequiredViewAsType(source, R.id.txtPresentStudent, "field 'txtPresentStudent'", AppCompatTextView.class);
    target.txtAbsentStudent = Utils.findRequiredViewAsType(source, R.id.txtAbsentStudent, "field 'txtAbsentStudent'", AppCompatTextView.class);
    target.txtHundAtten = Utils.findRequiredViewAsType(source, R.id.txtHundAtten, "field 'txtHundAtten'", AppCompatTextView.class);
    target.txtabgraterten = Utils.findRequiredViewAsType(source, R.id.txtabgraterten, "field 'txtabgraterten'", AppCompatTextView.class);
    target.txtLeave = Utils.findRequiredViewAsType(source, R.id.txtLeave, "field 'txtLeave'", AppCompatTextView.class);
    target.txtabthree = Utils.findRequiredViewAsType(source, R.id.txtabthree, "field 'txtabthree'", AppCompatTextView.class);
    target.txtleavethree = Utils.findRequiredViewAsType(source, R.id.txtleavethree, "field 'txtleavethree'", AppCompatTextView.class);
    target.txtPendingAmount = Utils.findRequiredViewAsType(source, R.id.txtPendingAmount, "field 'txtPendingAmount'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StaffMISDashboardFragment.StaffAttendanceGroupWiseAdapter1.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields are, so a repeated call fails the null check
    // above.
    this.target = null;

    // Nulling the fields lets the holder outlive its row views without keeping them in memory.
    target.txtTotalStudent = null;
    target.txtPresentStudent = null;
    target.txtAbsentStudent = null;
    target.txtHundAtten = null;
    target.txtabgraterten = null;
    target.txtLeave = null;
    target.txtabthree = null;
    target.txtleavethree = null;
    target.txtPendingAmount = null;
  }
}
