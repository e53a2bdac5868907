/*
 * Fills the four text fields of a receipt row holder from one row view and empties them again on
 * unbind. Lookups happen once, in the constructor, against the source view passed in. unbind
 * clears the stored holder before its fields, so it can run only once per binding.
 */
package com.bravonia.gyanhillschoolpalanpurapp.Fragments.attendanceDashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.gyanhillschoolpalanpurapp.R;

public class FeesEISDashboard$ReceiptAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FeesEISDashboard.ReceiptAdapter.ViewHolder target;

  @UiThread
  public FeesEISDashboard$ReceiptAdapter$ViewHolder_ViewBinding(FeesEISDashboard.ReceiptAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id, or a view that is not an AppCompatTextView, fails here and is named by the
    // quoted field.
    target.txtOrgName = Utils.findRequiredViewAsType(source, R.id.txtOrgName, "field 'txtOrgName'", AppCompatTextView.class);
    target.txtReceiptAmount = Utils.findRequiredViewAsType(source, R.id.txtReceiptAmount, "field 'txtReceiptAmount'", AppCompatTextView.class);
    target.txtReceiptCount = Utils.findRequiredViewAsType(source, R.id.txtReceiptCount, "field 'txtReceiptCount'", AppCompatTextView.class);
    target.txtCancelReceipt = Utils.findRequiredViewAsType(source, R.id.txtCancelReceipt, "field 'txtCancelReceipt'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeesEISDashboard.ReceiptAdapter.ViewHolder target = this.target;
    // A repeat call sees the cleared reference and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtOrgName = null;
    target.txtReceiptAmount = null;
    target.txtReceiptCount = null;
    target.txtCancelReceipt = null;
  }
}
