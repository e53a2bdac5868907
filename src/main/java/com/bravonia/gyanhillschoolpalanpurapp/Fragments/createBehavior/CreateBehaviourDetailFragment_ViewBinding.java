/*
 * Connects a CreateBehaviourDetailFragment to its inflated layout by storing seven text views in
 * the fragment's fields. The fragment's onCreateView binds first and only then fills those views
 * from the behaviour record. unbind nulls the fields again.
 */
package com.bravonia.gyanhillschoolpalanpurapp.Fragments.createBehavior;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.gyanhillschoolpalanpurapp.R;

public class CreateBehaviourDetailFragment_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind, which treats a null here as already unbound.
     */
    private CreateBehaviourDetailFragment target;

    @UiThread
    public CreateBehaviourDetailFragment_ViewBinding(CreateBehaviourDetailFragment target, View source) {
        this.target = target;

        // Throws IllegalStateException naming the field if the id is missing or is not an
        // AppCompatTextView, so the setText calls in onCreateView never see a null from a bad
        // layout.
        target.actvIdNo = Utils.findRequiredViewAsType(source, R.id.actvIdNo, "field 'actvIdNo'", AppCompatTextView.class);
        target.actvStudentName = Utils.findRequiredViewAsType(source, R.id.actvStudentName, "field 'actvStudentName'", AppCompatTextView.class);
        target.actvClass = Utils.findRequiredViewAsType(source, R.id.actvClass, "field 'actvClass'", AppCompatTextView.class);
        target.actvType = Utils.findRequiredViewAsType(source, R.id.actvType, "field 'actvType'", AppCompatTextView.class);
        target.actvDate = Utils.findRequiredViewAsType(source, R.id.actvDate, "field 'actvDate'", AppCompatTextView.class);
        target.actvTitle = Utils.findRequiredViewAsType(source, R.id.actvTitle, "field 'actvTitle'", AppCompatTextView.class);
        target.actvRemark = Utils.findRequiredViewAsType(source, R.id.actvRemark, "field 'actvRemark'", AppCompatTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CreateBehaviourDetailFragment target = this.target;
        // A repeated unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these fields drops the fragment's hold on the old text views.
        target.actvIdNo = null;
        target.actvStudentName = null;
        target.actvClass = null;
        target.actvType = null;
        target.actvDate = null;
        target.actvTitle = null;
        target.actvRemark = null;
    }
}
