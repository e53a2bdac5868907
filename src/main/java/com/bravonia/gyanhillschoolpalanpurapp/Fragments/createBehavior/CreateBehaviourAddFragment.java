/*
 * Builds the add-behaviour form: a single ID field or a comma-separated one chosen by a checkbox,
 * a type spinner filled from the server, a date, a title, a remark and a list of attachments.
 * Adding runs a chain of steps: local checks, then a server lookup of every typed ID, then one
 * addBehaviour call per student the lookup returns. The attachments list and the sending counter
 * are state shared by these steps. Camera photos are saved here. Gallery and file picks come back
 * through onAttachmentPicked from the base class.
 */
package com.bravonia.gyanhillschoolpalanpurapp.Fragments.createBehavior;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravonia.gyanhillschoolpalanpurapp.Adapter.RecordListAdapter;
import com.bravonia.gyanhillschoolpalanpurapp.Fragments.BaseFragment;
import com.bravonia.gyanhillschoolpalanpurapp.R;
import com.bravonia.gyanhillschoolpalanpurapp.Utils.Common_Methods;
import com.bravonia.gyanhillschoolpalanpurapp.Utils.ConnectionUtil;
import com.bravonia.gyanhillschoolpalanpurapp.api.WebApiClient;
import com.bravonia.gyanhillschoolpalanpurapp.response.AddRecordResponse;
import com.bravonia.gyanhillschoolpalanpurapp.response.BehaviourTypeResponse;
import com.bravonia.gyanhillschoolpalanpurapp.response.Login_Response_Table;
import com.bravonia.gyanhillschoolpalanpurapp.response.StudentByIdNoResponse;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;
import retrofit.mime.TypedFile;

/**
 * Adds a behaviour record for one student or several (one record each), with its type, date,
 * title, remark and attachments from the gallery, the camera or the files.
 */
public class CreateBehaviourAddFragment extends BaseFragment {

    /**
     * Marks the camera's result in onActivityResult. Any other request code goes to the base
     * class.
     */
    static final int REQUEST_CAMERA = 902;

    /**
     * The checkbox state also decides which field idNos() reads and which field gets the ID
     * errors.
     */
    @BindView(R.id.cbIdMultiple)
    AppCompatCheckBox cbIdMultiple;
    @BindView(R.id.llMultipleId)
    LinearLayout llMultipleId;
    @BindView(R.id.acetIdNoMultiple)
    AppCompatEditText acetIdNoMultiple;
    @BindView(R.id.llIdSingle)
    LinearLayout llSingleId;
    @BindView(R.id.acetIdNo)
    AppCompatEditText acetIdNo;
    @BindView(R.id.acetName)
    AppCompatEditText acetName;
    @BindView(R.id.acetClass)
    AppCompatEditText acetClass;
    @BindView(R.id.actvTypeTitle)
    AppCompatTextView actvTypeTitle;
    @BindView(R.id.acsType)
    AppCompatSpinner acsType;
    @BindView(R.id.acetDate)
    AppCompatEditText acetDate;
    @BindView(R.id.acetTitle)
    AppCompatEditText acetTitle;
    @BindView(R.id.acetRemark)
    AppCompatEditText acetRemark;
    @BindView(R.id.cvAttachment)
    CardView cvAttachment;
    @BindView(R.id.actvAttachment)
    AppCompatTextView actvAttachment;
    @BindView(R.id.rvAttachment)
    RecyclerView rvAttachment;
    @BindView(R.id.nsvAttachment)
    NestedScrollView nsvAttachment;
    @BindView(R.id.cvGallery)
    CardView cvGallery;
    @BindView(R.id.cvCamera)
    CardView cvCamera;
    @BindView(R.id.cvDocument)
    CardView cvDocument;

