/*
 * Builds the circular's recipient list from cascading spinners, all fed by one organisation list
 * loaded for the user's organisation group. The assignee chosen in the first step alone decides
 * whether the departments card or the class and division cards are shown. Choosing an organisation
 * refills the departments, classes and divisions, and choosing a class refills only the divisions.
 * The add button reads the current choices, appends one recipient unless its text is already
 * listed, and redraws the list. Next needs at least one recipient and passes the same draft on to
 * the review screen.
 */
package com.bravonia.gyanhillschoolpalanpurapp.Fragments.circular_new;

import android.os.Bundle;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravonia.gyanhillschoolpalanpurapp.Fragments.BaseFragment;
import com.bravonia.gyanhillschoolpalanpurapp.R;
import com.bravonia.gyanhillschoolpalanpurapp.Utils.Common_Methods;
import com.bravonia.gyanhillschoolpalanpurapp.api.WebApi;
import com.bravonia.gyanhillschoolpalanpurapp.response.CircularListResponse;
import com.bravonia.gyanhillschoolpalanpurapp.response.CircularOrganisationResponse;
import com.bravonia.gyanhillschoolpalanpurapp.response.CircularOrganisationResponse.OrgUnit;

import java.util.ArrayList;
import java.util.List;

/**
 * Second step of sending a circular: the organisations, departments (for employees) and classes
 * with divisions (for students) it goes to, each list following the one before. A user without
 * organisations is told they may not send circulars.
 */
public class AddCircularSecondaryFragment extends BaseFragment {

    @BindView(R.id.acsOrganisation)
    AppCompatSpinner acsOrganisation;
    @BindView(R.id.acsDepartment)
    AppCompatSpinner acsDepartment;
    @BindView(R.id.acsClass)
    AppCompatSpinner acsClass;
    @BindView(R.id.acsDivision)
    AppCompatSpinner acsDivision;
    @BindView(R.id.rvOrganisation)
    RecyclerView rvOrganisation;
    @BindView(R.id.acbNext)
    AppCompatButton acbNext;
    @BindView(R.id.llMain)
    LinearLayout llMain;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    @BindView(R.id.actvNoAuthorize)
    AppCompatTextView actvNotAuthorise;
    @BindView(R.id.cvDepartment)
    CardView cvDepartment;
    @BindView(R.id.cvClass)
    CardView cvClass;
    @BindView(R.id.cvDivision)
    CardView cvDivision;
    @BindView(R.id.actvOrganisationLabel)
    AppCompatTextView actvOrganisationLabel;

