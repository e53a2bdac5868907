/*
 * Connects a row holder of the inquiry list to its row view. The constructor fills txtOrgGroupName
 * and txtStudentCount by id from the row view, and unbind clears both fields and the target, so a
 * holder is bound once and unbound once.
 */
package com.bravonia.gyanhillschoolpalanpurapp.Fragments.attendanceDashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.gyanhillschoolpalanpurapp.R;

public class AdmissionFormEISDashboard$AdmissionInqAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AdmissionFormEISDashboard.AdmissionInqAdapter.ViewHolder target;

  @UiThread
  public AdmissionFormEISDashboard$AdmissionInqAdapter$ViewHolder_ViewBinding(
      AdmissionFormEISDashboard.AdmissionInqAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted field name in its message if the row layout has
    // no view with this id.
    target.txtOrgGroupName = Utils.findRequiredViewAsType(source, R.id.txtOrgGroupName, "field 'txtOrgGroupName'", AppCompatTextView.class);
    target.txtStudentCount = Utils.findRequiredViewAsType(source, R.id.txtStudentCount, "field 'txtStudentCount'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdmissionFormEISDashboard.AdmissionInqAdapter.ViewHolder target = this.target;
    // Calling unbind again after a successful unbind throws here instead of nulling the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtOrgGroupName = null;
    target.txtStudentCount = null;
  }
}
