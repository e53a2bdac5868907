/*
 * Connects a CreateBehaviorListFragment to the views of its inflated layout. The constructor looks
 * up eleven views by id and stores each one in a field of the fragment. It also routes clicks on
 * llAddBehaviour to onCreateBehaviourClicked. unbind undoes both steps and may run only once.
 */
package com.bravonia.gyanhillschoolpalanpurapp.Fragments.createBehavior;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravonia.gyanhillschoolpalanpurapp.R;

public class CreateBehaviorListFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound. unbind sets it to null, and that null is how a second unbind call
     * is detected.
     */
    private CreateBehaviorListFragment target;

    /**
     * The same view as target.llAddBehaviour, kept here so unbind can still detach its listener
     * after the fragment's field has been nulled.
     */
    private View llAddBehaviourClickView;

    @UiThread
    public CreateBehaviorListFragment_ViewBinding(final CreateBehaviorListFragment target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException naming the quoted field if the id is missing
        // from source or the view has a different class. A layout change therefore fails here at
        // bind time instead of later as a null.
        target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
        target.rvBehaviourList = Utils.findRequiredViewAsType(source, R.id.rvBehaviourList, "field 'rvBehaviourList'", RecyclerView.class);
        target.llBlure = Utils.findRequiredViewAsType(source, R.id.llBlure, "field 'llBlure'", LinearLayout.class);
        target.llMenuMain = Utils.findRequiredViewAsType(source, R.id.llMenuMain, "field 'llMenuMain'", LinearLayout.class);
        View view;
        // Found as a plain View because it has two uses: it is cast into the fragment field and it
        // also gets the click listener.
        view = Utils.findRequiredView(source, R.id.llAddBehaviour, "field 'llAddBehaviour' and method 'onCreateBehaviourClicked'");
        target.llAddBehaviour = Utils.castView(view, R.id.llAddBehaviour, "field 'llAddBehaviour'", LinearLayout.class);
        llAddBehaviourClickView = view;
        // DebouncingOnClickListener drops a tap that arrives while an earlier tap is still being
        // handled, so a double tap calls onCreateBehaviourClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCreateBehaviourClicked(p0);
            }
        });
        target.llSearch = Utils.findRequiredViewAsType(source, R.id.llSearch, "field 'llSearch'", LinearLayout.class);
        target.fabMenu = Utils.findRequiredViewAsType(source, R.id.fabMenu, "field 'fabMenu'", FloatingActionButton.class);
        target.llDatePicker = Utils.findRequiredViewAsType(source, R.id.llDatePicker, "field 'llDatePicker'", LinearLayout.class);
        target.txtFromDateToDate = Utils.findRequiredViewAsType(source, R.id.txtFromDateToDate, "field 'txtFromDateToDate'", AppCompatTextView.class);
        target.txtTagName = Utils.findRequiredViewAsType(source, R.id.txtTagName, "field 'txtTagName'", AppCompatTextView.class);
        target.ivFilter = Utils.findRequiredViewAsType(source, R.id.ivFilter, "field 'ivFilter'", AppCompatImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CreateBehaviorListFragment target = this.target;
        // A second unbind fails here, because this.target is cleared before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these fields stops the fragment from keeping the old view tree reachable after
        // its view is gone.
        target.llNoDataFound = null;
        target.rvBehaviourList = null;
        target.llBlure = null;
        target.llMenuMain = null;
        target.llAddBehaviour = null;
        target.llSearch = null;
        target.fabMenu = null;
        target.llDatePicker = null;
        target.txtFromDateToDate = null;
        target.txtTagName = null;
        target.ivFilter = null;

        // The anonymous listener captures target, so removing it stops the view from holding the
        // fragment.
        llAddBehaviourClickView.setOnClickListener(null);
        llAddBehaviourClickView = null;

    }
}
