/*
 * Lets the user pick what subject-wise attendance to take and hands the picks to the marking
 * screen. onCreateView wires the listeners, loads the logged-in user and requests the class list.
 * The answer fills the class spinner and calls showClass, which fills the subject and period
 * spinners and then calls showAttendanceGroups to fill the division or group spinner from the
 * radio choice. classList and attDivList are shared by these steps and by onNextClicked, which
 * reads them by spinner position, so each spinner's titles must stay in the same order as its
 * list.
 */
package com.bravonia.gyanhillschoolpalanpurapp.Fragments.takeAttendance;

import android.os.Bundle;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatRadioButton;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.RadioGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravonia.gyanhillschoolpalanpurapp.Fragments.BaseFragment;
import com.bravonia.gyanhillschoolpalanpurapp.R;
import com.bravonia.gyanhillschoolpalanpurapp.Utils.Common_Methods;
import com.bravonia.gyanhillschoolpalanpurapp.Utils.ConnectionUtil;
import com.bravonia.gyanhillschoolpalanpurapp.api.WebApiClient;
import com.bravonia.gyanhillschoolpalanpurapp.response.Login_Response_Table;
import com.bravonia.gyanhillschoolpalanpurapp.response.SubjectWiseClassListResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Chooses the class, division or attendance group, subject, period and date for which subject-wise
 * attendance is taken, then opens SubWiseAttenScndryFragment with those choices as its arguments.
 */
public class SubjectWiseAttendanceFragment extends BaseFragment {

    @BindView(R.id.actvClassLabel)
    AppCompatTextView actvClassLabel;
    @BindView(R.id.acsClass)
    AppCompatSpinner acsClass;
    @BindView(R.id.actvAttDiv)
    AppCompatTextView actvAttDiv;
    @BindView(R.id.acsAttendanceGroup)
    AppCompatSpinner acsAttendanceGroup;
    @BindView(R.id.acsSubject)
    AppCompatSpinner acsSubject;
    @BindView(R.id.acsPeriodNo)
    AppCompatSpinner acsPeriodNo;
    @BindView(R.id.acetAttendanceDate)
    AppCompatEditText acetAttendanceDate;
    @BindView(R.id.cvNext)
    CardView cvNext;
    @BindView(R.id.actvNoAuthorize)
    AppCompatTextView actvNoAuthorize;
    @BindView(R.id.rbApplyGroup)
    RadioGroup rbApplyGroup;
    @BindView(R.id.rbDivision)
    AppCompatRadioButton rbDivision;
    @BindView(R.id.rbAttendanceGroup)
    AppCompatRadioButton rbAttendanceGroup;
    @BindView(R.id.actvNoClassFound)
    AppCompatTextView actvNoClassFound;
    @BindView(R.id.actvNoAttDivFound)
    AppCompatTextView actvNoAttDivFound;
    @BindView(R.id.actvNoSubjectFound)
    AppCompatTextView actvNoSubjectFound;
    @BindView(R.id.actvNoPeriodNumberFound)
    AppCompatTextView actvNoPeriodNumberFound;
    @BindView(R.id.actvSubjectTitle)
    AppCompatTextView actvSubjectTitle;
    @BindView(R.id.actvPeriodNumberTitle)
    AppCompatTextView actvPeriodNumberTitle;
    @BindView(R.id.attNote)
    AppCompatTextView attNote;

