/*
 * Connects the four text views of an attendance summary row holder to their ids in the row view,
 * and nulls them again on unbind. Each lookup throws if the id is missing from the view or holds a
 * view of another type, so row_task_list must carry all four ids.
 */
package com.bravonia.gyanhillschoolpalanpurapp.Fragments.attendanceDashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.gyanhillschoolpalanpurapp.R;

public class TaskEISDashboard$TaskDashboardAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TaskEISDashboard.TaskDashboardAdapter.ViewHolder target;

  @UiThread
  public TaskEISDashboard$TaskDashboardAdapter$ViewHolder_ViewBinding(TaskEISDashboard.TaskDashboardAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.txtOrgName = Utils.findRequiredViewAsType(source, R.id.txtOrgName, "field 'txtOrgName'", AppCompatTextView.class);
    target.txtAttendance = Utils.findRequiredViewAsType(source, R.id.txtAttendance, "field 'txtAttendance'", AppCompatTextView.class);
    target.txtHomework = Utils.findRequiredViewAsType(source, R.id.txtHomework, "field 'txtHomework'", AppCompatTextView.class);
    target.txtClassWork = Utils.findRequiredViewAsType(source, R.id.txtClassWork, "field 'txtClassWork'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskEISDashboard.TaskDashboardAdapter.ViewHolder target = this.target;
    // The first call clears target, so a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtOrgName = null;
    target.txtAttendance = null;
    target.txtHomework = null;
    target.txtClassWork = null;
  }
}
