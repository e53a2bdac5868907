/*
 * Binds an AddCircularSecondaryFragment to its layout. The constructor fills the fragment's
 * spinner, list, container, card and label fields from the root view. It routes taps on the next
 * and view buttons to the fragment's handlers. The two click views are held here so unbind can
 * detach their listeners after nulling the fragment's view fields; unbind works once and throws if
 * called again.
 */
package com.bravonia.gyanhillschoolpalanpurapp.Fragments.circular_new;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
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

public class AddCircularSecondaryFragment_ViewBinding implements Unbinder {
  private AddCircularSecondaryFragment target;

  private View nextClickView;

  /**
   * The view button has no fragment field, so this is the only reference to it, and unbind relies
   * on it to remove the listener.
   */
  private View viewClickView;

  /**
   * Needs a root that contains every id below; an absent required id stops construction with an
   * error naming the field or method in the description string.
   */
  @UiThread
  public AddCircularSecondaryFragment_ViewBinding(final AddCircularSecondaryFragment target,
      View source) {
    this.target = target;

    View view;
    target.acsOrganisation = Utils.findRequiredViewAsType(source, R.id.acsOrganisation, "field 'acsOrganisation'", AppCompatSpinner.class);
    target.acsDepartment = Utils.findRequiredViewAsType(source, R.id.acsDepartment, "field 'acsDepartment'", AppCompatSpinner.class);
    target.acsClass = Utils.findRequiredViewAsType(source, R.id.acsClass, "field 'acsClass'", AppCompatSpinner.class);
    target.acsDivision = Utils.findRequiredViewAsType(source, R.id.acsDivision, "field 'acsDivision'", AppCompatSpinner.class);
    target.rvOrganisation = Utils.findRequiredViewAsType(source, R.id.rvOrganisation, "field 'rvOrganisation'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.acbNext, "field 'acbNext' and method 'onNextClicked'");
    target.acbNext = Utils.castView(view, R.id.acbNext, "field 'acbNext'", AppCompatButton.class);
    nextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onNextClicked(clickedView);
      }
    });
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
    // Bound from the id actvNoAuthorize into the field actvNotAuthorise; lookup goes by id, so the
    // field name plays no part in finding the view.
    target.actvNotAuthorise = Utils.findRequiredViewAsType(source, R.id.actvNoAuthorize, "field 'actvNotAuthorise'", AppCompatTextView.class);
    target.cvDepartment = Utils.findRequiredViewAsType(source, R.id.cvDepartment, "field 'cvDepartment'", CardView.class);
    target.cvClass = Utils.findRequiredViewAsType(source, R.id.cvClass, "field 'cvClass'", CardView.class);
    target.cvDivision = Utils.findRequiredViewAsType(source, R.id.cvDivision, "field 'cvDivision'", CardView.class);
    target.actvOrganisationLabel = Utils.findRequiredViewAsType(source, R.id.actvOrganisationLabel, "field 'actvOrganisationLabel'", AppCompatTextView.class);
    // Looked up without a cast because nothing in the fragment stores this view, which is why its
    // description names only the method.
    view = Utils.findRequiredView(source, R.id.acbView, "method 'onViewClicked'");
    viewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddCircularSecondaryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a repeated call fails the check above before touching any
    // fields.
    this.target = null;

    target.acsOrganisation = null;
    target.acsDepartment = null;
    target.acsClass = null;
    target.acsDivision = null;
    target.rvOrganisation = null;
    target.acbNext = null;
    target.llMain = null;
    target.llNoDataFound = null;
    target.actvNotAuthorise = null;
    target.cvDepartment = null;
    target.cvClass = null;
    target.cvDivision = null;
    target.actvOrganisationLabel = null;

    // Detaching matters because each anonymous listener captures the fragment and would keep it
    // alive as long as the view lives.
    nextClickView.setOnClickListener(null);
    nextClickView = null;
    viewClickView.setOnClickListener(null);
    viewClickView = null;
  }
}
