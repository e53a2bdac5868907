/*
 * Wires a CircularDesignNewFragment to its inflated layout by looking up fourteen views and
 * storing them in the fragment's fields. Two of those views, llFilterCircular and
 * llCreateCircular, also forward their clicks to the fragment's onFilterCircularClicked and
 * onCreateCircularClicked. The constructor must run on the UI thread with the fragment's root view
 * as source. A single later call to unbind nulls every field it set and detaches both listeners,
 * after which the fragment holds none of these views.
 */
package com.bravonia.gyanhillschoolpalanpurapp.Fragments.circular_new;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravonia.gyanhillschoolpalanpurapp.R;

public class CircularDesignNewFragment_ViewBinding implements Unbinder {
    private CircularDesignNewFragment target;

    /**
     * These are the raw views whose listeners unbind has to remove, held apart from the fragment's
     * typed fields for the same views.
     */
    private View llFilterCircularView;
    private View llCreateCircularView;

    @UiThread
    public CircularDesignNewFragment_ViewBinding(final CircularDesignNewFragment target, View source) {
        this.target = target;

        View view;
        // Every lookup is required: a missing id or a view of another class raises an exception
        // whose message names the field, so the layout must contain each of these ids.
        target.rvCircular = Utils.findRequiredViewAsType(source, R.id.rvCircular, "field 'rvCircular'", RecyclerView.class);
        target.fabCreateCircular = Utils.findRequiredViewAsType(source, R.id.fabCreateCircular, "field 'fabCreateCircular'", FloatingActionButton.class);
        target.fabFilterCircular = Utils.findRequiredViewAsType(source, R.id.fabFilterCircular, "field 'fabFilterCircular'", FloatingActionButton.class);
        // One lookup serves both a field and a click handler, and the description names both uses
        // so that an error points at either one.
        view = Utils.findRequiredView(source, R.id.llFilterCircular, "field 'llFilterCircular' and method 'onFilterCircularClicked'");
        // castView only checks and casts the view already found, so the field and the listener
        // share one instance.
        target.llFilterCircular = Utils.castView(view, R.id.llFilterCircular, "field 'llFilterCircular'", LinearLayout.class);
        llFilterCircularView = view;
        // The listener calls through the final target parameter, which is why that parameter is
        // declared final; it stays active until unbind removes it.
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
        target.ivFilter = Utils.findRequiredViewAsType(source, R.id.ivFilter, "field 'ivFilter'", AppCompatImageView.class);
        target.llBlure = Utils.findRequiredViewAsType(source, R.id.llBlure, "field 'llBlure'", LinearLayout.class);
        // ibPrevious and ibNext are bound as plain fields, and no click handler is attached to
        // them in this binding.
        target.ibPrevious = Utils.findRequiredViewAsType(source, R.id.ibPrevious, "field 'ibPrevious'", ImageView.class);
        target.ibNext = Utils.findRequiredViewAsType(source, R.id.ibNext, "field 'ibNext'", ImageView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CircularDesignNewFragment target = this.target;
        // This guards against a second unbind, because the first call has already set target to
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvCircular = null;
        target.fabCreateCircular = null;
        target.fabFilterCircular = null;
        target.llFilterCircular = null;
        target.llCreateCircular = null;
        target.llMenuMain = null;
        target.llNoDataFound = null;
        target.actvFilterCircular = null;
        target.actvCreateCircular = null;
        target.ivFilter = null;
        target.llBlure = null;
        target.ibPrevious = null;
        target.ibNext = null;
        target.tvDate = null;

        // Listeners are detached after the fields are cleared; both views were found in the
        // constructor, so neither reference is null on a first unbind.
        llFilterCircularView.setOnClickListener(null);
        llFilterCircularView = null;
        llCreateCircularView.setOnClickListener(null);
        llCreateCircularView = null;
    }
}
