/*
 * Fills LeaveRequestFrangment's six view fields from the inflated layout and nulls them on unbind.
 * The date fields are found by etFromDate and etToDate but stored in txtFromDate and txtToDate, so
 * renaming either side means keeping the other in step. A missing id or a wrong view type fails at
 * bind time with an error naming the field.
 */
package com.bravonia.gyanhillschoolpalanpurapp.Fragments.myLeaves;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.gyanhillschoolpalanpurapp.R;

public class LeaveRequestFrangment_ViewBinding implements Unbinder {
  private LeaveRequestFrangment target;

  @UiThread
  public LeaveRequestFrangment_ViewBinding(LeaveRequestFrangment target, View source) {
    this.target = target;

    target.txtLeaveRequest = Utils.findRequiredViewAsType(source, R.id.txtLeaveRequest, "field 'txtLeaveRequest'", EditText.class);
    target.txtFromDate = Utils.findRequiredViewAsType(source, R.id.etFromDate, "field 'txtFromDate'", AppCompatEditText.class);
    target.txtToDate = Utils.findRequiredViewAsType(source, R.id.etToDate, "field 'txtToDate'", AppCompatEditText.class);
    target.imgCal1 = Utils.findRequiredViewAsType(source, R.id.imgCal1, "field 'imgCal1'", ImageView.class);
    target.imgCal2 = Utils.findRequiredViewAsType(source, R.id.imgCal2, "field 'imgCal2'", ImageView.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LeaveRequestFrangment target = this.target;
    // Clearing target before the fields makes a second unbind throw. Afterwards, the fragment's
    // view fields all read null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtLeaveRequest = null;
    target.txtFromDate = null;
    target.txtToDate = null;
    target.imgCal1 = null;
    target.imgCal2 = null;
    target.btnSubmit = null;
  }
}
