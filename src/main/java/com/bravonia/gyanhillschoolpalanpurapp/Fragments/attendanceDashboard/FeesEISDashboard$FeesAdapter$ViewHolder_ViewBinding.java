/*
 * Fills the four text fields of a fee row holder from one row view and empties them again on
 * unbind. The constructor looks each id up under source. unbind drops the holder reference first,
 * so a second call finds null and throws.
 */
package com.bravonia.gyanhillschoolpalanpurapp.Fragments.attendanceDashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.gyanhillschoolpalanpurapp.R;

public class FeesEISDashboard$FeesAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FeesEISDashboard.FeesAdapter.ViewHolder target;

  @UiThread
  public FeesEISDashboard$FeesAdapter$ViewHolder_ViewBinding(FeesEISDashboard.FeesAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup must find a view of the given type under source; the quoted field name labels
    // the error raised otherwise.
    target.txtOrgName = Utils.findRequiredViewAsType(source, R.id.txtOrgName, "field 'txtOrgName'", AppCompatTextView.class);
    target.txtPaidAmount = Utils.findRequiredViewAsType(source, R.id.txtPaidAmount, "field 'txtPaidAmount'", AppCompatTextView.class);
    target.txtPendingAmount = Utils.findRequiredViewAsType(source, R.id.txtPendingAmount, "field 'txtPendingAmount'", AppCompatTextView.class);
    target.txtTotalAmount = Utils.findRequiredViewAsType(source, R.id.txtTotalAmount, "field 'txtTotalAmount'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeesEISDashboard.FeesAdapter.ViewHolder target = this.target;
    // Null here means unbind already ran once for this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtOrgName = null;
    target.txtPaidAmount = null;
    target.txtPendingAmount = null;
    target.txtTotalAmount = null;
  }
}
