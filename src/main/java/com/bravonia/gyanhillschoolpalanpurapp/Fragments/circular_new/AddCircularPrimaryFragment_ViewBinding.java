/*
 * Connects an AddCircularPrimaryFragment to its inflated layout. The constructor looks up each
 * required view in the given root and stores it in the fragment's fields. It also attaches click
 * forwarders to the remarks field, date field, add button and attachment card. Those four clicked
 * views are kept here so that unbind, which may run only once, can detach their listeners and null
 * every view field it set on the fragment.
 */
package com.bravonia.gyanhillschoolpalanpurapp.Fragments.circular_new;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravonia.gyanhillschoolpalanpurapp.R;

public class AddCircularPrimaryFragment_ViewBinding implements Unbinder {
  private AddCircularPrimaryFragment target;

  /**
   * Held only so unbind can remove the listener from this view; the other three click-view fields
   * serve the same purpose.
   */
  private View remarksClickView;

  private View dateClickView;

  private View addCircularClickView;

  private View attachmentClickView;

  /**
   * Runs on the UI thread, and source must be a root containing every id below; a missing id or a
   * view of the wrong class fails here rather than later in the fragment.
   */
  @UiThread
  public AddCircularPrimaryFragment_ViewBinding(final AddCircularPrimaryFragment target,
      View source) {
    this.target = target;

    View view;
    target.acsAssignId = Utils.findRequiredViewAsType(source, R.id.acsAssignId, "field 'acsAssignId'", AppCompatSpinner.class);
    target.acsCircularTypeListId = Utils.findRequiredViewAsType(source, R.id.acsCircularTypeListId, "field 'acsCircularTypeListId'", AppCompatSpinner.class);
    target.acetTitle = Utils.findRequiredViewAsType(source, R.id.acetTitle, "field 'acetTitle'", AppCompatEditText.class);
    // Looked up as a plain View first because it is both a field and a click source; the cast
    // comes next, and the raw reference is kept for unbind.
    view = Utils.findRequiredView(source, R.id.acetRemarks, "field 'acetRemarks' and method 'onRemarksClicked'");
    target.acetRemarks = Utils.castView(view, R.id.acetRemarks, "field 'acetRemarks'", EditText.class);
    remarksClickView = view;
    // The debouncing listener drops rapid repeat taps, so one double tap does not run the
    // fragment's handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onRemarksClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.actvDate, "field 'acetDate' and method 'onStartDateClicked'");
    target.acetDate = Utils.castView(view, R.id.actvDate, "field 'acetDate'", AppCompatEditText.class);
    dateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onStartDateClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.acbAddCircular, "field 'acbAddCircular' and method 'onAddCircularClicked'");
    target.acbAddCircular = Utils.castView(view, R.id.acbAddCircular, "field 'acbAddCircular'", AppCompatButton.class);
    addCircularClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onAddCircularClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.cvAttachment, "field 'cvAttachment' and method 'selectAttachmentOption'");
    target.cvAttachment = Utils.castView(view, R.id.cvAttachment, "field 'cvAttachment'", CardView.class);
    attachmentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.selectAttachmentOption(clickedView);
      }
    });
    target.actvAttachment = Utils.findRequiredViewAsType(source, R.id.actvAttachment, "field 'actvAttachment'", AppCompatTextView.class);
    target.rvAttachment = Utils.findRequiredViewAsType(source, R.id.rvAttachment, "field 'rvAttachment'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddCircularPrimaryFragment target = this.target;
    // A second unbind throws instead of passing silently, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.acsAssignId = null;
    target.acsCircularTypeListId = null;
    target.acetTitle = null;
    target.acetRemarks = null;
    target.acetDate = null;
    target.acbAddCircular = null;
    target.cvAttachment = null;
    target.actvAttachment = null;
    target.rvAttachment = null;

    // Listeners are removed as well as nulled, since each anonymous listener captures the fragment
    // and would keep it reachable from the view.
    remarksClickView.setOnClickListener(null);
    remarksClickView = null;
    dateClickView.setOnClickListener(null);
    dateClickView = null;
    addCircularClickView.setOnClickListener(null);
    addCircularClickView = null;
    attachmentClickView.setOnClickListener(null);
    attachmentClickView = null;
  }
}
