/*
 * Runs the assignment form in two modes chosen by the first argument. An empty argument means a
 * new assignment that the user fills in. Any other value is the id of a cached row, which is
 * loaded into the form; the form then shows Delete instead of Submit. The subject and scope
 * dialogs both go through withOptions, which fetches the batch's subjects and divisions once and
 * keeps them in options. Picked files arrive through onAttachmentPicked into attachments. Submit
 * and delete both finish through backToListOn, which leaves this screen and reloads the list
 * beneath it on the affected day.
 */
package com.bravonia.gyanhillschoolpalanpurapp.Fragments.Assignment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.gyanhillschoolpalanpurapp.Fragments.BaseFragment;
import com.bravonia.gyanhillschoolpalanpurapp.R;
import com.bravonia.gyanhillschoolpalanpurapp.Utils.Common_Methods;
import com.bravonia.gyanhillschoolpalanpurapp.Utils.ConnectionUtil;
import com.bravonia.gyanhillschoolpalanpurapp.api.WebApiClient;
import com.bravonia.gyanhillschoolpalanpurapp.response.AssignmentResponse;
import com.bravonia.gyanhillschoolpalanpurapp.response.EmployeeAssignmentList;
import com.bravonia.gyanhillschoolpalanpurapp.response.EmployeeAssignmentList_Table;
import com.bravonia.gyanhillschoolpalanpurapp.response.Login_Response_Table;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;
import retrofit.mime.TypedFile;

/**
 * Adds an assignment (title, one of the batch's subjects, one or more of its divisions as the
 * scope, start and end date, remark and attached files), or shows one opened from the list, read
 * from the local cache by its id, so that it can be deleted.
 */
public class CreateAssignment extends BaseFragment {

    @BindView(R.id.tvEndDate)
    TextView tvEndDate;
    @BindView(R.id.tvStartDate)
    TextView tvStartDate;
    @BindView(R.id.etAsgTitle)
    EditText etAsgTitle;
    @BindView(R.id.etAsgRemark)
    EditText etAsgRemark;
    @BindView(R.id.llEndDate)
    LinearLayout llEndDate;
    @BindView(R.id.llStartDate)
    LinearLayout llStartDate;
    @BindView(R.id.llAttachment)
    LinearLayout llAttachment;
    @BindView(R.id.llAttFiles)
    LinearLayout llAttFiles;
    @BindView(R.id.btn_submit)
    Button btn_submit;
    @BindView(R.id.btn_delete)
    Button btn_delete;
    @BindView(R.id.btnSubject)
    Button btnSubject;
    @BindView(R.id.btnScope)
    Button btnScope;

    /**
     * Bundle keys for the two arguments that newInstance stores.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * The signed-in user, read in onCreateView. Its user, batch and org ids go out with the
     * requests.
     */
    private Login_Response_Table login;
    /** The opened assignment's cached row; null for a new one. */
    private EmployeeAssignmentList opened;
    /** The batch's subjects and divisions, fetched when first needed. */
    private AssignmentResponse options;
    /**
     * The chosen subject. It stays null until one is picked in the dialog, and submit refuses a
     * null subject.
     */
    private AssignmentResponse.Subject subject;
    /** Which of options.Divisions are chosen, and their ids joined by ",". */
    private boolean[] scopeChecked;
    private String divisionIds = "";
    /**
     * Files copied into the cache, in the order they were picked. That order numbers their parts
     * in the request.
     */
    private final List<File> attachments = new ArrayList<>();

