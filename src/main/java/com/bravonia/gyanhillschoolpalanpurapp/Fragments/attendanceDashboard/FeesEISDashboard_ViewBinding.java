/*
 * Connects the fees dashboard fragment to its layout. The constructor finds each required view by
 * id, casts it and assigns it to the matching fragment field, and unbind resets those fields to
 * null. Views are reachable through the fragment only between construction and unbind, and each
 * binding can be unbound only once.
 */
package com.bravonia.gyanhillschoolpalanpurapp.Fragments.attendanceDashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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
 * Binds the fees dashboard's group spinner, the fee-status and receipt sections with their lists,
 * empty-state texts and progress bars, the receipt date range and the last-updated and refresh row.
 */
public class FeesEISDashboard_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. Unbind clears it first and uses a null value to reject a repeated call.
   */
  private FeesEISDashboard target;

  /**
   * Each lookup throws if source has no view with that id or the view is not of the requested
   * class. A renamed or retyped view in the fees layout therefore fails as soon as binding starts,
   * and the quoted field name appears in the message.
   */
  @UiThread
  public FeesEISDashboard_ViewBinding(FeesEISDashboard target, View source) {
    this.target = target;

    // Uses the same spinner id as the admission dashboard binding.
    target.spnnr = Utils.findRequiredViewAsType(source, R.id.spnnr_attndnce_list_grp, "field 'spnnr'", Spinner.class);
    target.rvFeesList = Utils.findRequiredViewAsType(source, R.id.rvFeesList, "field 'rvFeesList'", RecyclerView.class);
    target.rvReceiptList = Utils.findRequiredViewAsType(source, R.id.rvReceiptList, "field 'rvReceiptList'", RecyclerView.class);
    target.no_data_found_fees = Utils.findRequiredViewAsType(source, R.id.no_data_found_fees, "field 'no_data_found_fees'", AppCompatTextView.class);
    target.no_data_found_receipt = Utils.findRequiredViewAsType(source, R.id.no_data_found_receipt, "field 'no_data_found_receipt'", AppCompatTextView.class);
    target.llMainFees = Utils.findRequiredViewAsType(source, R.id.llMainFees, "field 'llMainFees'", LinearLayout.class);
    target.llMainReceiptdetails = Utils.findRequiredViewAsType(source, R.id.llMainReceiptdetails, "field 'llMainReceiptdetails'", LinearLayout.class);
    target.llReceiptdetails = Utils.findRequiredViewAsType(source, R.id.llReceiptdetails, "field 'llReceiptdetails'", LinearLayout.class);
    target.txtLastUpdatedDate = Utils.findRequiredViewAsType(source, R.id.txtLastUpdatedDate, "field 'txtLastUpdatedDate'", AppCompatTextView.class);
    // The two receipt date texts and their enclosing layouts are separate fields, so the fragment
    // can set the text and handle taps independently.
    target.txtfeesFromDateReceipt = Utils.findRequiredViewAsType(source, R.id.txtfeesFromDateReceipt, "field 'txtfeesFromDateReceipt'", AppCompatTextView.class);
    target.txtfeesToDateReceipt = Utils.findRequiredViewAsType(source, R.id.txtfeesToDateReceipt, "field 'txtfeesToDateReceipt'", AppCompatTextView.class);
    target.receiptFromLayout = Utils.findRequiredViewAsType(source, R.id.receiptFromLayout, "field 'receiptFromLayout'", LinearLayout.class);
    target.receiptToLayout = Utils.findRequiredViewAsType(source, R.id.receiptToLayout, "field 'receiptToLayout'", LinearLayout.class);
    target.pdFees = Utils.findRequiredViewAsType(source, R.id.pdFees, "field 'pdFees'", ProgressBar.class);
    target.pdReceipt = Utils.findRequiredViewAsType(source, R.id.pdReceipt, "field 'pdReceipt'", ProgressBar.class);
    target.ivRefresh = Utils.findRequiredViewAsType(source, R.id.ivRefresh, "field 'ivRefresh'", LinearLayout.class);
    target.llFeeStatus = Utils.findRequiredViewAsType(source, R.id.llFeeStatus, "field 'llFeeStatus'", LinearLayout.class);
  }

  /**
   * Overriding subclasses must call this method.
   */
  @Override
  @CallSuper
  public void unbind() {
    FeesEISDashboard target = this.target;
    // Bindings cannot be cleared twice. The check runs before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Mirrors the constructor field for field, so the fragment holds no stale views after its
    // layout is gone. Keep both lists in step when fields change.
    target.spnnr = null;
    target.rvFeesList = null;
    target.rvReceiptList = null;
    target.no_data_found_fees = null;
    target.no_data_found_receipt = null;
    target.llMainFees = null;
    target.llMainReceiptdetails = null;
    target.llReceiptdetails = null;
    target.txtLastUpdatedDate = null;
    target.txtfeesFromDateReceipt = null;
    target.txtfeesToDateReceipt = null;
    target.receiptFromLayout = null;
    target.receiptToLayout = null;
    target.pdFees = null;
    target.pdReceipt = null;
    target.ivRefresh = null;
    target.llFeeStatus = null;
  }
}
