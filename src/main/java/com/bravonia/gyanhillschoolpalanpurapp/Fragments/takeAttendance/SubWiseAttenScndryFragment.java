/*
 * Loads the students for the class, division or group, subject, period and date passed in the
 * arguments, and shows each with their saved mark and a present count. Marks can be turned over
 * row by row or all at once. The students list is shared by the adapter, showCount and the save.
 * Every change edits a student's Status in place and then calls showCount to recount and redraw.
 * Saving sends all marks as one string, and the reply replaces the list through the same callback
 * the load uses.
 */
package com.bravonia.gyanhillschoolpalanpurapp.Fragments.takeAttendance;

import android.os.Bundle;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravonia.gyanhillschoolpalanpurapp.Fragments.BaseFragment;
import com.bravonia.gyanhillschoolpalanpurapp.R;
import com.bravonia.gyanhillschoolpalanpurapp.Utils.Common_Methods;
import com.bravonia.gyanhillschoolpalanpurapp.Utils.ConnectionUtil;
import com.bravonia.gyanhillschoolpalanpurapp.api.WebApiClient;
import com.bravonia.gyanhillschoolpalanpurapp.response.SubjectWiseStudentListResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Marks the students of the chosen division or group present or absent for one subject and period,
 * starting from the marks already saved, and saves the marks. The choices come as arguments from
 * SubjectWiseAttendanceFragment.
 */
public class SubWiseAttenScndryFragment extends BaseFragment {

    @BindView(R.id.llStudentList)
    LinearLayout llStudentList;
    @BindView(R.id.rvStudentList)
    RecyclerView rvStudentList;
    @BindView(R.id.accbSelectAll)
    AppCompatCheckBox accbSelectAll;
    @BindView(R.id.accbPresentAll)
    AppCompatCheckBox accbPresentAll;
    @BindView(R.id.actvNoStudentFound)
    AppCompatTextView actvNoStudentFound;
    @BindView(R.id.cvCreate)
    CardView cvCreate;
    @BindView(R.id.actvStatus)
    AppCompatTextView actvStatus;
    @BindView(R.id.actvClass)
    AppCompatTextView actvClass;
    @BindView(R.id.actvDate)
    AppCompatTextView actvDate;
    @BindView(R.id.actvAttType)
    AppCompatTextView actvAttType;
    @BindView(R.id.actvSubject)
    AppCompatTextView actvSubject;
    @BindView(R.id.actvPeriodNumber)
    AppCompatTextView actvPeriodNumber;
    @BindView(R.id.actvCount)
    AppCompatTextView actvCount;

