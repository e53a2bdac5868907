/*
 * Binds ten views of a CircularDetail_New_Fragment layout to the fragment's fields on construction
 * and clears them again in unbind, with no click handling. Construction must happen on the UI
 * thread against the fragment's root view. unbind can run only once per binding, and afterwards
 * the fragment holds no references to those views.
 */
package com.bravonia.gyanhillschoolpalanpurapp.Fragments.circular_new;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.gyanhillschoolpalanpurapp.R;

public class CircularDetail_New_Fragment_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run, and that null is what makes a repeated unbind throw.
   */
  private CircularDetail_New_Fragment target;

  @UiThread
  public CircularDetail_New_Fragment_ViewBinding(CircularDetail_New_Fragment target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a wrongly typed view aborts construction with an
    // exception naming the field, and any fields assigned before it keep their values.
    target.actvTitle = Utils.findRequiredViewAsType(source, R.id.actvTitle, "field 'actvTitle'", AppCompatTextView.class);
    target.actvRemarks = Utils.findRequiredViewAsType(source, R.id.actvRemarks, "field 'actvRemarks'", AppCompatTextView.class);
    target.actvDate = Utils.findRequiredViewAsType(source, R.id.actvDate, "field 'actvDate'", AppCompatTextView.class);
    target.actvCircularType = Utils.findRequiredViewAsType(source, R.id.actvCircularType, "field 'actvCircularType'", AppCompatTextView.class);
    target.actvAssignee = Utils.findRequiredViewAsType(source, R.id.actvAssignee, "field 'actvAssignee'", AppCompatTextView.class);
    target.actvAttachment = Utils.findRequiredViewAsType(source, R.id.actvAttachment, "field 'actvAttachment'", AppCompatTextView.class);
    target.rvAttachment = Utils.findRequiredViewAsType(source, R.id.rvAttachment, "field 'rvAttachment'", RecyclerView.class);
    target.rvSelectedList = Utils.findRequiredViewAsType(source, R.id.rvSelectedList, "field 'rvSelectedList'", RecyclerView.class);
    target.actvNoCircularAdded = Utils.findRequiredViewAsType(source, R.id.actvNoCircularAdded, "field 'actvNoCircularAdded'", AppCompatTextView.class);
    target.cvScope = Utils.findRequiredViewAsType(source, R.id.cvScope, "field 'cvScope'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CircularDetail_New_Fragment target = this.target;
    // Checked before anything is cleared, so a double unbind fails without touching the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actvTitle = null;
    target.actvRemarks = null;
    target.actvDate = null;
    target.actvCircularType = null;
    target.actvAssignee = null;
    target.actvAttachment = null;
    target.rvAttachment = null;
    target.rvSelectedList = null;
    target.actvNoCircularAdded = null;
    target.cvScope = null;
  }
}
