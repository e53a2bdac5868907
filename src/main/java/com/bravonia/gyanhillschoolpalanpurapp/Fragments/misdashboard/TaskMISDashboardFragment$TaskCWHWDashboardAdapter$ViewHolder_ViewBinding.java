/*
 * Fills and clears the seven text views of one class work/home work summary row held by the
 * adapter's ViewHolder. The constructor looks up each view by id in the row view and stores it in
 * the matching holder field. unbind first drops its reference to the holder and then nulls those
 * fields, so a second call to unbind throws IllegalStateException. Binding is meant to run on the
 * UI thread.
 */
package com.bravonia.gyanhillschoolpalanpurapp.Fragments.misdashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.gyanhillschoolpalanpurapp.R;

public class TaskMISDashboardFragment$TaskCWHWDashboardAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TaskMISDashboardFragment.TaskCWHWDashboardAdapter.ViewHolder target;

  @UiThread
  public TaskMISDashboardFragment$TaskCWHWDashboardAdapter$ViewHolder_ViewBinding(TaskMISDashboardFragment.TaskCWHWDashboardAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws at once if the row lacks this id or the view is not an
    // AppCompatTextView, and its message names the field, so row_task_cwhw_list and these lookups
    // must stay in step.
    target.txtOrgName = Utils.findRequiredViewAsType(source, R.id.txtOrgName, "field 'txtOrgName'", AppCompatTextView.class);
    target.txtAssignCW = Utils.findRequiredViewAsType(source, R.id.txtAssignCW, "field 'txtAssignCW'", AppCompatTextView.class);
    target.txtPendingCW = Utils.findRequiredViewAsType(source, R.id.txtPendingCW, "field 'txtPendingCW'", AppCompatTextView.class);
    target.txtNACW = Utils.findRequiredViewAsType(source, R.id.txtNACW, "field 'txtNACW'", AppCompatTextView.class);
    target.txtAssignHW = Utils.findRequiredViewAsType(source, R.id.txtAssignHW, "field 'txtAssignHW'", AppCompatTextView.class);
    target.txtPendingHW = Utils.findRequiredViewAsType(source, R.id.txtPendingHW, "field 'txtPendingHW'", AppCompatTextView.class);
    target.txtNAHW = Utils.findRequiredViewAsType(source, R.id.txtNAHW, "field 'txtNAHW'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskMISDashboardFragment.TaskCWHWDashboardAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtOrgName = null;
    target.txtAssignCW = null;
    target.txtPendingCW = null;
    target.txtNACW = null;
    target.txtAssignHW = null;
    target.txtPendingHW = null;
    target.txtNAHW = null;
  }
}
