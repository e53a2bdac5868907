/*
 * Connects a SubjectWiseAttendanceFragment to its layout. The constructor finds the spinners,
 * radio buttons, text views, the date field and the next card inside source, and assigns them to
 * the fragment's fields. Taps on the date field and on the next card are forwarded to the
 * fragment's handlers. Only those two views get listeners, and this object keeps them so that
 * unbind can detach them. unbind then nulls every field it set and may be called only once.
 */
package com.bravonia.gyanhillschoolpalanpurapp.Fragments.takeAttendance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatRadioButton;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravonia.gyanhillschoolpalanpurapp.R;

public class SubjectWiseAttendanceFragment_ViewBinding implements Unbinder {
  private SubjectWiseAttendanceFragment target;

  /**
   * Same view as target.acetAttendanceDate, held here only so unbind can clear its listener.
   */
  private View attendanceDateView;

  /**
   * Same view as target.cvNext, kept for the same reason.
   */
  private View nextView;

  /**
   * Runs on the main thread. Every lookup is required, so if source lacks one of these ids, or a
   * view is not of the requested class, construction stops with an exception.
   */
  @UiThread
  public SubjectWiseAttendanceFragment_ViewBinding(
      final SubjectWiseAttendanceFragment target, View source) {
    this.target = target;

    View view;
    target.actvClassLabel = Utils.findRequiredViewAsType(source, R.id.actvClassLabel, "field 'actvClassLabel'", AppCompatTextView.class);
    target.acsClass = Utils.findRequiredViewAsType(source, R.id.acsClass, "field 'acsClass'", AppCompatSpinner.class);
    target.actvAttDiv = Utils.findRequiredViewAsType(source, R.id.actvAttDiv, "field 'actvAttDiv'", AppCompatTextView.class);
    target.acsAttendanceGroup = Utils.findRequiredViewAsType(source, R.id.acsAttendanceGroup, "field 'acsAttendanceGroup'", AppCompatSpinner.class);
    target.acsSubject = Utils.findRequiredViewAsType(source, R.id.acsSubject, "field 'acsSubject'", AppCompatSpinner.class);
    target.acsPeriodNo = Utils.findRequiredViewAsType(source, R.id.acsPeriodNo, "field 'acsPeriodNo'", AppCompatSpinner.class);
    // The date field is looked up once. The result is cast to AppCompatEditText for the field and
    // is also given the click handler.
    view = Utils.findRequiredView(source, R.id.acetAttendanceDate, "field 'acetAttendanceDate' and method 'onAttendanceDateClicked'");
    target.acetAttendanceDate = Utils.castView(view, R.id.acetAttendanceDate, "field 'acetAttendanceDate'", AppCompatEditText.class);
    attendanceDateView = view;
    // With the debouncing listener, a quick second tap is ignored while the first is pending, so
    // onAttendanceDateClicked does not run twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onAttendanceDateClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cvNext, "field 'cvNext' and method 'onNextClicked'");
    target.cvNext = Utils.castView(view, R.id.cvNext, "field 'cvNext'", CardView.class);
    nextView = view;
    // onNextClicked likewise runs once for each debounced tap on the card.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onNextClicked(clicked);
      }
    });
    target.actvNoAuthorize = Utils.findRequiredViewAsType(source, R.id.actvNoAuthorize, "field 'actvNoAuthorize'", AppCompatTextView.class);
    // rbApplyGroup is requested as a plain RadioGroup, while its two options are requested as
    // AppCompatRadioButton. A layout view of another class would throw at bind time.
    target.rbApplyGroup = Utils.findRequiredViewAsType(source, R.id.rbApplyGroup, "field 'rbApplyGroup'", RadioGroup.class);
    target.rbDivision = Utils.findRequiredViewAsType(source, R.id.rbDivision, "field 'rbDivision'", AppCompatRadioButton.class);
    target.rbAttendanceGroup = Utils.findRequiredViewAsType(source, R.id.rbAttendanceGroup, "field 'rbAttendanceGroup'", AppCompatRadioButton.class);
    target.actvNoClassFound = Utils.findRequiredViewAsType(source, R.id.actvNoClassFound, "field 'actvNoClassFound'", AppCompatTextView.class);
    target.actvNoAttDivFound = Utils.findRequiredViewAsType(source, R.id.actvNoAttDivFound, "field 'actvNoAttDivFound'", AppCompatTextView.class);
    target.actvNoSubjectFound = Utils.findRequiredViewAsType(source, R.id.actvNoSubjectFound, "field 'actvNoSubjectFound'", AppCompatTextView.class);
    target.actvNoPeriodNumberFound = Utils.findRequiredViewAsType(source, R.id.actvNoPeriodNumberFound, "field 'actvNoPeriodNumberFound'", AppCompatTextView.class);
    target.actvSubjectTitle = Utils.findRequiredViewAsType(source, R.id.actvSubjectTitle, "field 'actvSubjectTitle'", AppCompatTextView.class);
    target.actvPeriodNumberTitle = Utils.findRequiredViewAsType(source, R.id.actvPeriodNumberTitle, "field 'actvPeriodNumberTitle'", AppCompatTextView.class);
    target.attNote = Utils.findRequiredViewAsType(source, R.id.attNote, "field 'attNote'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubjectWiseAttendanceFragment target = this.target;
    // target serves as the bound flag. Once it is nulled, a repeated unbind throws instead of
    // touching the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these references stops the fragment from keeping the views in memory after unbind.
    target.actvClassLabel = null;
    target.acsClass = null;
    target.actvAttDiv = null;
    target.acsAttendanceGroup = null;
    target.acsSubject = null;
    target.acsPeriodNo = null;
    target.acetAttendanceDate = null;
    target.cvNext = null;
    target.actvNoAuthorize = null;
    target.rbApplyGroup = null;
    target.rbDivision = null;
    target.rbAttendanceGroup = null;
    target.actvNoClassFound = null;
    target.actvNoAttDivFound = null;
    target.actvNoSubjectFound = null;
    target.actvNoPeriodNumberFound = null;
    target.actvSubjectTitle = null;
    target.actvPeriodNumberTitle = null;
    target.attNote = null;

    // Only these two views were given listeners in the constructor, so only they need their
    // listeners cleared.
    attendanceDateView.setOnClickListener(null);
    attendanceDateView = null;
    nextView.setOnClickListener(null);
    nextView = null;
  }
}
