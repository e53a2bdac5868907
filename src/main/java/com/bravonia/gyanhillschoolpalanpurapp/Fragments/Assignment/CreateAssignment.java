package com.bravonia.gyanhillschoolpalanpurapp.Fragments.Assignment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravonia.gyanhillschoolpalanpurapp.Fragments.BaseFragment;
import com.bravonia.gyanhillschoolpalanpurapp.R;

/**
 * Adds an assignment (title, subject, scope, dates, remark and attachments) or shows one opened
 * from the list so it can be deleted. Skeleton: the [assignments] issue completes it.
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

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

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
        mActivity.setTitle("Add Assignment", 2);
        return view;
    }

    @OnClick(R.id.llEndDate)
    void DateDialog() {
        // Filled by the [assignments] issue.
    }

    @OnClick(R.id.llStartDate)
    void startDateDialog() {
        // Filled by the [assignments] issue.
    }

    @OnClick(R.id.llAttachment)
    void selectAttachmentOption() {
        // Filled by the [assignments] issue.
    }

    @OnClick(R.id.btn_submit)
    void createHomeWork() {
        // Filled by the [assignments] issue.
    }

    @OnClick(R.id.btn_delete)
    void deleteClassWork() {
        // Filled by the [assignments] issue.
    }

    @OnClick(R.id.btnSubject)
    void selectSubject() {
        // Filled by the [assignments] issue.
    }

    @OnClick(R.id.btnScope)
    void selectScope() {
        // Filled by the [assignments] issue.
    }
}