    /**
     * Set at the start of onCreateView, and every handler below assumes it is there.
     */
    private CircularDraft draft;
    /**
     * True only for the exact text "Students"; any other assignee is handled as employees.
     */
    private boolean students;
    /**
     * Empty until the server answers, so chosen returns null and every dependent spinner stays
     * empty in the meantime.
     */
    private List<OrgUnit> organisations = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_add_circular_secondary, container, false);
        ButterKnife.bind(this, view);
        mActivity.setTitle("Circular Recipients", 2);
        draft = CircularDraft.of(this);
        students = "Students".equals(draft.circular.AssignTo);
        cvDepartment.setVisibility(students ? View.GONE : View.VISIBLE);
        cvClass.setVisibility(students ? View.VISIBLE : View.GONE);
        cvDivision.setVisibility(students ? View.VISIBLE : View.GONE);
        // Drawn straight from the draft, so recipients kept from an earlier visit appear before
        // the organisations load.
        showRecipients();
        // One listener serves both the organisation and class spinners and tells them apart by
        // identity. The department and division spinners get no listener, because no other list
        // depends on them.
        AdapterView.OnItemSelectedListener follow = new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (parent == acsOrganisation) {
                    fillOrganisation();
                } else {
                    fillDivisions();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        };
        acsOrganisation.setOnItemSelectedListener(follow);
        acsClass.setOnItemSelectedListener(follow);
        WebApi api = CircularHelper.api(this);
        if (api != null) {
            api.getCircularOrganisationList(Common_Methods.getLoginUser(mActivity).getOrgGroupId(),
                    new CircularHelper.Answer<CircularOrganisationResponse>(this) {
                        @Override
                        void answered(CircularOrganisationResponse response) {
                            organisations = response.organisationList;
                            // An empty list hides the form and shows the no-data block instead.
                            llMain.setVisibility(organisations.isEmpty() ? View.GONE : View.VISIBLE);
                            llNoDataFound.setVisibility(organisations.isEmpty() ? View.VISIBLE : View.GONE);
                            // fillOrganisation is called directly after the refill, so the
                            // dependent spinners match the first organisation without waiting for
                            // a selection event.
                            fill(acsOrganisation, organisations);
                            fillOrganisation();
                        }
                    });
        }
        return view;
    }

    /**
     * Lists the units' titles in the spinner; no units (null) gives an empty list.
     */
    private void fill(AppCompatSpinner spinner, List<OrgUnit> units) {
        List<String> names = new ArrayList<>();
        // The null test sits in the loop condition, so a missing list gives an empty adapter
        // instead of an exception.
        for (int i = 0; units != null && i < units.size(); i++) {
            names.add(units.get(i).Title);
        }
        spinner.setAdapter(CircularHelper.spinnerAdapter(mActivity, names));
    }

    /**
     * The unit chosen in the spinner, or null when the list is empty.
     */
    private static OrgUnit chosen(List<OrgUnit> units, AppCompatSpinner spinner) {
        // An empty spinner reports -1 (AdapterView.INVALID_POSITION). The bounds test turns that,
        // or any position past the end of the list, into null.
        int position = spinner.getSelectedItemPosition();
        return units != null && position >= 0 && position < units.size() ? units.get(position) : null;
    }

    private void fillOrganisation() {
        // Departments and classes are both refilled whichever assignee applies; the spinner in the
        // hidden card is simply never read.
        OrgUnit organisation = chosen(organisations, acsOrganisation);
        fill(acsDepartment, organisation == null ? null : organisation.Departments);
        fill(acsClass, organisation == null ? null : organisation.Classes);
        fillDivisions();
    }

    private void fillDivisions() {
        OrgUnit organisation = chosen(organisations, acsOrganisation);
        // Divisions come from the class chosen within the chosen organisation, so they follow both
        // of those spinners.
        OrgUnit schoolClass = organisation == null ? null : chosen(organisation.Classes, acsClass);
        fill(acsDivision, schoolClass == null ? null : schoolClass.Divisions);
    }

    private void showRecipients() {
        CircularHelper.showTexts(rvOrganisation, CircularHelper.recipientTexts(draft.circular.Recipients), null);
        actvOrganisationLabel.setText("Recipients (" + draft.circular.Recipients.size() + ")");
    }

    @OnClick(R.id.acbNext)
    void onNextClicked(View view) {
        if (draft.circular.Recipients.isEmpty()) {
            methods.showSnackbar(mActivity.rl_main, "Please add at least one recipient");
        } else {
            mActivity.pushFragmentDontIgnoreCurrent(draft.to(new AddCircularTertiaryFragment()), 3);
        }
    }

    /**
     * Adds the chosen department, or class and division, of the chosen organisation to the
     * recipients, once.
     */
    @OnClick(R.id.acbView)
    void onViewClicked(View view) {
        // Walks the same chain as the fill methods: organisation, then class or department
        // according to the assignee, then division for students. A null at any level stops with a
        // prompt.
        OrgUnit organisation = chosen(organisations, acsOrganisation);
        OrgUnit unit = organisation == null ? null
                : chosen(students ? organisation.Classes : organisation.Departments, students ? acsClass : acsDepartment);
        OrgUnit division = students && unit != null ? chosen(unit.Divisions, acsDivision) : null;
        if (unit == null || (students && division == null)) {
            methods.showSnackbar(mActivity.rl_main, "Please choose the recipient");
            return;
        }
        // OrgId and Organisation are set for every recipient. After that, students get ClassId and
        // DivisionId, and employees get DepartmentId. The student title joins class and division,
        // so class "5" with division "A" gives "5 - A".
        CircularListResponse.Recipient recipient = new CircularListResponse.Recipient();
        recipient.OrgId = organisation.Id;
        recipient.Organisation = organisation.Title;
        if (students) {
            recipient.ClassId = unit.Id;
            recipient.DivisionId = division.Id;
            recipient.Title = unit.Title + " - " + division.Title;
        } else {
            recipient.DepartmentId = unit.Id;
            recipient.Title = unit.Title;
        }
        List<CircularListResponse.Recipient> recipients = draft.circular.Recipients;
        // Duplicates are judged by the text CircularHelper.recipientText makes, compared with the
        // texts of the recipients already added. Two recipients that give the same text count as
        // one.
        if (!CircularHelper.recipientTexts(recipients).contains(CircularHelper.recipientText(recipient))) {
            recipients.add(recipient);
        }
        // Redrawn even when nothing was added, which keeps the label's count equal to the list
        // size.
        showRecipients();
    }
}
