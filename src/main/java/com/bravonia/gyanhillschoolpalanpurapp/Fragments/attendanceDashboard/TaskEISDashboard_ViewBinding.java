/*
 * Finds twenty views by id in the task dashboard layout and writes each into the matching field of
 * TaskEISDashboard; unbind nulls the same twenty fields and detaches the target. The attendance
 * section (llMainTaskdetails, llTaskdetails, rvTaskList, pdTask, no_data_found_task, txtTaskDate)
 * and the class-work and home-work section (the fields with cwhw or cwhv in their names) each get
 * their own list, progress bar, empty-state text and date row. Construction comes first, on a
 * layout that contains every id, and unbind may then follow once.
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
 * Binds the task dashboard's group spinner, its attendance and CW/HW sections with their lists,
 * column heads, date rows, empty-state texts and progress bars, and the last-updated and refresh row.
 */
public class TaskEISDashboard_ViewBinding implements Unbinder {
  /**
   * Non-null only from construction until unbind; unbind relies on that null to detect a repeated
   * call.
   */
  private TaskEISDashboard target;

  /**
   * The lookups touch the view tree, so this must run on the main thread, with source as the
   * inflated dashboard root.
   */
  @UiThread
  public TaskEISDashboard_ViewBinding(TaskEISDashboard target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is missing or the view's class differs, and names
    // the field in the message. Adding, renaming or retyping a view in the layout therefore needs
    // the matching line here and in unbind.
    target.txtAttendance = Utils.findRequiredViewAsType(source, R.id.txtAttendance, "field 'txtAttendance'", AppCompatTextView.class);
    target.txtHomeWork = Utils.findRequiredViewAsType(source, R.id.txtHomeWork, "field 'txtHomeWork'", AppCompatTextView.class);
    target.txtClassWork = Utils.findRequiredViewAsType(source, R.id.txtClassWork, "field 'txtClassWork'", AppCompatTextView.class);
    target.txtLastUpdatedDate = Utils.findRequiredViewAsType(source, R.id.txtLastUpdatedDate, "field 'txtLastUpdatedDate'", AppCompatTextView.class);
    target.ivRefresh = Utils.findRequiredViewAsType(source, R.id.ivRefresh, "field 'ivRefresh'", LinearLayout.class);
    target.txtTaskDate = Utils.findRequiredViewAsType(source, R.id.txtTaskDate, "field 'txtTaskDate'", AppCompatTextView.class);
    target.taskDateLayout = Utils.findRequiredViewAsType(source, R.id.taskDateLayout, "field 'taskDateLayout'", LinearLayout.class);
    target.llMainTaskdetails = Utils.findRequiredViewAsType(source, R.id.llMainTaskdetails, "field 'llMainTaskdetails'", LinearLayout.class);
    target.llTaskdetails = Utils.findRequiredViewAsType(source, R.id.llTaskdetails, "field 'llTaskdetails'", LinearLayout.class);
    target.llTaskcwhvdetails = Utils.findRequiredViewAsType(source, R.id.llTaskcwhvdetails, "field 'llTaskcwhvdetails'", LinearLayout.class);
    target.llMainTaskcwhwdetails = Utils.findRequiredViewAsType(source, R.id.llMainTaskcwhwdetails, "field 'llMainTaskcwhwdetails'", LinearLayout.class);
    // The spinner id spnnr_attndnce_list_grp is the same one the staff dashboard binding reads
    // into its spnnr field.
    target.spnnr = Utils.findRequiredViewAsType(source, R.id.spnnr_attndnce_list_grp, "field 'spnnr'", Spinner.class);
    target.pdTask = Utils.findRequiredViewAsType(source, R.id.pdTask, "field 'pdTask'", ProgressBar.class);
    target.pdTaskcwhw = Utils.findRequiredViewAsType(source, R.id.pdTaskcwhw, "field 'pdTaskcwhw'", ProgressBar.class);
    target.no_data_found_task = Utils.findRequiredViewAsType(source, R.id.no_data_found_task, "field 'no_data_found_task'", AppCompatTextView.class);
    target.no_data_found_task_cwhw = Utils.findRequiredViewAsType(source, R.id.no_data_found_task_cwhw, "field 'no_data_found_task_cwhw'", AppCompatTextView.class);
    target.rvTaskList = Utils.findRequiredViewAsType(source, R.id.rvTaskList, "field 'rvTaskList'", RecyclerView.class);
    target.txtTaskcwhwDate = Utils.findRequiredViewAsType(source, R.id.txtTaskcwhwDate, "field 'txtTaskcwhwDate'", AppCompatTextView.class);
    target.taskcwhwDateLayout = Utils.findRequiredViewAsType(source, R.id.taskcwhwDateLayout, "field 'taskcwhwDateLayout'", LinearLayout.class);
    target.rvTaskcwhwList = Utils.findRequiredViewAsType(source, R.id.rvTaskcwhwList, "field 'rvTaskcwhwList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskEISDashboard target = this.target;
    // A repeated unbind throws, since target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here so that the fragment stops holding the old
    // views. A field added above but left out here would keep its view alive after unbind.
    target.txtAttendance = null;
    target.txtHomeWork = null;
    target.txtClassWork = null;
    target.txtLastUpdatedDate = null;
    target.ivRefresh = null;
    target.txtTaskDate = null;
    target.taskDateLayout = null;
    target.llMainTaskdetails = null;
    target.llTaskdetails = null;
    target.llTaskcwhvdetails = null;
    target.llMainTaskcwhwdetails = null;
    target.spnnr = null;
    target.pdTask = null;
    target.pdTaskcwhw = null;
    target.no_data_found_task = null;
    target.no_data_found_task_cwhw = null;
    target.rvTaskList = null;
    target.txtTaskcwhwDate = null;
    target.taskcwhwDateLayout = null;
    target.rvTaskcwhwList = null;
  }
}
