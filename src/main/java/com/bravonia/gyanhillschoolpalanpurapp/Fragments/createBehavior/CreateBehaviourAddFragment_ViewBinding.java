/*
 * Connects a CreateBehaviourAddFragment to its inflated form layout. The constructor stores
 * nineteen views in the fragment's fields and hooks eight views to click handlers on the fragment.
 * Two of those clickable views, acetDate and nsvAttachment, are also stored as fields; the other
 * six are click targets only and never reach the fragment. Each clickable view is also held in a
 * field of this class ending in ClickView, so unbind can detach its listener. unbind clears the
 * fields and listeners, and a second call throws.
 */
package com.bravonia.gyanhillschoolpalanpurapp.Fragments.createBehavior;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravonia.gyanhillschoolpalanpurapp.R;

public class CreateBehaviourAddFragment_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind, and unbind uses that null to reject a repeated call.
     */
    private CreateBehaviourAddFragment target;

    /**
     * These fields hold the views that received a listener in the constructor. unbind uses them to
     * remove every listener, including those on views the fragment has no field for.
     */
    private View acetDateClickView;
    private View nsvAttachmentClickView;
    private View llGalleryClickView;
    private View llCameraClickView;
    private View llDocumentClickView;
    private View llCancelClickView;
    private View acibSearchIdNoClickView;
    private View acbAddBehaviourClickView;

    @UiThread
    public CreateBehaviourAddFragment_ViewBinding(final CreateBehaviourAddFragment target, View source) {
        this.target = target;

        // Each required lookup throws IllegalStateException with the quoted field name if the id
        // is absent or the view has another class. A mismatch between layout and fragment
        // therefore fails when binding, not on first use.
        target.cbIdMultiple = Utils.findRequiredViewAsType(source, R.id.cbIdMultiple, "field 'cbIdMultiple'", AppCompatCheckBox.class);
        target.llMultipleId = Utils.findRequiredViewAsType(source, R.id.llMultipleId, "field 'llMultipleId'", LinearLayout.class);
        target.acetIdNoMultiple = Utils.findRequiredViewAsType(source, R.id.acetIdNoMultiple, "field 'acetIdNoMultiple'", AppCompatEditText.class);
        // The lookup uses the id llIdSingle, while any failure message names the field llSingleId.
        // Search the layout for llIdSingle when tracing this view.
        target.llSingleId = Utils.findRequiredViewAsType(source, R.id.llIdSingle, "field 'llSingleId'", LinearLayout.class);
        target.acetIdNo = Utils.findRequiredViewAsType(source, R.id.acetIdNo, "field 'acetIdNo'", AppCompatEditText.class);
        target.acetName = Utils.findRequiredViewAsType(source, R.id.acetName, "field 'acetName'", AppCompatEditText.class);
        target.acetClass = Utils.findRequiredViewAsType(source, R.id.acetClass, "field 'acetClass'", AppCompatEditText.class);
        target.actvTypeTitle = Utils.findRequiredViewAsType(source, R.id.actvTypeTitle, "field 'actvTypeTitle'", AppCompatTextView.class);
        target.acsType = Utils.findRequiredViewAsType(source, R.id.acsType, "field 'acsType'", AppCompatSpinner.class);
        View view;
        // Found as a plain View because the same view is both cast into acetDate and given a
        // listener. The description names both uses, so a failure points at either.
        view = Utils.findRequiredView(source, R.id.acetDate, "field 'acetDate' and method 'onDateClicked'");
        target.acetDate = Utils.castView(view, R.id.acetDate, "field 'acetDate'", AppCompatEditText.class);
        acetDateClickView = view;
        // DebouncingOnClickListener ignores a tap that arrives while a previous tap is still being
        // handled, so a quick double tap calls onDateClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onDateClicked(p0);
            }
        });
        target.acetTitle = Utils.findRequiredViewAsType(source, R.id.acetTitle, "field 'acetTitle'", AppCompatEditText.class);
        target.acetRemark = Utils.findRequiredViewAsType(source, R.id.acetRemark, "field 'acetRemark'", AppCompatEditText.class);
        target.cvAttachment = Utils.findRequiredViewAsType(source, R.id.cvAttachment, "field 'cvAttachment'", CardView.class);
        target.actvAttachment = Utils.findRequiredViewAsType(source, R.id.actvAttachment, "field 'actvAttachment'", AppCompatTextView.class);
        target.rvAttachment = Utils.findRequiredViewAsType(source, R.id.rvAttachment, "field 'rvAttachment'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.nsvAttachment, "field 'nsvAttachment' and method 'OnAttachmentClicked'");
        target.nsvAttachment = Utils.castView(view, R.id.nsvAttachment, "field 'nsvAttachment'", NestedScrollView.class);
        nsvAttachmentClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnAttachmentClicked(p0);
            }
        });
        target.cvGallery = Utils.findRequiredViewAsType(source, R.id.cvGallery, "field 'cvGallery'", CardView.class);
        target.cvCamera = Utils.findRequiredViewAsType(source, R.id.cvCamera, "field 'cvCamera'", CardView.class);
        target.cvDocument = Utils.findRequiredViewAsType(source, R.id.cvDocument, "field 'cvDocument'", CardView.class);
        // From here on, llGallery, llCamera, llDocument, llCancel, acibSearchIdNo and
        // acbAddBehaviour are looked up only for their clicks. The fragment has no field for these
        // views, so the ClickView fields here are the only references kept to them.
        view = Utils.findRequiredView(source, R.id.llGallery, "method 'OnGalleryClicked'");
        llGalleryClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnGalleryClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.llCamera, "method 'OnCameraClicked'");
        llCameraClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnCameraClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.llDocument, "method 'OnDocumentClicked'");
        llDocumentClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnDocumentClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.llCancel, "method 'OnCancelClicked'");
        llCancelClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnCancelClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.acibSearchIdNo, "method 'onSearchIdNoClicked'");
        acibSearchIdNoClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSearchIdNoClicked(p0);
            }
        });
        // The handler is called by the exact name onAddBehariourClicked, so renaming that method
        // on the fragment requires changing this call too.
        view = Utils.findRequiredView(source, R.id.acbAddBehaviour, "method 'onAddBehariourClicked'");
        acbAddBehaviourClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAddBehariourClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CreateBehaviourAddFragment target = this.target;
        // Rejects a second unbind before anything is cleared. this.target is nulled next, so the
        // check holds on every later call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these fields lets the old views be collected while the fragment object itself
        // lives on.
        target.cbIdMultiple = null;
        target.llMultipleId = null;
        target.acetIdNoMultiple = null;
        target.llSingleId = null;
        target.acetIdNo = null;
        target.acetName = null;
        target.acetClass = null;
        target.actvTypeTitle = null;
        target.acsType = null;
        target.acetDate = null;
        target.acetTitle = null;
        target.acetRemark = null;
        target.cvAttachment = null;
        target.actvAttachment = null;
        target.rvAttachment = null;
        target.nsvAttachment = null;
        target.cvGallery = null;
        target.cvCamera = null;
        target.cvDocument = null;

        // Each anonymous listener holds the fragment through the captured target, so clearing the
        // listener and then the reference breaks that link. None of these views is null here,
        // because the constructor required every one of them.
        acetDateClickView.setOnClickListener(null);
        acetDateClickView = null;
        nsvAttachmentClickView.setOnClickListener(null);
        nsvAttachmentClickView = null;
        llGalleryClickView.setOnClickListener(null);
        llGalleryClickView = null;
        llCameraClickView.setOnClickListener(null);
        llCameraClickView = null;
        llDocumentClickView.setOnClickListener(null);
        llDocumentClickView = null;
        llCancelClickView.setOnClickListener(null);
        llCancelClickView = null;
        acibSearchIdNoClickView.setOnClickListener(null);
        acibSearchIdNoClickView = null;
        acbAddBehaviourClickView.setOnClickListener(null);
        acbAddBehaviourClickView = null;

    }
}
