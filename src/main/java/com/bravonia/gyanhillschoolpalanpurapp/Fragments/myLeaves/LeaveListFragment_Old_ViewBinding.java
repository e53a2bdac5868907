/*
 * Copies LeaveListFragment_Old's two bound views out of the inflated layout into its fields and
 * clears them again on unbind. Each lookup fails at once if the id is absent or the view has
 * another type, and the error message names the field.
 */
package com.bravonia.gyanhillschoolpalanpurapp.Fragments.myLeaves;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.gyanhillschoolpalanpurapp.R;

public class LeaveListFragment_Old_ViewBinding implements Unbinder {
  private LeaveListFragment_Old target;

  @UiThread
  public LeaveListFragment_Old_ViewBinding(LeaveListFragment_Old target, View source) {
    this.target = target;

    target.rv_leave_list = Utils.findRequiredViewAsType(source, R.id.rv_leave_list, "field 'rv_leave_list'", RecyclerView.class);
    target.tv_no_data_found = Utils.findRequiredViewAsType(source, R.id.tv_no_data_found, "field 'tv_no_data_found'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LeaveListFragment_Old target = this.target;
    // Clearing target first makes a second unbind call throw here instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_leave_list = null;
    target.tv_no_data_found = null;
  }
}
