/*
 * Connects the seven text views of a CW/HW summary row holder to the matching ids in the row view,
 * and clears them again on unbind. The constructor looks up each id in source and casts it to
 * AppCompatTextView. unbind nulls the holder's fields, so the row's views are no longer referenced
 * through the holder.
 */
package com.bravonia.gyanhillschoolpalanpurapp.Fragments.attendanceDashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.gyanhillschoolpalanpurapp.R;

public class TaskEISDashboard$TaskCWHWDashboardAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TaskEISDashboard.TaskCWHWDashboardAdapter.ViewHolder target;

  @UiThread
  public TaskEISDashboard$TaskCWHWDashboardAdapter$ViewHolder_ViewBinding(TaskEISDashboard.TaskCWHWDashboardAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required. If source lacks the id, or holds a view of another type there, the
    // lookup throws, so the row_task_cwhw_list rows must carry all seven ids.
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
    TaskEISDashboard.TaskCWHWDashboardAdapter.ViewHolder target = this.target;
    // The first call nulls target, so a second unbind fails here instead of clearing the fields
    // twice.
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