    /**
     * param1 is the id of an assignment opened from the list, "" for a new one. Arguments go in
     * a Bundle so they survive recreation of the fragment.
     */
    public static CreateAssignment newInstance(String param1, String param2) {
        CreateAssignment fragment = new CreateAssignment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_create_assignment, container, false);
        ButterKnife.bind(this, view);
        login = Common_Methods.getLoginUser(mActivity);
        String assignmentId = getArguments().getString(ARG_PARAM1);
        // Expects the arguments that newInstance sets. An empty param1 selects add mode; any other
        // value is parsed as a long id.
        mActivity.setTitle(assignmentId.isEmpty() ? "Add Assignment" : "Assignment", 2);
        if (!assignmentId.isEmpty()) {
            // Long.parseLong throws NumberFormatException if the id is not a whole number.
            showOpened(Long.parseLong(assignmentId));
        }
        return view;
    }

    /**
     * Fills the form with the opened assignment; it can be deleted, not sent again.
     */
    private void showOpened(long assignmentId) {
        // The row must be in the local cache. When none matches, querySingle returns null and the
        // next line throws.
        opened = new Select().from(EmployeeAssignmentList.class)
                .where(EmployeeAssignmentList_Table.AssignmentId.eq(assignmentId)).querySingle();
        etAsgTitle.setText(opened.getTitle());
        btnSubject.setText(opened.getSubjectName());
        btnScope.setText(opened.getScope());
        tvStartDate.setText(opened.getStartDate());
        tvEndDate.setText(opened.getEndDate());
        etAsgRemark.setText(opened.getRemark());
        if (!TextUtils.isEmpty(opened.getAttachmentNames())) {
            // Attachment names are split on ", ", so "a.pdf, b.jpg" lists two names. Only names
            // are shown here: attachments stays empty.
            for (String name : opened.getAttachmentNames().split(", ")) {
                addFileName(name);
            }
        }
        // Only the button texts are set here, not subject or divisionIds. This form could not pass
        // submit's checks, so delete is the only action left.
        btn_submit.setVisibility(View.GONE);
        btn_delete.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.llEndDate)
    void DateDialog() {
        openDatePicker(tvEndDate);
    }

    @OnClick(R.id.llStartDate)
    void startDateDialog() {
        openDatePicker(tvStartDate);
    }

    @OnClick(R.id.llAttachment)
    void selectAttachmentOption() {
        pickAttachment("*/*");
    }

    /**
     * Each picked file is listed by name and sent with the assignment.
     */
    @Override
    protected void onAttachmentPicked(File file) {
        // Each pick appends a file, so a file picked twice is sent twice.
        attachments.add(file);
        addFileName(file.getName());
    }

    private void addFileName(String name) {
        TextView fileName = new TextView(mActivity);
        fileName.setText(name);
        llAttFiles.addView(fileName);
    }

    /**
     * Checks that title, subject, scope and both dates are given and the end is not before the
     * start, marking the first field that fails; then sends the assignment with its files.
     */
    @OnClick(R.id.btn_submit)
    void createHomeWork() {
        try {
            String start = tvStartDate.getText().toString();
            String end = tvEndDate.getText().toString();
            // fields, refused and messages run in parallel: index i of each is one check, in the
            // order the checks are reported. tvEndDate appears twice because both the empty-date
            // check and the order check mark it.
            TextView[] fields = {etAsgTitle, btnSubject, btnScope, tvStartDate, tvEndDate, tvEndDate};
            // Because of &&, the order test runs only when both dates are set, so parse never sees
            // an empty date. For example, a start of 10/06 and an end of 09/06 in the same year is
            // refused with the last message. Equal dates pass, because before() is strict.
            boolean[] refused = {etAsgTitle.getText().toString().trim().isEmpty(), subject == null,
                    divisionIds.isEmpty(), start.isEmpty(), end.isEmpty(), !start.isEmpty() && !end.isEmpty()
                    && SDF_DD_SLASH_MM_SLASH_YYYY.parse(end).before(SDF_DD_SLASH_MM_SLASH_YYYY.parse(start))};
            String[] messages = {"Please enter the title", "Please select the subject", "Please select the scope",
                    "Please select the start date", "Please select the end date",
                    "The end date can't be before the start date"};
            // All marks are cleared first, so an error the user has since corrected does not stay
            // on the field.
            for (TextView field : fields) {
                field.setError(null);
            }
            // Stops at the first failing check, so only one field is marked and only one snackbar
            // shows.
            for (int i = 0; i < fields.length; i++) {
                if (refused[i]) {
                    fields[i].setError(messages[i]);
                    methods.showSnackbar(mActivity.rl_main, messages[i]);
                    return;
                }
            }
            if (online()) {
                Map<String, TypedFile> files = new LinkedHashMap<>();
                // Parts are named Attachment1, Attachment2 and so on, in pick order; LinkedHashMap
                // keeps that order. With no files picked, an empty map is sent.
                for (int i = 0; i < attachments.size(); i++) {
                    files.put("Attachment" + (i + 1), new TypedFile("application/octet-stream", attachments.get(i)));
                }
                methods.isProgressShow(mActivity);
                // The title is trimmed but the remark is sent as typed. Both dates go through
                // methods.convertDateFormat. backToListOn(start, …) makes the list reopen on the
                // start day.
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().addEmpAssignment(login.getUserId(),
                        login.getBatchId(), login.getOrgId(), etAsgTitle.getText().toString().trim(), subject.SubjectId,
                        divisionIds, methods.convertDateFormat(start), methods.convertDateFormat(end),
                        etAsgRemark.getText().toString(), files, backToListOn(start, "Assignment added"));
            }
        } catch (Exception e) {
            // Any exception before the request goes out, such as a date that does not parse, is
            // only printed. The user sees no message and nothing is sent.
            e.printStackTrace();
        }
    }

    @OnClick(R.id.btn_delete)
    void deleteClassWork() {
        // Reachable only in opened mode, the one mode in which the delete button shows, so opened
        // is set.
        if (online()) {
            methods.isProgressShow(mActivity);
            // The list reopens on the assignment's assigned date. If that date is not dd/MM/yyyy,
            // backToListOn leaves the list's day unchanged.
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().deleteEmpAssignment(
                    String.valueOf(opened.getAssignmentId()), login.getUserId(),
                    backToListOn(opened.getAssignedDate(), "Assignment deleted"));
        }
    }

    @OnClick(R.id.btnSubject)
    void selectSubject() {
        withOptions(new Runnable() {
            @Override
            public void run() {
                // Each entry shows the subject and its class: a Title of Maths and a ClassName of
                // 5 give "Maths (5)". names is final so the click handler can copy the chosen
                // entry onto the button.
                final String[] names = new String[options.Subjects.size()];
                for (int i = 0; i < names.length; i++) {
                    names[i] = options.Subjects.get(i).Title + " (" + options.Subjects.get(i).ClassName + ")";
                }
                new AlertDialog.Builder(mActivity).setTitle("Select Subject")
                        .setItems(names, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // which indexes names and Subjects alike, because names was built
                                // in the order of Subjects.
                                subject = options.Subjects.get(which);
                                btnSubject.setText(names[which]);
                            }
                        }).show();
            }
        });
    }

    @OnClick(R.id.btnScope)
    void selectScope() {
        withOptions(new Runnable() {
            @Override
            public void run() {
                String[] names = new String[options.Divisions.size()];
                for (int i = 0; i < names.length; i++) {
                    names[i] = options.Divisions.get(i).Title;
                }
                // Created once and kept, so reopening the dialog shows the earlier ticks. Its size
                // matches options.Divisions because options is fetched only once.
                if (scopeChecked == null) {
                    scopeChecked = new boolean[names.length];
                }
                new AlertDialog.Builder(mActivity).setTitle("Select Scope")
                        .setMultiChoiceItems(names, scopeChecked, new DialogInterface.OnMultiChoiceClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which, boolean isChecked) {
                                // Each tick is written into the same array. The whole selection is
                                // then rebuilt, so divisionIds and the button label match the
                                // ticks after every change.
                                scopeChecked[which] = isChecked;
                                List<String> ids = new ArrayList<>();
                                List<String> titles = new ArrayList<>();
                                for (int i = 0; i < scopeChecked.length; i++) {
                                    if (scopeChecked[i]) {
                                        ids.add(options.Divisions.get(i).DivisionId);
                                        titles.add(options.Divisions.get(i).Title);
                                    }
                                }
                                // Ticking the divisions with ids 4 and 7 gives "4,7", and the
                                // button lists their titles. Unticking all of them gives "", which
                                // submit refuses, and the label returns to "Select Scope".
                                divisionIds = TextUtils.join(",", ids);
                                btnScope.setText(titles.isEmpty() ? "Select Scope" : TextUtils.join(", ", titles));
                            }
                        }).setPositiveButton("OK", null).show();
            }
        });
    }

    /**
     * Runs show once the batch's subjects and divisions are here, fetching them the first time.
     */
    private void withOptions(final Runnable show) {
        // Once options is set it is reused for the life of this screen, so the subject and scope
        // lists are not fetched again.
        if (options != null) {
            show.run();
        } else if (online()) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().empAssignmentOptions(login.getBatchId(),
                    new Callback<AssignmentResponse>() {
                        @Override
                        public void success(AssignmentResponse response, Response rawResponse) {
                            methods.isProgressHide();
                            // Stored before show runs, because show reads options.
                            options = response;
                            show.run();
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            // options stays null, so the next tap on either button tries the fetch
                            // again.
                            methods.isProgressHide();
                            mActivity.errorType(error);
                        }
                    });
        }
    }

    /**
     * True when online; else tells the user so.
     */
    private boolean online() {
        if (!ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            return false;
        }
        return true;
    }

    /**
     * When the server has done it: says so and goes back to the list, reloaded on that day
     * (dd/MM/yyyy); else shows the server's message.
     */
    private Callback<AssignmentResponse> backToListOn(final String day, final String done) {
        // Shared by submit and delete, so both end in the same way.
        return new Callback<AssignmentResponse>() {
            @Override
            public void success(AssignmentResponse response, Response rawResponse) {
                methods.isProgressHide();
                // Any StatusCode other than 1 counts as refused. The form stays open with its
                // contents so the user can try again.
                if (response.StatusCode != 1) {
                    methods.showSnackbar(mActivity.rl_main, response.Message);
                    return;
                }
                Toast.makeText(mActivity, done, Toast.LENGTH_SHORT).show();
                FragmentManager manager = mActivity.getSupportFragmentManager();
                // Precondition: this screen was pushed over EmpAssignmentFragment. After the
                // immediate pop, the container holds that list, which the next line casts.
                manager.popBackStackImmediate();
                EmpAssignmentFragment list = (EmpAssignmentFragment) manager.findFragmentById(R.id.container);
                try {
                    // Moves the list's shown day to this one, converting dd/MM/yyyy to the list's
                    // shownDayFormat. A day that does not parse leaves the shown day unchanged,
                    // and the list still reloads.
                    list.tvDate.setText(list.shownDayFormat.format(SDF_DD_SLASH_MM_SLASH_YYYY.parse(day)));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                list.loadAssignments();
            }

            @Override
            public void failure(RetrofitError error) {
                methods.isProgressHide();
                mActivity.errorType(error);
            }
        };
    }
}
