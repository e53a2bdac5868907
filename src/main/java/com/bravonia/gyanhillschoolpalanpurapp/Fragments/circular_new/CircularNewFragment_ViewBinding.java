/*
 * Links a CircularNewFragment to its layout by storing fourteen views in the fragment's fields.
 * Four of those views, fabMenu, llFilterCircular, llCreateCircular and llBlure, forward their
 * clicks to the matching on…Clicked methods of the fragment. The constructor runs once on the UI
 * thread with the fragment's root view. The binding keeps raw references to the four clickable
 * views so that unbind, which is allowed only once, can first clear every fragment field and then
 * detach each listener.
 */
package com.bravonia.gyanhillschoolpalanpurapp.Fragments.circular_new;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravonia.gyanhillschoolpalanpurapp.R;

public class CircularNewFragment_ViewBinding implements Unbinder {
    private CircularNewFragment target;

    /**
     * There is one raw reference per click-handled view, and unbind uses these to remove the
     * listeners after it has nulled the fragment's own fields.
     */
    private View fabMenuView;
    private View llFilterCircularView;
    private View llCreateCircularView;
    private View llBlureView;

    @UiThread
    public CircularNewFragment_ViewBinding(final CircularNewFragment target, View source) {
        this.target = target;

        View view;
        // The lookup throws an exception naming the field if acsMonth is absent or is not an
        // AppCompatSpinner, and the same rule holds for each required lookup below.
        target.acsMonth = Utils.findRequiredViewAsType(source, R.id.acsMonth, "field 'acsMonth'", AppCompatSpinner.class);
        target.actvYear = Utils.findRequiredViewAsType(source, R.id.actvYear, "field 'actvYear'", AppCompatTextView.class);
        target.rvDate = Utils.findRequiredViewAsType(source, R.id.rvDate, "field 'rvDate'", RecyclerView.class);
        target.rvCircular = Utils.findRequiredViewAsType(source, R.id.rvCircular, "field 'rvCircular'", RecyclerView.class);
        // fabMenu is both a field and a click source, so one lookup is cast for the field and then
        // reused for the listener.
        view = Utils.findRequiredView(source, R.id.fabMenu, "field 'fabMenu' and method 'onFabMenuClicked'");
        target.fabMenu = Utils.castView(view, R.id.fabMenu, "field 'fabMenu'", FloatingActionButton.class);
        fabMenuView = view;
        // The listener is debounced: a tap that arrives before the main thread has handled the
        // previous debounced click is dropped, so a fast double tap reaches onFabMenuClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onFabMenuClicked(clickedView);
            }
        });
        // fabCreateCircular and fabFilterCircular only get fields, and this binding routes no
        // clicks from them.
        target.fabCreateCircular = Utils.findRequiredViewAsType(source, R.id.fabCreateCircular, "field 'fabCreateCircular'", FloatingActionButton.class);
        target.fabFilterCircular = Utils.findRequiredViewAsType(source, R.id.fabFilterCircular, "field 'fabFilterCircular'", FloatingActionButton.class);
        view = Utils.findRequiredView(source, R.id.llFilterCircular, "field 'llFilterCircular' and method 'onFilterCircularClicked'");
        target.llFilterCircular = Utils.castView(view, R.id.llFilterCircular, "field 'llFilterCircular'", LinearLayout.class);
        llFilterCircularView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onFilterCircularClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.llCreateCircular, "field 'llCreateCircular' and method 'onCreateCircularClicked'");
        target.llCreateCircular = Utils.castView(view, R.id.llCreateCircular, "field 'llCreateCircular'", LinearLayout.class);
        llCreateCircularView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onCreateCircularClicked(clickedView);
            }
        });
        target.llMenuMain = Utils.findRequiredViewAsType(source, R.id.llMenuMain, "field 'llMenuMain'", LinearLayout.class);
        target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
        target.actvFilterCircular = Utils.findRequiredViewAsType(source, R.id.actvFilterCircular, "field 'actvFilterCircular'", AppCompatTextView.class);
        target.actvCreateCircular = Utils.findRequiredViewAsType(source, R.id.actvCreateCircular, "field 'actvCreateCircular'", AppCompatTextView.class);
        // Unlike in the CircularDesignNewFragment binding, where llBlure is only a field, here
        // llBlure is also clickable and its clicks go to onBlureClicked.
        view = Utils.findRequiredView(source, R.id.llBlure, "field 'llBlure' and method 'onBlureClicked'");
        target.llBlure = Utils.castView(view, R.id.llBlure, "field 'llBlure'", LinearLayout.class);
        llBlureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onBlureClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CircularNewFragment target = this.target;
        // A repeated call throws here because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.acsMonth = null;
        target.actvYear = null;
        target.rvDate = null;
        target.rvCircular = null;
        target.fabMenu = null;
        target.fabCreateCircular = null;
        target.fabFilterCircular = null;
        target.llFilterCircular = null;
        target.llCreateCircular = null;
        target.llMenuMain = null;
        target.llNoDataFound = null;
        target.actvFilterCircular = null;
        target.actvCreateCircular = null;
        target.llBlure = null;

        // Each listener keeps a reference to the fragment, so all four must be removed for the
        // views to let go of it, though their order among themselves does not matter.
        fabMenuView.setOnClickListener(null);
        fabMenuView = null;
        llFilterCircularView.setOnClickListener(null);
        llFilterCircularView = null;
        llCreateCircularView.setOnClickListener(null);
        llCreateCircularView = null;
        llBlureView.setOnClickListener(null);
        llBlureView = null;
    }
}
