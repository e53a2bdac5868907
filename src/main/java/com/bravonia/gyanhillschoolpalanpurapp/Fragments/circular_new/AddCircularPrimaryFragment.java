/*
 * Collects the first half of a circular into a CircularDraft that later steps read. It holds the
 * assignee from a fixed two-item spinner, a type from a list loaded from the server, the title,
 * remarks edited in a dialog, a picked date and any number of attached files. The type list
 * arrives asynchronously and fills its spinner when answered. Next validates the form, copies the
 * fields into draft.circular and pushes the recipients screen with the same draft. The draft lives
 * as long as this fragment object, so pressing Next again updates it in place.
 */
package com.bravonia.gyanhillschoolpalanpurapp.Fragments.circular_new;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravonia.gyanhillschoolpalanpurapp.Fragments.BaseFragment;
import com.bravonia.gyanhillschoolpalanpurapp.R;
import com.bravonia.gyanhillschoolpalanpurapp.api.WebApi;
import com.bravonia.gyanhillschoolpalanpurapp.response.CircularListResponse;
import com.bravonia.gyanhillschoolpalanpurapp.response.CircularTypeListResponse;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * First step of sending a circular: who it is for, its type, title, remarks, date and attachments.
 * Next checks title, type and date and hands the draft on to the recipients.
 */
public class AddCircularPrimaryFragment extends BaseFragment {

    @BindView(R.id.acsAssignId)
    AppCompatSpinner acsAssignId;
    @BindView(R.id.acsCircularTypeListId)
    AppCompatSpinner acsCircularTypeListId;
    @BindView(R.id.acetTitle)
    AppCompatEditText acetTitle;
    @BindView(R.id.acetRemarks)
    EditText acetRemarks;
    @BindView(R.id.actvDate)
    AppCompatEditText acetDate;
    @BindView(R.id.acbAddCircular)
    AppCompatButton acbAddCircular;
    @BindView(R.id.cvAttachment)
    CardView cvAttachment;
    @BindView(R.id.actvAttachment)
    AppCompatTextView actvAttachment;
    @BindView(R.id.rvAttachment)
    RecyclerView rvAttachment;

    /**
     * One draft per fragment instance: circular gathers the text fields and recipients, and files
     * holds the picked files for upload.
     */
    private final CircularDraft draft = new CircularDraft();
    /**
     * Empty until the type list answers. Its indexes are the spinner positions minus one, because
     * the spinner's first row is the prompt.
     */
    private List<CircularTypeListResponse.CircularType> circularTypes = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_add_circular_primary, container, false);
        ButterKnife.bind(this, view);
        mActivity.setTitle("Create Circular", 2);
        acsAssignId.setAdapter(CircularHelper.spinnerAdapter(mActivity, Arrays.asList("Students", "Employees")));
        WebApi api = CircularHelper.api(this);
        if (api != null) {
            // When CircularHelper.api returns null, nothing is requested and the type spinner
            // stays without an adapter. Next then rejects every attempt, because the selected
            // position stays below 1.
            api.getCircularTypeList(new CircularHelper.Answer<CircularTypeListResponse>(this) {
                @Override
                void answered(CircularTypeListResponse response) {
                    circularTypes = response.circularTypeList;
                    acsCircularTypeListId.setAdapter(CircularHelper.spinnerAdapter(mActivity,
                            CircularHelper.typeNames("Select Circular Type", circularTypes)));
                }
            });
        }
        return view;
    }

    /**
     * A dialog with room for a longer text; OK puts it in acetRemarks. Its editor has the id of
     * the field it fills.
     */
    @OnClick(R.id.acetRemarks)
    void onRemarksClicked(View view) {
        final EditText editor = new EditText(mActivity);
        editor.setId(R.id.acetRemarks);
        editor.setMinLines(4);
        editor.setText(acetRemarks.getText());
        new AlertDialog.Builder(mActivity).setTitle("Remarks").setView(editor)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        acetRemarks.setText(editor.getText());
                    }
                }).setNegativeButton("Cancel", null).show();
    }

    @OnClick(R.id.actvDate)
    void onStartDateClicked(View view) {
        openDatePicker(acetDate);
    }

    @OnClick(R.id.acbAddCircular)
    void onAddCircularClicked(View view) {
        // Position 0 is the prompt row and -1 means the spinner has no items yet, so only
        // positions from 1 up are real types. For example, position 3 picks circularTypes.get(2).
        int type = acsCircularTypeListId.getSelectedItemPosition();
        // The checks run in order, and only the first failing one is reported.
        if (acetTitle.getText().toString().trim().isEmpty()) {
            acetTitle.setError("Please enter the title");
        } else if (type < 1) {
            methods.showSnackbar(mActivity.rl_main, "Please select the circular type");
        } else if (acetDate.getText().toString().isEmpty()) {
            acetDate.setError("Please select the date");
        } else {
            CircularListResponse.Circular circular = draft.circular;
            String assignTo = acsAssignId.getSelectedItem().toString();
            if (!assignTo.equals(circular.AssignTo)) {
                // Recipients chosen for the other assignee no longer fit.
                circular.Recipients.clear();
            }
            circular.AssignTo = assignTo;
            // The type id and title both come from the same type - 1 index, so they always
            // describe one list entry.
            circular.CircularTypeId = circularTypes.get(type - 1).CircularTypeId;
            circular.CircularType = circularTypes.get(type - 1).Title;
            circular.Title = acetTitle.getText().toString().trim();
            circular.Remarks = acetRemarks.getText().toString();
            circular.Date = acetDate.getText().toString();
            // The recipients screen gets this draft back through CircularDraft.of, from what
            // draft.to attaches here.
            mActivity.pushFragmentDontIgnoreCurrent(draft.to(new AddCircularSecondaryFragment()), 3);
        }
    }

    @OnClick(R.id.cvAttachment)
    void selectAttachmentOption(View view) {
        // Any MIME type is accepted.
        pickAttachment("*/*");
    }

    @Override
    protected void onAttachmentPicked(File file) {
        // files and Attachments each grow by one entry per pick, with no duplicate check, so a
        // file picked twice is listed and sent twice. The label counts files: three picks show
        // "Add Attachment (3)".
        draft.files.add(file);
        draft.circular.Attachments.add(file.getName());
        actvAttachment.setText("Add Attachment (" + draft.files.size() + ")");
        CircularHelper.showTexts(rvAttachment, draft.circular.Attachments, null);
    }
}
