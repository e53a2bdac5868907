/*
 * Connects the views of an inflated AddCircularTertiaryFragment layout to that fragment's fields,
 * and sends clicks on the acbAddCircular view to the fragment's onNextClicked method through
 * ButterKnife's Unbinder contract. The constructor does every lookup at once on the UI thread.
 * unbind undoes that work by clearing the fragment's fields and the click listener, and it may be
 * called only once per binding.
 */
package com.bravonia.gyanhillschoolpalanpurapp.Fragments.circular_new;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravonia.gyanhillschoolpalanpurapp.R;

public class AddCircularTertiaryFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null value here marks the binding as already
     * released.
     */
    private AddCircularTertiaryFragment target;

    /**
     * Kept only so unbind can detach the click listener, because the fragment has no field for
     * this view.
     */
    private View acbAddCircularView;

    @UiThread
    public AddCircularTertiaryFragment_ViewBinding(final AddCircularTertiaryFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup throws an exception naming the quoted field if the id is absent from source
        // or the view is not of the given class, so layout ids and field types must stay in step.
        target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
        target.rvSelectedList = Utils.findRequiredViewAsType(source, R.id.rvSelectedList, "field 'rvSelectedList'", RecyclerView.class);
        target.actvTitle = Utils.findRequiredViewAsType(source, R.id.actvTitle, "field 'actvTitle'", AppCompatTextView.class);
        target.actvRemarks = Utils.findRequiredViewAsType(source, R.id.actvRemarks, "field 'actvRemarks'", AppCompatTextView.class);
        target.actvDate = Utils.findRequiredViewAsType(source, R.id.actvDate, "field 'actvDate'", AppCompatTextView.class);
        target.actvAttachment = Utils.findRequiredViewAsType(source, R.id.actvAttachment, "field 'actvAttachment'", AppCompatTextView.class);
        target.actvCircularType = Utils.findRequiredViewAsType(source, R.id.actvCircularType, "field 'actvCircularType'", AppCompatTextView.class);
        target.actvAssignee = Utils.findRequiredViewAsType(source, R.id.actvAssignee, "field 'actvAssignee'", AppCompatTextView.class);
        target.rvAttachment = Utils.findRequiredViewAsType(source, R.id.rvAttachment, "field 'rvAttachment'", RecyclerView.class);
        target.actvNoCircularAdded = Utils.findRequiredViewAsType(source, R.id.actvNoCircularAdded, "field 'actvNoCircularAdded'", AppCompatTextView.class);
        target.actvScope = Utils.findRequiredViewAsType(source, R.id.actvScope, "field 'actvScope'", AppCompatTextView.class);
        view = Utils.findRequiredView(source, R.id.acbAddCircular, "method 'onNextClicked'");
        acbAddCircularView = view;
        // The debouncing listener drops further clicks that arrive before the main thread has
        // processed the first one, so a quick double tap calls onNextClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onNextClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AddCircularTertiaryFragment target = this.target;
        // A second unbind fails here because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llMain = null;
        target.rvSelectedList = null;
        target.actvTitle = null;
        target.actvRemarks = null;
        target.actvDate = null;
        target.actvAttachment = null;
        target.actvCircularType = null;
        target.actvAssignee = null;
        target.rvAttachment = null;
        target.actvNoCircularAdded = null;
        target.actvScope = null;

        // The anonymous listener holds the fragment, so leaving it attached would keep the
        // fragment reachable from this view.
        acbAddCircularView.setOnClickListener(null);
        acbAddCircularView = null;
    }
}
