/*
 * Connects a counts-column row holder to its views. The constructor finds the header layout and
 * nine count text views in the row by resource id and writes them into the holder, and unbind
 * nulls the same fields. The holder's constructor calls ButterKnife.bind, which relies on this
 * binding, so that onBindViewHolder can set text and click listeners on every cell.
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

public class StaffEISDashboard$StaffAttendanceGroupWiseAdapter1$ViewHolder_ViewBinding implements Unbinder {
  private StaffEISDashboard.StaffAttendanceGroupWiseAdapter1.ViewHolder target;

  @UiThread
  public StaffEISDashboard$StaffAttendanceGroupWiseAdapter1$ViewHolder_ViewBinding(
      StaffEISDashboard.StaffAttendanceGroupWiseAdapter1.ViewHolder target, View source) {
    this.target = target;

    // Every id must exist in row_staff_att_dash_grouwise_one with the listed type. A missing or
    // mistyped view makes the lookup throw with the quoted field name, so the layout and the
    // holder have to change together.
    target.llHeader = Utils.findRequiredViewAsType(source, R.id.llHeader, "field 'llHeader'", LinearLayout.class);
    target.txtTotalStudent = Utils.findRequiredViewAsType(source, R.id.txtTotalStudent, "field 'txtTotalStudent'", AppCompatTextView.class);
    target.txtPendingAmount = Utils.findRequiredViewAsType(source, R.id.txtPendingAmount, "field 'txtPendingAmount'", AppCompatTextView.class);
    target.txtPresentStudent = Utils.findRequiredViewAsType(source, R.id.txtPresentStudent, "field 'txtPresentStudent'", AppCompatTextView.class);
    target.txtAbsentStudent = Utils.findRequiredViewAsType(source, R.id.txtAbsentStudent, "field 'txtAbsentStudent'", AppCompatTextView.class);
    target.txtHundAtten = Utils.findRequiredViewAsType(source, R.id.txtHundAtten, "field 'txtHundAtten'", AppCompatTextView.class);
    target.txtabgraterten = Utils.findRequiredViewAsType(source, R.id.txtabgraterten, "field 'txtabgraterten'", AppCompatTextView.class);
    target.txtLeave = Utils.findRequiredViewAsType(source, R.id.txtLeave, "field 'txtLeave'", AppCompatTextView.class);
    target.txtabthree = Utils.findRequiredViewAsType(source, R.id.txtabthree, "field 'txtabthree'", AppCompatTextView.class);
    target.txtleavethree = Utils.findRequiredViewAsType(source, R.id.txtleavethree, "field 'txtleavethree'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StaffEISDashboard.StaffAttendanceGroupWiseAdapter1.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llHeader = null;
    target.txtTotalStudent = null;
    target.txtPendingAmount = null;
    target.txtPresentStudent = null;
    target.txtAbsentStudent = null;
    target.txtHundAtten = null;
    target.txtabgraterten = null;
    target.txtLeave = null;
    target.txtabthree = null;
    target.txtleavethree = null;
  }
}