    /**
     * Read once in onCreateView. It supplies the org id for the type list, the academic id for the
     * ID lookup and the user id sent with each record.
     */
    Login_Response_Table userBean;
    /**
     * The types the server lists; spinner position i + 1 is types[i], position 0 is "no type".
     */
    List<BehaviourTypeResponse.BehaviourType> types = new ArrayList<>();
    /**
     * Kept in pick order. Entry i is sent as the part "Attachment" + (i + 1), and the list adapter
     * shows this same list.
     */
    List<File> attachments = new ArrayList<>();
    /**
     * Records sent and not yet answered.
     */
    int sending;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_create_behaviour_add, container, false);
        // Must run before any bound field is used below.
        ButterKnife.bind(this, view);
        mActivity.setTitle("Add Behaviour", 2);
        userBean = Common_Methods.getLoginUser(mActivity);

        cbIdMultiple.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean multiple) {
                llMultipleId.setVisibility(multiple ? View.VISIBLE : View.GONE);
                llSingleId.setVisibility(multiple ? View.GONE : View.VISIBLE);
            }
        });
        rvAttachment.setLayoutManager(new LinearLayoutManager(mActivity));
        // The adapter wraps the attachments list itself, so onAttachmentPicked only has to add to
        // the list and notify the adapter.
        rvAttachment.setAdapter(new RecordListAdapter<File>(attachments) {
            @Override
            protected String[] texts(File file) {
                return new String[]{file.getName()};
            }
        });
        // Shows the placeholder at once, so the spinner has its position 0 before the server
        // answers. getBehaviourTypes calls showTypes again with the real list.
        showTypes();
        getBehaviourTypes();
        return view;
    }

    /**
     * Rebuilds the adapter from types with the placeholder first. For example, types [A, B] gives
     * the rows placeholder, A, B, and position 2 maps to types[1] = B.
     */
    void showTypes() {
        List<String> titles = new ArrayList<>();
        titles.add("- Select type -");
        for (BehaviourTypeResponse.BehaviourType type : types) {
            titles.add(type.Title);
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(mActivity, R.layout.spinner_item, titles);
        adapter.setDropDownViewResource(R.layout.row_paytype_spinner);
        acsType.setAdapter(adapter);
    }

    void getBehaviourTypes() {
        // When offline, only the placeholder stays, so the add check on the type cannot pass until
        // the types load.
        if (!ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            return;
        }
        WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getBehaviourTypeList(userBean.getOrgId(),
                new Callback<BehaviourTypeResponse>() {
                    @Override
                    public void success(BehaviourTypeResponse response, Response rawResponse) {
                        // A null list keeps the types already shown.
                        if (response.behaviourTypeList != null) {
                            types = response.behaviourTypeList;
                            showTypes();
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                    }
                });
    }

    @OnClick(R.id.acetDate)
    void onDateClicked(View view) {
        openDatePicker(acetDate);
    }

    @OnClick(R.id.nsvAttachment)
    void OnAttachmentClicked(View view) {
        // Shows the three source cards. Each source handler and Cancel hides them again.
        showSources(true);
    }

    void showSources(boolean show) {
        int visibility = show ? View.VISIBLE : View.GONE;
        cvGallery.setVisibility(visibility);
        cvCamera.setVisibility(visibility);
        cvDocument.setVisibility(visibility);
    }

    @OnClick(R.id.llGallery)
    void OnGalleryClicked(View view) {
        showSources(false);
        // The base class's picker is limited to images here and to any type for documents.
        pickAttachment("image/*");
    }

    @OnClick(R.id.llCamera)
    void OnCameraClicked(View view) {
        showSources(false);
        // No output file is given, so the camera app returns only a small Bitmap in the extras.
        startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA);
    }

    @OnClick(R.id.llDocument)
    void OnDocumentClicked(View view) {
        showSources(false);
        pickAttachment("*/*");
    }

    @OnClick(R.id.llCancel)
    void OnCancelClicked(View view) {
        showSources(false);
    }

    /**
     * The camera's photo comes back as a small Bitmap in the "data" extra; it is kept as a JPEG
     * in the cache. Gallery and file picks go to the base class.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CAMERA) {
            super.onActivityResult(requestCode, resultCode, data);
        } else if (resultCode == Activity.RESULT_OK && data != null && data.getExtras() != null) {
            // The time stamp in the name keeps one photo from overwriting an earlier one.
            File file = new File(mActivity.getCacheDir(), "camera_" + System.currentTimeMillis() + ".jpg");
            // Try-with-resources closes the stream even when compress fails. A missing or
            // non-Bitmap "data" extra also lands in the catch, so nothing is added.
            try (FileOutputStream out = new FileOutputStream(file)) {
                ((Bitmap) data.getExtras().get("data")).compress(Bitmap.CompressFormat.JPEG, 90, out);
                onAttachmentPicked(file);
            } catch (Exception e) {
                e.printStackTrace();
                methods.showSnackbar(mActivity.rl_main, "The photo could not be saved");
            }
        }
    }

    @Override
    protected void onAttachmentPicked(File file) {
        // Adds the file, then refreshes the list and the count. A third file shows "Attachments
        // (3)".
        attachments.add(file);
        rvAttachment.getAdapter().notifyDataSetChanged();
        actvAttachment.setText("Attachments (" + attachments.size() + ")");
    }

    @OnClick(R.id.acibSearchIdNo)
    void onSearchIdNoClicked(View view) {
        // The blank check trims, so spaces alone count as empty.
        if (acetIdNo.getText().toString().trim().isEmpty()) {
            acetIdNo.setError("Please enter ID number");
        } else {
            findStudents(false);
        }
    }

    /**
     * Checks the form here (ids given, type, date, title), then the ids with the server; only
     * then are the records sent.
     */
    @OnClick(R.id.acbAddBehaviour)
    void onAddBehariourClicked(View view) {
        // Chosen the same way idNos() chooses, so the error lands on the field that was read.
        AppCompatEditText idField = cbIdMultiple.isChecked() ? acetIdNoMultiple : acetIdNo;
        if (idNos().isEmpty()) {
            idField.setError("Please enter ID number");
        } else if (acsType.getSelectedItemPosition() < 1) {
            Toast.makeText(mActivity, "Please select type", Toast.LENGTH_SHORT).show();
        } else if (acetDate.getText().toString().isEmpty()) {
            acetDate.setError("Please select date");
        } else if (acetTitle.getText().toString().trim().isEmpty()) {
            acetTitle.setError("Please enter title");
        } else {
            // Clears a date error left by an earlier attempt.
            acetDate.setError(null);
            findStudents(true);
        }
    }

    /**
     * The id numbers typed: the single one, or the comma-separated ones.
     */
    List<String> idNos() {
        // Empty and blank pieces are dropped and the rest are trimmed. " 12, ,34," gives [12, 34],
        // and empty text gives an empty list. The single field is split too.
        List<String> idNos = new ArrayList<>();
        String text = (cbIdMultiple.isChecked() ? acetIdNoMultiple : acetIdNo).getText().toString();
        for (String idNo : text.split(",")) {
            if (!idNo.trim().isEmpty()) {
                idNos.add(idNo.trim());
            }
        }
        return idNos;
    }

    /**
     * Looks the typed id numbers up; an unknown one is named on its field. For the search the
     * student's name and class fill the form; for the add each student's record is sent.
     */
    void findStudents(final boolean send) {
        if (!ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            return;
        }
        // The IDs and field are captured now, so the answer is matched against what was sent, not
        // against later edits.
        final List<String> idNos = idNos();
        final AppCompatEditText idField = cbIdMultiple.isChecked() ? acetIdNoMultiple : acetIdNo;
        methods.isProgressShow(mActivity);
        WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getStudentByIdNo(TextUtils.join(",", idNos),
                userBean.getAcademicId(), new Callback<StudentByIdNoResponse>() {
                    @Override
                    public void success(StudentByIdNoResponse response, Response rawResponse) {
                        methods.isProgressHide();
                        // Starts with every typed ID and removes each one that matches a returned
                        // student, ignoring case. Typed [a1, B2] with only A1 returned leaves
                        // [B2]. A repeated ID is removed at each of its entries by one match.
                        List<String> unknown = new ArrayList<>(idNos);
                        for (StudentByIdNoResponse.Student student : response.studentList) {
                            for (String idNo : idNos) {
                                if (idNo.equalsIgnoreCase(student.IdNo)) {
                                    unknown.remove(idNo);
                                }
                            }
                        }
                        // Name and class are filled only for a single-ID search. An unknown ID
                        // blanks them, and a known one takes the first returned student.
                        if (!send && !cbIdMultiple.isChecked()) {
                            acetName.setText(unknown.isEmpty() ? response.studentList.get(0).Name : "");
                            acetClass.setText(unknown.isEmpty() ? response.studentList.get(0).ClassDiv : "");
                        }
                        // Any unknown ID stops the add. Nothing is sent until the field is
                        // corrected.
                        if (!unknown.isEmpty()) {
                            idField.setError("Unknown ID number: " + TextUtils.join(", ", unknown));
                        } else if (send) {
                            // One record is made per student in the server's list, not per typed
                            // ID.
                            addBehaviours(response.studentList);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        methods.isProgressHide();
                        mActivity.errorType(error);
                    }
                });
    }

    /**
     * Sends one record per student, each with all the attachments; when every one is stored the
     * form goes back to the list.
     */
    void addBehaviours(List<StudentByIdNoResponse.Student> students) {
        // Built once and shared by every student's call. LinkedHashMap keeps the keys
        // Attachment1..n in pick order, and no attachments gives an empty map.
        Map<String, TypedFile> files = new LinkedHashMap<>();
        for (int i = 0; i < attachments.size(); i++) {
            files.put("Attachment" + (i + 1), new TypedFile("application/octet-stream", attachments.get(i)));
        }
        // Undoes the placeholder offset: position 2 gives types[1].
        String typeId = types.get(acsType.getSelectedItemPosition() - 1).BehaviourTypeId;
        // Set before any call goes out, so each success can count down toward zero.
        sending = students.size();
        methods.isProgressShow(mActivity);
        for (StudentByIdNoResponse.Student student : students) {
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().addBehaviour(student.StudentId, typeId,
                    methods.convertDateFormat(acetDate.getText().toString()), acetTitle.getText().toString().trim(),
                    acetRemark.getText().toString().trim(), userBean.getUserId(), files, new Callback<AddRecordResponse>() {
                        @Override
                        public void success(AddRecordResponse response, Response rawResponse) {
                            // Status other than 1: hides the progress and shows the server's
                            // message. The counter is not decreased, so the form stays open.
                            if (response.StatusCode != 1) {
                                methods.isProgressHide();
                                Toast.makeText(mActivity, response.Message, Toast.LENGTH_SHORT).show();
                            } else if (--sending == 0) {
                                methods.isProgressHide();
                                Toast.makeText(mActivity, "Behaviour added successfully", Toast.LENGTH_SHORT).show();
                                mActivity.getSupportFragmentManager().popBackStack();
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            mActivity.errorType(error);
                        }
                    });
        }
    }
}