    /**
     * Read from the local login table in onCreateView; its user and batch ids are the class-list
     * request's parameters.
     */
    Login_Response_Table userBean;
    /**
     * Replaced by each successful response; position i of acsClass is classList.get(i) because the
     * titles are added in list order.
     */
    List<SubjectWiseClassListResponse.ClassList> classList = new ArrayList<>();
    /** The divisions or the attendance groups of the chosen class, as rbApplyGroup says. */
    List<SubjectWiseClassListResponse.Choice> attDivList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_subject_wise_attendance, container, false);
        ButterKnife.bind(this, view);
        mActivity.setTitle("Subject-wise Attendance", 2);

        // The date field starts at the value getCurrentDate gives and changes only through the
        // picker opened on a tap.
        acetAttendanceDate.setText(getCurrentDate());
        // Picking another class rebuilds every list below it, since subjects, periods, divisions
        // and groups all belong to the class.
        acsClass.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                showClass();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        // Switching between division and attendance group refills only that one list; subject and
        // period stay as chosen.
        rbApplyGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                showAttendanceGroups();
            }
        });

        // Must run before getClassList, which reads the user and batch ids from it.
        userBean = Common_Methods.getLoginUser(mActivity);
        getClassList();
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Runs when a screen pushed over this one is popped and this hidden screen is shown again,
        // so the bar shows this screen's title once more.
        mActivity.setTitle("Subject-wise Attendance", 2);
    }

    /** Loads the classes the user takes attendance for; none leaves actvNoAuthorize shown. */
    void getClassList() {
        try {
            // Without a connection only a snackbar appears and no request is made, so the spinners
            // keep whatever they held.
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().
                        getSubjectWiseAttendanceClassList(userBean.getUserId(), userBean.getBatchId(), new Callback<SubjectWiseClassListResponse>() {
                            @Override
                            public void success(SubjectWiseClassListResponse response, Response rawResponse) {
                                methods.isProgressHide();
                                classList = response.classList;
                                List<String> titles = new ArrayList<>();
                                for (SubjectWiseClassListResponse.ClassList item : classList) {
                                    titles.add(item.Title);
                                }
                                fill(acsClass, titles, actvNoClassFound);
                                // For an empty list both this text and the no-class text under the
                                // hidden spinner are shown.
                                actvNoAuthorize.setVisibility(classList.isEmpty() ? View.VISIBLE : View.GONE);
                                // Called directly so the dependent lists follow the class now
                                // selected. Example: three classes leave acsClass at position 0
                                // and the first class's subjects are filled; zero classes give
                                // position -1, chosenClass returns null and every dependent list
                                // shows its not-found text.
                                showClass();
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                methods.isProgressHide();
                                mActivity.errorType(error);
                            }
                        });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /** The chosen class, or null when there is none. */
    SubjectWiseClassListResponse.ClassList chosenClass() {
        int position = acsClass.getSelectedItemPosition();
        // Any position outside classList, such as the -1 an empty spinner reports, gives null.
        return position < 0 || position >= classList.size() ? null : classList.get(position);
    }

    /** Fills the subject, period and division or group lists of the chosen class. */
    void showClass() {
        SubjectWiseClassListResponse.ClassList chosen = chosenClass();
        fill(acsSubject, titles(chosen == null ? null : chosen.Subjects), actvNoSubjectFound);
        // Periods are already strings, so they serve as titles directly; a missing class or a null
        // list gives an empty list.
        fill(acsPeriodNo, chosen == null || chosen.Periods == null ? new ArrayList<String>() : chosen.Periods, actvNoPeriodNumberFound);
        showAttendanceGroups();
    }

    void showAttendanceGroups() {
        SubjectWiseClassListResponse.ClassList chosen = chosenClass();
        // The radio button is read on every call, so the kind is right whichever listener calls
        // this.
        boolean group = rbAttendanceGroup.isChecked();
        String kind = group ? "attendance group" : "division";
        // attDivList becomes null when no class is chosen; titles treats that as empty, and
        // onNextClicked stops at the class spinner's -1 before indexing it.
        attDivList = chosen == null ? null : group ? chosen.AttendanceGroups : chosen.Divisions;
        // The label text set here is also what onNextClicked lowercases into its toast and puts
        // before the title in AttType.
        actvAttDiv.setText(group ? "Attendance Group" : "Division");
        actvNoAttDivFound.setText("No " + kind + " found");
        attNote.setText("A mark is saved for each student of the chosen " + kind
                + " for this subject, period and date; saving again replaces it.");
        fill(acsAttendanceGroup, titles(attDivList), actvNoAttDivFound);
    }

    List<String> titles(List<SubjectWiseClassListResponse.Choice> choices) {
        List<String> titles = new ArrayList<>();
        // The null check in the loop condition makes a null list give the same empty titles as an
        // empty one.
        for (int i = 0; choices != null && i < choices.size(); i++) {
            titles.add(choices.get(i).Title);
        }
        return titles;
    }

    /** Puts the titles in the spinner, or shows the list's "no ... found" text when there are none. */
    void fill(AppCompatSpinner spinner, List<String> titles, View noneFound) {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(mActivity, R.layout.spinner_item, titles);
        adapter.setDropDownViewResource(R.layout.row_paytype_spinner);
        spinner.setAdapter(adapter);
        // An empty spinner is hidden but keeps position -1, which is how onNextClicked finds the
        // missing choice.
        spinner.setVisibility(titles.isEmpty() ? View.GONE : View.VISIBLE);
        noneFound.setVisibility(titles.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @OnClick(R.id.acetAttendanceDate)
    void onAttendanceDateClicked(View view) {
        openDatePicker(acetAttendanceDate);
    }

    /** Opens the marking screen once every list has a choice; otherwise says which is missing. */
    @OnClick(R.id.cvNext)
    void onNextClicked(View view) {
        // The two arrays run in parallel, and the first list without a choice, in the order class,
        // division or group, subject, period, is reported. Example: a class with no subjects
        // leaves acsSubject at -1, so the toast reads "Please choose the " plus actvSubjectTitle's
        // text in lower case.
        AppCompatSpinner[] lists = {acsClass, acsAttendanceGroup, acsSubject, acsPeriodNo};
        AppCompatTextView[] labels = {actvClassLabel, actvAttDiv, actvSubjectTitle, actvPeriodNumberTitle};
        for (int i = 0; i < lists.length; i++) {
            if (lists[i].getSelectedItemPosition() < 0) {
                Toast.makeText(mActivity, "Please choose the " + labels[i].getText().toString().toLowerCase(), Toast.LENGTH_SHORT).show();
                return;
            }
        }
        SubjectWiseClassListResponse.ClassList chosen = chosenClass();
        // Spinner positions index attDivList and chosen.Subjects directly, which holds because
        // showAttendanceGroups and showClass built the titles from these same lists in order.
        SubjectWiseClassListResponse.Choice attDiv = attDivList.get(acsAttendanceGroup.getSelectedItemPosition());
        SubjectWiseClassListResponse.Choice subject = chosen.Subjects.get(acsSubject.getSelectedItemPosition());
        Bundle args = new Bundle();
        args.putString("ClassId", chosen.ClassId);
        args.putString("Class", chosen.Title);
        // By the radio choice the bundle holds only one of the two keys, GroupId or DivisionId.
        args.putString(rbAttendanceGroup.isChecked() ? "GroupId" : "DivisionId", attDiv.Id);
        // Label plus title, for example "Division", a space and the chosen division's title.
        args.putString("AttType", actvAttDiv.getText() + " " + attDiv.Title);
        args.putString("SubjectId", subject.Id);
        args.putString("Subject", subject.Title);
        // The period travels as its shown text, since the periods are plain strings.
        args.putString("PeriodNo", acsPeriodNo.getSelectedItem().toString());
        // The date goes as shown in the field; this screen does not convert it to the server form.
        args.putString("Date", acetAttendanceDate.getText().toString());
        SubWiseAttenScndryFragment fragment = new SubWiseAttenScndryFragment();
        fragment.setArguments(args);
        // Pushed over this screen, which stays hidden with its choices, so back returns to them
        // unchanged.
        mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
    }
}