    Bundle args;
    /** The students shown; a Status of "P" is the present mark. */
    List<SubjectWiseStudentListResponse.StudentList> students = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sub_wise_atten_scndry, container, false);
        ButterKnife.bind(this, view);
        mActivity.setTitle("Mark Attendance", 2);

        // Every argument read here and in the save comes from this bundle, so it must be set
        // before the fragment is shown.
        args = getArguments();
        actvClass.setText(args.getString("Class"));
        actvDate.setText(args.getString("Date"));
        actvAttType.setText(args.getString("AttType"));
        actvSubject.setText(args.getString("Subject"));
        actvPeriodNumber.setText(args.getString("PeriodNo"));
        rvStudentList.setLayoutManager(new LinearLayoutManager(mActivity));
        rvStudentList.setAdapter(new StudentAdapter());

        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            // A missing DivisionId or GroupId is sent as an empty string.
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getSubjectWiseAttendance(args.getString("ClassId"),
                    args.getString("DivisionId", ""), args.getString("GroupId", ""), args.getString("SubjectId"),
                    args.getString("PeriodNo"), methods.convertDateFormat(args.getString("Date")), studentsCallback(null));
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
        return view;
    }

    /**
     * Shows the students with their saved marks and whether attendance was already taken; answers
     * both the load and the save, which then says so.
     */
    Callback<SubjectWiseStudentListResponse> studentsCallback(final String doneMessage) {
        return new Callback<SubjectWiseStudentListResponse>() {
            @Override
            public void success(SubjectWiseStudentListResponse response, Response rawResponse) {
                methods.isProgressHide();
                // On any status other than 1, the message is shown and the list on screen stays as
                // it was, including unsaved marks.
                if (response.statusCode != 1) {
                    Toast.makeText(mActivity, response.message, Toast.LENGTH_SHORT).show();
                    return;
                }
                students = response.studentList;
                boolean taken = false;
                for (SubjectWiseStudentListResponse.StudentList student : students) {
                    // A non-empty Status on any single student, whether P, A or L, is enough to
                    // show the attendance as taken.
                    taken |= !student.Status.isEmpty();
                }
                actvStatus.setText(taken ? "Attendance already taken" : "Attendance not taken yet");
                // An empty list hides the list block and shows the no-students text instead.
                llStudentList.setVisibility(students.isEmpty() ? View.GONE : View.VISIBLE);
                actvNoStudentFound.setVisibility(students.isEmpty() ? View.VISIBLE : View.GONE);
                showCount();
                if (doneMessage != null) {
                    Toast.makeText(mActivity, doneMessage, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                methods.isProgressHide();
                mActivity.errorType(error);
            }
        };
    }

    /** Shows present out of total, redraws the rows and ticks the "all" boxes when all are present. */
    void showCount() {
        int present = 0;
        for (SubjectWiseStudentListResponse.StudentList student : students) {
            present += "P".equals(student.Status) ? 1 : 0;
        }
        actvCount.setText("Present: " + present + " / " + students.size());
        // present > 0 keeps the boxes unticked for an empty list, where 0 == 0 would otherwise
        // tick them. With 30 of 30 present the boxes tick; with 29 of 30 they don't.
        accbSelectAll.setChecked(present > 0 && present == students.size());
        // Both boxes mirror one state, so either can be used to mark everyone.
        accbPresentAll.setChecked(accbSelectAll.isChecked());
        rvStudentList.getAdapter().notifyDataSetChanged();
    }

    void markAll(boolean present) {
        for (SubjectWiseStudentListResponse.StudentList student : students) {
            // Overwrites every mark, a leave L included, with P or A.
            student.Status = present ? "P" : "A";
        }
        showCount();
    }

    @OnClick(R.id.accbSelectAll)
    void onSelectAllCheckboxClicked(View view) {
        // A CheckBox toggles its checked state before the click handler runs, so isChecked is the
        // state just chosen.
        markAll(accbSelectAll.isChecked());
    }

    @OnClick(R.id.accbPresentAll)
    void onPresentAllCheckboxClicked(View view) {
        markAll(accbPresentAll.isChecked());
    }

    @OnClick(R.id.actvPresent)
    void onPresentAllTextViewClicked(View view) {
        // The label has no box of its own, so it flips the present-all state: while that box is
        // ticked, a tap marks everyone absent.
        markAll(!accbPresentAll.isChecked());
    }

    /** Sends every student's mark (unmarked ones absent), replacing the marks saved before. */
    @OnClick(R.id.cvCreate)
    void onCreateClicked(View view) {
        if (!ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            return;
        }
        StringBuilder marks = new StringBuilder();
        for (SubjectWiseStudentListResponse.StudentList student : students) {
            // Builds StudentId:Status pairs joined by commas, with the comma only before the
            // second and later pairs. An unmarked student is sent as A. For student 12 marked P
            // and student 15 unmarked, the string is 12:P,15:A.
            marks.append(marks.length() == 0 ? "" : ",").append(student.StudentId).append(":").append(student.Status.isEmpty() ? "A" : student.Status);
        }
        methods.isProgressShow(mActivity);
        // The reply goes through studentsCallback as well, so the list is reloaded from it, and
        // the saved message shows only on status 1.
        WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().saveSubjectWiseAttendance(args.getString("ClassId"),
                args.getString("DivisionId", ""), args.getString("GroupId", ""), args.getString("SubjectId"),
                args.getString("PeriodNo"), methods.convertDateFormat(args.getString("Date")),
                Common_Methods.getLoginUser(mActivity).getUserId(), marks.toString(), studentsCallback("Attendance saved"));
    }

    /** One row per student: the name and the present mark, which a tap on the row turns over. */
    class StudentAdapter extends RecyclerView.Adapter<StudentAdapter.ViewHolder> {

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_subject_attendance_student, parent, false));
        }

        @Override
        public void onBindViewHolder(final ViewHolder viewHolder, int position) {
            final SubjectWiseStudentListResponse.StudentList student = students.get(position);
            // Only P ticks the box. A, L and an empty Status all show unticked; L is labelled
            // Leave and the others Absent.
            boolean present = "P".equals(student.Status);
            viewHolder.tvStudentName.setText(student.Name);
            viewHolder.accbPresent.setChecked(present);
            viewHolder.accbPresent.setText(present ? "Present" : "L".equals(student.Status) ? "Leave" : "Absent");
            // The listener captures this row's student, so it is set again on every bind to match
            // the recycled view.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // P turns to A, and anything else, L or unmarked included, turns to P.
                    // showCount then redraws every row and both boxes.
                    student.Status = "P".equals(student.Status) ? "A" : "P";
                    showCount();
                }
            });
        }

        @Override
        public int getItemCount() {
            return students.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            TextView tvStudentName;
            AppCompatCheckBox accbPresent;

            ViewHolder(View view) {
                super(view);
                tvStudentName = view.findViewById(R.id.tvStudentName);
                accbPresent = view.findViewById(R.id.accbPresent);
            }
        }
    }
}
