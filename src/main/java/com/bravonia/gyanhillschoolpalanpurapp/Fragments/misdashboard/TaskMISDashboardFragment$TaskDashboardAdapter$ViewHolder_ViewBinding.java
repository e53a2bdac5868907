/*
 * Fills and clears the four text views of one attendance summary row held by the adapter's
 * ViewHolder. Each view is looked up by id in the row view and stored in its holder field. unbind
 * drops the holder reference and then nulls the fields, so a second call throws
 * IllegalStateException.
 */
package com.bravonia.gyanhillschoolpalanpurapp.Fragments.misdashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.gyanhillschoolpalanpurapp.R;

public class TaskMISDashboardFragment$TaskDashboardAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TaskMISDashboardFragment.TaskDashboardAdapter.ViewHolder target;

  @UiThread
  public TaskMISDashboardFragment$TaskDashboardAdapter$ViewHolder_ViewBinding(TaskMISDashboardFragment.TaskDashboardAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // If row_task_list lacks this id or holds a view of another type here, the lookup fails with
    // an exception that names the field.
    target.txtOrgName = Utils.findRequiredViewAsType(source, R.id.txtOrgName, "field 'txtOrgName'", AppCompatTextView.class);
    target.txtAttendance = Utils.findRequiredViewAsType(source, R.id.txtAttendance, "field 'txtAttendance'", AppCompatTextView.class);
    target.txtHomework = Utils.findRequiredViewAsType(source, R.id.txtHomework, "field 'txtHomework'", AppCompatTextView.class);
    target.txtClassWork = Utils.findRequiredViewAsType(source, R.id.txtClassWork, "field 'txtClassWork'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskMISDashboardFragment.TaskDashboardAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtOrgName = null;
    target.txtAttendance = null;
    target.txtHomework = null;
    target.txtClassWork = null;
  }
}
