/*
 * Connects the admission dashboard fragment to its layout. The constructor looks up each required
 * view by id, casts it to the field's type and stores it in the fragment, and unbind clears those
 * same fields. The fragment's view fields can be used only between these two calls, and unbind may
 * run once per binding.
 */
package com.bravonia.gyanhillschoolpalanpurapp.Fragments.attendanceDashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.gyanhillschoolpalanpurapp.R;

/**
 * Binds the admission dashboard's group spinner, its two panels (admissions and inquiries) with
 * their lists, totals, empty-state texts and progress bars, and the last-updated and refresh row.
 */
public class AdmissionFormEISDashboard_ViewBinding implements Unbinder {
  /**
   * Kept only so that unbind knows which fragment to clear. It is set to null on unbind, which is
   * how a second unbind is detected.
   */
  private AdmissionFormEISDashboard target;

  /**
   * Source is the inflated layout root. Each lookup throws if the id is missing from that layout
   * or the view is of another type, so a layout change that drops or retypes one of these ids
   * fails here instead of later in the fragment. The quoted string names the field in that error.
   */
  @UiThread
  public AdmissionFormEISDashboard_ViewBinding(AdmissionFormEISDashboard target, View source) {
    this.target = target;

    // The spinner's field name differs from its id, and the fees dashboard binds the same id.
    target.spnnr = Utils.findRequiredViewAsType(source, R.id.spnnr_attndnce_list_grp, "field 'spnnr'", Spinner.class);
    target.llAdmitionCountSummary = Utils.findRequiredViewAsType(source, R.id.llAdmitionCountSummary, "field 'llAdmitionCountSummary'", LinearLayout.class);
    target.llAdmitionInqCountSummary = Utils.findRequiredViewAsType(source, R.id.llAdmitionInqCountSummary, "field 'llAdmitionInqCountSummary'", LinearLayout.class);
    target.llMainAdmitionCount = Utils.findRequiredViewAsType(source, R.id.llMainAdmitionCount, "field 'llMainAdmitionCount'", LinearLayout.class);
    target.llMainAdmitionInqCount = Utils.findRequiredViewAsType(source, R.id.llMainAdmitionInqCount, "field 'llMainAdmitionInqCount'", LinearLayout.class);
    target.txtLastUpdatedDate = Utils.findRequiredViewAsType(source, R.id.txtLastUpdatedDate, "field 'txtLastUpdatedDate'", AppCompatTextView.class);
    target.rvAdmissionCount = Utils.findRequiredViewAsType(source, R.id.rvAdmissionCount, "field 'rvAdmissionCount'", RecyclerView.class);
    target.rvAdmissionInqCount = Utils.findRequiredViewAsType(source, R.id.rvAdmissionInqCount, "field 'rvAdmissionInqCount'", RecyclerView.class);
    target.pdAdmissionCount = Utils.findRequiredViewAsType(source, R.id.pdAdmissionCount, "field 'pdAdmissionCount'", ProgressBar.class);
    target.pdAdmissionInqCount = Utils.findRequiredViewAsType(source, R.id.pdAdmissionInqCount, "field 'pdAdmissionInqCount'", ProgressBar.class);
    target.no_data_found_admission = Utils.findRequiredViewAsType(source, R.id.no_data_found_admission, "field 'no_data_found_admission'", AppCompatTextView.class);
    target.no_data_found_admission_inq = Utils.findRequiredViewAsType(source, R.id.no_data_found_admission_inq, "field 'no_data_found_admission_inq'", AppCompatTextView.class);
    target.ivRefresh = Utils.findRequiredViewAsType(source, R.id.ivRefresh, "field 'ivRefresh'", LinearLayout.class);
    target.txtTotalAdmissionCount = Utils.findRequiredViewAsType(source, R.id.txtTotalAdmissionCount, "field 'txtTotalAdmissionCount'", AppCompatTextView.class);
    target.txtTotalAdmissionInqCount = Utils.findRequiredViewAsType(source, R.id.txtTotalAdmissionInqCount, "field 'txtTotalAdmissionInqCount'", AppCompatTextView.class);
  }

  /**
   * Subclasses that override unbind must call this one.
   */
  @Override
  @CallSuper
  public void unbind() {
    AdmissionFormEISDashboard target = this.target;
    // A second call finds target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared here, so the fragment keeps no reference to
    // the views of a destroyed layout. A field added to one list must be added to the other as
    // well.
    target.spnnr = null;
    target.llAdmitionCountSummary = null;
    target.llAdmitionInqCountSummary = null;
    target.llMainAdmitionCount = null;
    target.llMainAdmitionInqCount = null;
    target.txtLastUpdatedDate = null;
    target.rvAdmissionCount = null;
    target.rvAdmissionInqCount = null;
    target.pdAdmissionCount = null;
    target.pdAdmissionInqCount = null;
    target.no_data_found_admission = null;
    target.no_data_found_admission_inq = null;
    target.ivRefresh = null;
    target.txtTotalAdmissionCount = null;
    target.txtTotalAdmissionInqCount = null;
  }
}
