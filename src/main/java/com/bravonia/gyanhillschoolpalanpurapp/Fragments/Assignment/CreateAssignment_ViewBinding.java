/*
 * Wires a CreateAssignment screen to its layout: the constructor finds each required view under
 * source, stores it in the matching target field, and gives seven of those views debounced click
 * listeners that call a target method. unbind undoes this: it nulls the target's view fields, then
 * removes the listeners through its own view7f fields. The constructor runs once on the UI thread
 * and unbind is called at most once after it, because a second call finds target null and throws.
 */
package com.bravonia.gyanhillschoolpalanpurapp.Fragments.Assignment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravonia.gyanhillschoolpalanpurapp.R;

public class CreateAssignment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses the null value to detect a repeated call.
   */
  private CreateAssignment target;

  /**
   * This and the six fields below each hold one clickable view, kept apart from the target's
   * fields because unbind nulls those first and still needs the views to clear their listeners.
   */
  private View view7f09036f;

  private View view7f0903ac;

  private View view7f09034f;

  private View view7f0901dc;

  private View view7f0901cd;

  private View view7f0901b5;

  private View view7f0901b1;

  @UiThread
  public CreateAssignment_ViewBinding(final CreateAssignment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception when the id is absent from source or the view
    // has another type; the quoted text names the field in that error.
    target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tvEndDate, "field 'tvEndDate'", TextView.class);
    target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tvStartDate, "field 'tvStartDate'", TextView.class);
    target.etAsgTitle = Utils.findRequiredViewAsType(source, R.id.etAsgTitle, "field 'etAsgTitle'", EditText.class);
    target.etAsgRemark = Utils.findRequiredViewAsType(source, R.id.etAsgRemark, "field 'etAsgRemark'", EditText.class);
    // A view that has both a field and a click method is looked up once, then cast for the target
    // field and also stored in a view7f field so unbind can reach it.
    view = Utils.findRequiredView(source, R.id.llEndDate, "field 'llEndDate' and method 'DateDialog'");
    target.llEndDate = Utils.castView(view, R.id.llEndDate, "field 'llEndDate'", LinearLayout.class);
    view7f09036f = view;
    // DebouncingOnClickListener turns away a click that arrives before the previous one is done,
    // so a quick double tap does not open two date dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.DateDialog();
      }
    });
    view = Utils.findRequiredView(source, R.id.llStartDate, "field 'llStartDate' and method 'startDateDialog'");
    target.llStartDate = Utils.castView(view, R.id.llStartDate, "field 'llStartDate'", LinearLayout.class);
    view7f0903ac = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startDateDialog();
      }
    });
    view = Utils.findRequiredView(source, R.id.llAttachment, "field 'llAttachment' and method 'selectAttachmentOption'");
    target.llAttachment = Utils.castView(view, R.id.llAttachment, "field 'llAttachment'", LinearLayout.class);
    view7f09034f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectAttachmentOption();
      }
    });
    // llAttFiles has no click method, so it is bound only as a field and needs no view7f slot.
    target.llAttFiles = Utils.findRequiredViewAsType(source, R.id.llAttFiles, "field 'llAttFiles'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btn_submit' and method 'createHomeWork'");
    target.btn_submit = Utils.castView(view, R.id.btn_submit, "field 'btn_submit'", Button.class);
    view7f0901dc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.createHomeWork();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_delete, "field 'btn_delete' and method 'deleteClassWork'");
    target.btn_delete = Utils.castView(view, R.id.btn_delete, "field 'btn_delete'", Button.class);
    view7f0901cd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteClassWork();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSubject, "field 'btnSubject' and method 'selectSubject'");
    target.btnSubject = Utils.castView(view, R.id.btnSubject, "field 'btnSubject'", Button.class);
    view7f0901b5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectSubject();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnScope, "field 'btnScope' and method 'selectScope'");
    target.btnScope = Utils.castView(view, R.id.btnScope, "field 'btnScope'", Button.class);
    view7f0901b1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectScope();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and this.target cleared before any other work, so the check
    // below rejects any later call.
    CreateAssignment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvEndDate = null;
    target.tvStartDate = null;
    target.etAsgTitle = null;
    target.etAsgRemark = null;
    target.llEndDate = null;
    target.llStartDate = null;
    target.llAttachment = null;
    target.llAttFiles = null;
    target.btn_submit = null;
    target.btn_delete = null;
    target.btnSubject = null;
    target.btnScope = null;

    // Each listener holds a reference to the target, so clearing it lets the target be released
    // even while the views live on.
    view7f09036f.setOnClickListener(null);
    view7f09036f = null;
    view7f0903ac.setOnClickListener(null);
    view7f0903ac = null;
    view7f09034f.setOnClickListener(null);
    view7f09034f = null;
    view7f0901dc.setOnClickListener(null);
    view7f0901dc = null;
    view7f0901cd.setOnClickListener(null);
    view7f0901cd = null;
    view7f0901b5.setOnClickListener(null);
    view7f0901b5 = null;
    view7f0901b1.setOnClickListener(null);
    view7f0901b1 = null;
  }
}
