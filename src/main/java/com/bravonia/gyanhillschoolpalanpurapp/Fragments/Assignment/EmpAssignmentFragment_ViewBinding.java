/*
 * Wires an EmpAssignmentFragment to its layout: the constructor finds the required views, stores
 * them in the target's fields, and sends clicks on fb_add to addClicked. unbind clears those
 * fields and then the listener, and a second call throws IllegalStateException.
 */
package com.bravonia.gyanhillschoolpalanpurapp.Fragments.Assignment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravonia.gyanhillschoolpalanpurapp.R;

public class EmpAssignmentFragment_ViewBinding implements Unbinder {
  private EmpAssignmentFragment target;

  /**
   * Holds the fb_add view separately, because unbind nulls target.fb_add before it clears this
   * view's listener.
   */
  private View view7f0902b9;

  @UiThread
  public EmpAssignmentFragment_ViewBinding(final EmpAssignmentFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws when the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.ibPrevious = Utils.findRequiredViewAsType(source, R.id.ibPrevious, "field 'ibPrevious'", ImageView.class);
    target.ibNext = Utils.findRequiredViewAsType(source, R.id.ibNext, "field 'ibNext'", ImageView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
    target.rvHomeWork = Utils.findRequiredViewAsType(source, R.id.rvHomeWork, "field 'rvHomeWork'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.fb_add, "field 'fb_add' and method 'addClicked'");
    target.fb_add = Utils.castView(view, R.id.fb_add, "field 'fb_add'", FloatingActionButton.class);
    view7f0902b9 = view;
    // The debouncing listener turns away a second click that comes before the first is handled, so
    // one double tap does not push CreateAssignment twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EmpAssignmentFragment target = this.target;
    // Only the first unbind finds target non-null; clearing it here makes any later call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibPrevious = null;
    target.ibNext = null;
    target.tvDate = null;
    target.tvNoData = null;
    target.rvHomeWork = null;
    target.fb_add = null;

    view7f0902b9.setOnClickListener(null);
    view7f0902b9 = null;
  }
}
