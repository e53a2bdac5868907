/*
 * Fills the view fields of a TaskMISDashboardFragment from its layout and clears them again in
 * unbind(), using the same look-up-then-null pattern as the student dashboard binding. The fields
 * fall into two parallel groups. One sits around rvTaskList with its own empty-state text, date
 * row and progress bar, and the other around rvTaskcwhwList with the matching cwhw views. Refresh,
 * last-updated and spinner views are shared by both groups. Construction must happen on the UI
 * thread after inflation, and unbind() works only once.
 */
package com.bravonia.gyanhillschoolpalanpurapp.Fragments.misdashboard;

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

public class TaskMISDashboardFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); a null value here shows that the bindings were
   * already cleared.
   */
  private TaskMISDashboardFragment target;

  @UiThread
  public TaskMISDashboardFragment_ViewBinding(TaskMISDashboardFragment target, View source) {
    this.target = target;

    // Every required lookup throws if the id is missing from source or the view found is not the
    // requested class, so a layout that lacks any of these twenty ids cannot be bound at all.
    target.llTaskdetails = Utils.findRequiredViewAsType(source, R.id.llTaskdetails, "field 'llTaskdetails'", LinearLayout.class);
    target.llMainTaskdetails = Utils.findRequiredViewAsType(source, R.id.llMainTaskdetails, "field 'llMainTaskdetails'", LinearLayout.class);
    target.rvTaskList = Utils.findRequiredViewAsType(source, R.id.rvTaskList, "field 'rvTaskList'", RecyclerView.class);
    target.no_data_found_task = Utils.findRequiredViewAsType(source, R.id.no_data_found_task, "field 'no_data_found_task'", AppCompatTextView.class);
    target.txtAttendance = Utils.findRequiredViewAsType(source, R.id.txtAttendance, "field 'txtAttendance'", AppCompatTextView.class);
    target.txtClassWork = Utils.findRequiredViewAsType(source, R.id.txtClassWork, "field 'txtClassWork'", AppCompatTextView.class);
    target.txtHomeWork = Utils.findRequiredViewAsType(source, R.id.txtHomeWork, "field 'txtHomeWork'", AppCompatTextView.class);
    target.taskDateLayout = Utils.findRequiredViewAsType(source, R.id.taskDateLayout, "field 'taskDateLayout'", LinearLayout.class);
    target.txtTaskDate = Utils.findRequiredViewAsType(source, R.id.txtTaskDate, "field 'txtTaskDate'", AppCompatTextView.class);
    target.llTaskcwhvdetails = Utils.findRequiredViewAsType(source, R.id.llTaskcwhvdetails, "field 'llTaskcwhvdetails'", LinearLayout.class);
    target.llMainTaskcwhwdetails = Utils.findRequiredViewAsType(source, R.id.llMainTaskcwhwdetails, "field 'llMainTaskcwhwdetails'", LinearLayout.class);
    target.rvTaskcwhwList = Utils.findRequiredViewAsType(source, R.id.rvTaskcwhwList, "field 'rvTaskcwhwList'", RecyclerView.class);
    target.no_data_found_task_cwhw = Utils.findRequiredViewAsType(source, R.id.no_data_found_task_cwhw, "field 'no_data_found_task_cwhw'", AppCompatTextView.class);
    target.taskcwhwDateLayout = Utils.findRequiredViewAsType(source, R.id.taskcwhwDateLayout, "field 'taskcwhwDateLayout'", LinearLayout.class);
    target.txtTaskcwhwDate = Utils.findRequiredViewAsType(source, R.id.txtTaskcwhwDate, "field 'txtTaskcwhwDate'", AppCompatTextView.class);
    // These two ids, and spnnr_attndnce_list_grp below, are also looked up by the student
    // dashboard binding with the same view types, so both layouts have to provide them.
    target.txtLastUpdatedDate = Utils.findRequiredViewAsType(source, R.id.txtLastUpdatedDate, "field 'txtLastUpdatedDate'", AppCompatTextView.class);
    target.ivRefresh = Utils.findRequiredViewAsType(source, R.id.ivRefresh, "field 'ivRefresh'", LinearLayout.class);
    target.pdTask = Utils.findRequiredViewAsType(source, R.id.pdTask, "field 'pdTask'", ProgressBar.class);
    target.pdTaskcwhw = Utils.findRequiredViewAsType(source, R.id.pdTaskcwhw, "field 'pdTaskcwhw'", ProgressBar.class);
    // The field name and the id differ here; the error text quotes the field name.
    target.spnnr = Utils.findRequiredViewAsType(source, R.id.spnnr_attndnce_list_grp, "field 'spnnr'", Spinner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskMISDashboardFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this.target before the fields means any later unbind() call throws at the check
    // above.
    this.target = null;

    // After this the fragment no longer holds the old view tree through these fields; the list
    // mirrors the constructor's assignments one for one, so a field added there needs a matching
    // line here.
    target.llTaskdetails = null;
    target.llMainTaskdetails = null;
    target.rvTaskList = null;
    target.no_data_found_task = null;
    target.txtAttendance = null;
    target.txtClassWork = null;
    target.txtHomeWork = null;
    target.taskDateLayout = null;
    target.txtTaskDate = null;
    target.llTaskcwhvdetails = null;
    target.llMainTaskcwhwdetails = null;
    target.rvTaskcwhwList = null;
    target.no_data_found_task_cwhw = null;
    target.taskcwhwDateLayout = null;
    target.txtTaskcwhwDate = null;
    target.txtLastUpdatedDate = null;
    target.ivRefresh = null;
    target.pdTask = null;
    target.pdTaskcwhw = null;
    target.spnnr = null;
  }
}
