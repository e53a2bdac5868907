/*
 * Shows the finished draft, read back with CircularDraft.of, and sends it in one request.
 * CircularHelper.show fills the text views and lists from draft.circular, and the scope line is
 * computed here from the recipients. The send button builds a multipart map of the picked files
 * and turns the recipients into JSON with Gson. On a statusCode of 1 it clears the fragment back
 * stack; any other code shows the server's message and keeps this screen.
 */
package com.bravonia.gyanhillschoolpalanpurapp.Fragments.circular_new;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravonia.gyanhillschoolpalanpurapp.Fragments.BaseFragment;
import com.bravonia.gyanhillschoolpalanpurapp.R;
import com.bravonia.gyanhillschoolpalanpurapp.Utils.Common_Methods;
import com.bravonia.gyanhillschoolpalanpurapp.api.WebApi;
import com.bravonia.gyanhillschoolpalanpurapp.response.CircularListResponse;
import com.google.gson.Gson;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import retrofit.mime.TypedFile;

/**
 * Last step of sending a circular: the whole draft to check (actvScope names the organisations it
 * reaches), then sent with its attachments; the screen returns to the circular list.
 */
public class AddCircularTertiaryFragment extends BaseFragment {

    @BindView(R.id.llMain)
    LinearLayout llMain;
    @BindView(R.id.rvSelectedList)
    RecyclerView rvSelectedList;
    @BindView(R.id.actvTitle)
    AppCompatTextView actvTitle;
    @BindView(R.id.actvRemarks)
    AppCompatTextView actvRemarks;
    @BindView(R.id.actvDate)
    AppCompatTextView actvDate;
    @BindView(R.id.actvAttachment)
    AppCompatTextView actvAttachment;
    @BindView(R.id.actvCircularType)
    AppCompatTextView actvCircularType;
    @BindView(R.id.actvAssignee)
    AppCompatTextView actvAssignee;
    @BindView(R.id.rvAttachment)
    RecyclerView rvAttachment;
    @BindView(R.id.actvNoCircularAdded)
    AppCompatTextView actvNoCircularAdded;
    @BindView(R.id.actvScope)
    AppCompatTextView actvScope;

    private CircularDraft draft;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_add_circular_tertiary, container, false);
        ButterKnife.bind(this, view);
        mActivity.setTitle("Review Circular", 2);
        draft = CircularDraft.of(this);
        CircularHelper.show(draft.circular, actvTitle, actvRemarks, actvDate, actvCircularType, actvAssignee,
                actvAttachment, rvAttachment, rvSelectedList, actvNoCircularAdded);
        // A LinkedHashSet keeps the order in which organisations first appear and drops repeats:
        // recipients in organisations A, B, A give "A, B".
        Set<String> organisations = new LinkedHashSet<>();
        for (CircularListResponse.Recipient recipient : draft.circular.Recipients) {
            organisations.add(recipient.Organisation);
        }
        actvScope.setText(TextUtils.join(", ", organisations));
        return view;
    }

    @OnClick(R.id.acbAddCircular)
    void onNextClicked(View view) {
        WebApi api = CircularHelper.api(this);
        // With no client the tap does nothing, and no message is shown.
        if (api == null) {
            return;
        }
        CircularListResponse.Circular circular = draft.circular;
        // Keys are numbered from the map's size before each put, giving Attachment0, Attachment1
        // and so on in pick order, and the LinkedHashMap keeps that order. Every file is sent as
        // application/octet-stream, whatever its real type.
        Map<String, TypedFile> attachments = new LinkedHashMap<>();
        for (File file : draft.files) {
            attachments.put("Attachment" + attachments.size(), new TypedFile("application/octet-stream", file));
        }
        // The date goes through methods.convertDateFormat while the draft keeps the value entered
        // in the form, and the recipients travel as a single JSON string.
        api.addCircular(Common_Methods.getLoginUser(mActivity).getUserId(), circular.AssignTo, circular.CircularTypeId,
                circular.Title, circular.Remarks, methods.convertDateFormat(circular.Date), new Gson().toJson(circular.Recipients),
                attachments, new CircularHelper.Answer<CircularListResponse>(this) {
                    @Override
                    void answered(CircularListResponse response) {
                        if (response.statusCode == 1) {
                            Toast.makeText(mActivity, "Circular sent successfully", Toast.LENGTH_SHORT).show();
                            // Back to the list the form was opened from, which loads again.
                            mActivity.getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                        } else {
                            // The draft is left unchanged, so send can be pressed again from this
                            // screen.
                            Toast.makeText(mActivity, response.message, Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }
}
