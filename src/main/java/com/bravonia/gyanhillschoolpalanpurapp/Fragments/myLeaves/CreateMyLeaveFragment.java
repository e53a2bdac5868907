/*
 * Shows the leave application as spinners and edit texts, hands those views to bindForm, and
 * passes every tap to the shared picker, chooser and send steps of LeaveFormFragment. The period
 * spinner feeds setPeriod, which shows the single time row only for leave in hours. The type
 * spinner gets its entries only when onTypesLoaded runs after the types arrive, and it feeds
 * setType. Each picked file reaches showAttachments, which recounts the caption and redraws the
 * list from the shared attachments list.
 */
package com.bravonia.gyanhillschoolpalanpurapp.Fragments.myLeaves;

import android.os.Bundle;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravonia.gyanhillschoolpalanpurapp.R;

import java.util.List;

/**
 * Applies for an employee leave: type and period on spinners, dates and times on pickers, a reason
 * typed or picked, attachments listed below; LeaveFormFragment checks it against the type's balance
 * and sends it.
 */
public class CreateMyLeaveFragment extends LeaveFormFragment {

    @BindView(R.id.acetReportDate)
    AppCompatEditText acetReportDate;
    @BindView(R.id.acsLeavePeriod)
    AppCompatSpinner acsLeavePeriod;
    @BindView(R.id.acsLeaveType)
    AppCompatSpinner acsLeaveType;
    @BindView(R.id.llTime)
    LinearLayout llTime;
    @BindView(R.id.acetFromTime)
    AppCompatEditText acetFromTime;
    @BindView(R.id.acetToTime)
    AppCompatEditText acetToTime;
    @BindView(R.id.acetAvailableLeave)
    AppCompatEditText acetAvailableLeave;
    @BindView(R.id.acetFromDate)
    AppCompatEditText acetFromDate;
    @BindView(R.id.acetToDate)
    AppCompatEditText acetToDate;
    @BindView(R.id.acetNoOfLeave)
    AppCompatEditText acetNoOfLeave;
    @BindView(R.id.acetLeaveReason)
    AppCompatEditText acetLeaveReason;
    @BindView(R.id.cvAttachment)
    CardView cvAttachment;
    @BindView(R.id.actvAttachment)
    AppCompatTextView actvAttachment;
    @BindView(R.id.rvAttachment)
    RecyclerView rvAttachment;
    @BindView(R.id.actvTitleLeavePeriod)
    AppCompatTextView actvTitleLeavePeriod;
    @BindView(R.id.actvTitleLeaveType)
    AppCompatTextView actvTitleLeaveType;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_create_my_leave, container, false);
        ButterKnife.bind(this, view);
        // This has to follow ButterKnife.bind, because the fields handed over stay null until
        // binding. llTime is the one time row that setPeriod hides or shows.
        bindForm("Apply Leave", acetReportDate, acetFromDate, acetToDate, acetFromTime, acetToTime, acetAvailableLeave,
                acetNoOfLeave, acetLeaveReason, llTime);
        // The entries are PERIODS in order, so a spinner position is the period code itself: 0 is
        // full day, 1 is half day and 2 is hours.
        acsLeavePeriod.setAdapter(new ArrayAdapter<>(mActivity, R.layout.spinner_item, PERIODS));
        acsLeavePeriod.setOnItemSelectedListener(new Selection() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                setPeriod(position);
            }
        });
        // No adapter is set here; the type entries arrive in onTypesLoaded once the server
        // answers.
        acsLeaveType.setOnItemSelectedListener(new Selection() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the "select" entry, so the types start at 1.
                setType(position == 0 ? null : leaveTypes.get(position - 1));
            }
        });
        rvAttachment.setLayoutManager(new LinearLayoutManager(mActivity));
        // The adapter reads the shared attachments list directly, so showAttachments only has to
        // notify it.
        rvAttachment.setAdapter(new AttachmentAdapter());
        return view;
    }

    /**
     * Supplies an empty onNothingSelected, so each spinner listener overrides only onItemSelected.
     */
    abstract static class Selection implements AdapterView.OnItemSelectedListener {
        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }

    @Override
    void onTypesLoaded() {
        List<String> titles = typeTitles();
        // typeTitles builds a new list, so the placeholder goes in front without touching
        // leaveTypes. It shifts every title one place, so title i+1 is leaveTypes i.
        titles.add(0, "- Select Leave Type -");
        acsLeaveType.setAdapter(new ArrayAdapter<>(mActivity, R.layout.spinner_item, titles));
        // Restores the choice after a reload. leaveType is then an element of the fresh list, so a
        // type at index 2 selects position 3. With nothing chosen, indexOf gives -1 and the
        // selection is position 0, the placeholder.
        acsLeaveType.setSelection(leaveTypes.indexOf(leaveType) + 1);
    }

    @Override
    void showAttachments() {
        // Runs after each picked file has been added, so the count and the rows already include
        // it.
        actvAttachment.setText("Attachments: " + attachments.size());
        rvAttachment.getAdapter().notifyDataSetChanged();
    }

    @OnClick(R.id.acetReportDate)
    void onReportDateClicked(View view) {
        pickDate(acetReportDate);
    }

    @OnClick(R.id.acetFromTime)
    void onFromTimeClicked(View view) {
        pickTime(acetFromTime);
    }

    @OnClick(R.id.acetToTime)
    void onToTimeClicked(View view) {
        pickTime(acetToTime);
    }

    @OnClick(R.id.acetFromDate)
    void onFromDateClicked(View view) {
        pickDate(acetFromDate);
    }

    @OnClick(R.id.acetToDate)
    void onToDateClicked(View view) {
        pickDate(acetToDate);
    }

    @OnClick(R.id.cvAttachment)
    void selectAttachmentOption(View view) {
        // Any MIME type is accepted for an attachment.
        pickAttachment("*/*");
    }

    @OnClick(R.id.acibSearchReason)
    void onSearchReasonClicked(View view) {
        chooseReason();
    }

    @OnClick(R.id.acbCreateLeave)
    void onCreateLeaveClicked(View view) {
        // sendLeave runs the checks first and toasts the first one that fails instead of sending.
        sendLeave();
    }

    /**
     * The chosen files, one name a row.
     */
    class AttachmentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(LayoutInflater.from(mActivity).inflate(android.R.layout.simple_list_item_1, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText(attachments.get(position).getName());
        }

        @Override
        public int getItemCount() {
            return attachments.size();
        }
    }
}
