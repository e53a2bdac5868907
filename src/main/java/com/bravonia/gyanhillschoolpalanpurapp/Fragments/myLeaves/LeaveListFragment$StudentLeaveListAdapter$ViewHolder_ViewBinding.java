/*
 * Finds the three text views of one leave-list row and stores them on the adapter's ViewHolder,
 * then clears them on unbind. ButterKnife.bind in the ViewHolder constructor reaches this class
 * and hands it the row view. Every id must exist in that row, or the lookup throws.
 */
package com.bravonia.gyanhillschoolpalanpurapp.Fragments.myLeaves;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.gyanhillschoolpalanpurapp.R;

public class LeaveListFragment$StudentLeaveListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LeaveListFragment.StudentLeaveListAdapter.ViewHolder target;

  @UiThread
  public LeaveListFragment$StudentLeaveListAdapter$ViewHolder_ViewBinding(
      LeaveListFragment.StudentLeaveListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tv_leave_reason = Utils.findRequiredViewAsType(source, R.id.tv_leave_reason, "field 'tv_leave_reason'", TextView.class);
    target.tv_from_date_leave_list = Utils.findRequiredViewAsType(source, R.id.tv_from_date_leave_list, "field 'tv_from_date_leave_list'", TextView.class);
    target.tv_to_date_leave_list = Utils.findRequiredViewAsType(source, R.id.tv_to_date_leave_list, "field 'tv_to_date_leave_list'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Calling unbind a second time throws, because the first call sets target to null.
    LeaveListFragment.StudentLeaveListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_leave_reason = null;
    target.tv_from_date_leave_list = null;
    target.tv_to_date_leave_list = null;
  }
}
