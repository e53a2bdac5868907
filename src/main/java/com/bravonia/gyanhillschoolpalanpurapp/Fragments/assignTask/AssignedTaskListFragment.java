/*
 * Shows two lists of tasks for the signed-in user: the tasks assigned to them and the tasks they
 * assigned, both filtered by the single status field. onCreateView loads them through getTaskList,
 * which fetches both in one request and hands each to showTasks. The fab toggles a menu whose
 * status items reset status and reload. Its add item opens a dialog that fills its staff spinner
 * asynchronously through getStaffList and submits through addTask. After a task is added, the
 * screen switches back to Pending and reloads.
 */
package com.bravonia.gyanhillschoolpalanpurapp.Fragments.assignTask;

import android.app.Dialog;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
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
import com.bravonia.gyanhillschoolpalanpurapp.response.AssignedTaskListResponse;
import com.bravonia.gyanhillschoolpalanpurapp.response.Login_Response_Table;
import com.bravonia.gyanhillschoolpalanpurapp.response.StaffListResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Lists the tasks of one status (pending first) assigned to the user and by the user; the fab
 * menu chooses the status or opens the small form that assigns a new task to a staff member.
 */
public class AssignedTaskListFragment extends BaseFragment {

    @BindView(R.id.rvToMe)
    RecyclerView rvToMe;
    @BindView(R.id.actvNoRecordForToMe)
    AppCompatTextView actvNoRecordForToMe;
    @BindView(R.id.rvByMe)
    RecyclerView rvByMe;
    @BindView(R.id.actvNoRecordIAssigned)
    AppCompatTextView actvNoRecordIAssigned;
    @BindView(R.id.llMenuMain)
    LinearLayout llMenuMain;
    @BindView(R.id.llPending)
    LinearLayout llPending;
    @BindView(R.id.llCompleted)
    LinearLayout llCompleted;
    @BindView(R.id.llClosed)
    LinearLayout llClosed;
    @BindView(R.id.llAddTask)
    LinearLayout llAddTask;
    @BindView(R.id.fabCreateTask)
    FloatingActionButton fabCreateTask;
    @BindView(R.id.llBlure)
    LinearLayout llBlure;

    /**
     * Read once in onCreateView. Its user id goes with every request.
     */
    Login_Response_Table userBean;
    /**
     * The status both lists show, as the server names it.
     */
    String status = "Pending";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_assigned_task_list, container, false);
        ButterKnife.bind(this, view);
        mActivity.setTitle("Assigned Tasks", 2);
        userBean = Common_Methods.getLoginUser(mActivity);
        rvToMe.setLayoutManager(new LinearLayoutManager(mActivity));
        rvByMe.setLayoutManager(new LinearLayoutManager(mActivity));
        getTaskList();
        return view;
    }

    @OnClick(R.id.llPending)
    void onPendingClicked(View view) {
        showStatus("Pending");
    }

    @OnClick(R.id.llCompleted)
    void onCompletedClicked(View view) {
        showStatus("Completed");
    }

    @OnClick(R.id.llClosed)
    void onClosedClicked(View view) {
        showStatus("Closed");
    }

    /**
     * Every call fetches again, even when the status has not changed.
     */
    void showStatus(String status) {
        this.status = status;
        showMenu(false);
        getTaskList();
    }

    @OnClick(R.id.llAddTask)
    void onAddTaskClicked(View view) {
        showMenu(false);
        openAddTaskDialog();
    }

    @OnClick(R.id.fabCreateTask)
    void onCreateTaskClicked(View view) {
        // Works as a toggle: a tap while the menu shows hides it.
        showMenu(llMenuMain.getVisibility() != View.VISIBLE);
    }

    @OnClick(R.id.llBlure)
    void onBlureClicked(View view) {
        // The overlay behind the menu; tapping it closes the menu without choosing anything.
        showMenu(false);
    }

    /**
     * The menu and its overlay always change visibility together.
     */
    void showMenu(boolean show) {
        llMenuMain.setVisibility(show ? View.VISIBLE : View.GONE);
        llBlure.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    void getTaskList() {
        // When offline, both lists stay as they were and only a snackbar appears.
        if (!ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            return;
        }
        methods.isProgressShow(mActivity);
        WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getAssignedTaskList(userBean.getUserId(), status,
                new Callback<AssignedTaskListResponse>() {
                    @Override
                    public void success(AssignedTaskListResponse response, Response rawResponse) {
                        methods.isProgressHide();
                        // true marks the to-me list, so its rows name who assigned the task.
                        showTasks(rvToMe, actvNoRecordForToMe, response.toMeList, true);
                        showTasks(rvByMe, actvNoRecordIAssigned, response.byMeList, false);
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        methods.isProgressHide();
                        mActivity.errorType(error);
                        // On failure both lists are emptied and their no-record texts shown, so
                        // tasks of the earlier status do not stay on screen.
                        showTasks(rvToMe, actvNoRecordForToMe, null, true);
                        showTasks(rvByMe, actvNoRecordIAssigned, null, false);
                    }
                });
    }

    /**
     * Fills one list, or shows its no-record text; a row names the other person: who assigned
     * the task to the user, or whom the user assigned it to.
     */
    void showTasks(RecyclerView list, View noRecord, List<AssignedTaskListResponse.AssignedTask> tasks, final boolean toMe) {
        // A null list and an empty list are treated alike.
        boolean found = tasks != null && !tasks.isEmpty();
        list.setVisibility(found ? View.VISIBLE : View.GONE);
        noRecord.setVisibility(found ? View.GONE : View.VISIBLE);
        // An empty list stands in for null because RecordListAdapter reads the list's size on
        // every count.
        list.setAdapter(new RecordListAdapter<AssignedTaskListResponse.AssignedTask>(found ? tasks : new ArrayList<AssignedTaskListResponse.AssignedTask>()) {
            @Override
            protected String[] texts(AssignedTaskListResponse.AssignedTask task) {
                // The four texts fill the title and three lines; a to-me task gives "Report", "By:
                // X", "Due: d", "Pending". A null name or date shows as "null" after its prefix,
                // while a null title or status hides that line.
                return new String[]{task.Title, toMe ? "By: " + task.AssignedByName : "To: " + task.AssignedToName,
                        "Due: " + task.DueDate, task.Status};
            }
        });
    }

    /**
     * The add form: title, the staff member (from the server's list) and the due date (today
     * unless picked). A missing title or staff member is refused here.
     */
    void openAddTaskDialog() {
        final Dialog dialog = new Dialog(mActivity);
        View dialogView = LayoutInflater.from(mActivity).inflate(R.layout.dialog_add_task, null);
        dialog.setContentView(dialogView);
        // Stretches the dialog to full width. This must be called after setContentView.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        final AppCompatEditText acetTaskTitle = dialogView.findViewById(R.id.acetTaskTitle);
        final AppCompatSpinner acsStaff = dialogView.findViewById(R.id.acsStaff);
        final AppCompatEditText acetDueDate = dialogView.findViewById(R.id.acetDueDate);

        // Position i + 1 of the spinner is staff[i]; position 0 is "no one chosen".
        final List<StaffListResponse.Staff> staff = new ArrayList<>();
        // Backed by a growable ArrayList because staff names are added later, when the server
        // answers.
        final ArrayAdapter<String> staffAdapter = new ArrayAdapter<>(mActivity, R.layout.spinner_item, new ArrayList<String>());
        staffAdapter.add("- Select staff -");
        staffAdapter.setDropDownViewResource(R.layout.row_paytype_spinner);
        acsStaff.setAdapter(staffAdapter);
        // The request runs while the dialog is open. Until it answers, only the placeholder can be
        // chosen, and the add button refuses it.
        getStaffList(staff, staffAdapter);

        // Prefilled with today, so a date the user leaves untouched sends today.
        acetDueDate.setText(getCurrentDate());
        acetDueDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openDatePicker(acetDueDate);
            }
        });
        dialogView.findViewById(R.id.acbCancelTask).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialogView.findViewById(R.id.acbAddTask).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (acetTaskTitle.getText().toString().trim().isEmpty()) {
                    acetTaskTitle.setError("Please enter task");
                } else if (acsStaff.getSelectedItemPosition() < 1) {
                    Toast.makeText(mActivity, "Please select staff member", Toast.LENGTH_SHORT).show();
                } else {
                    // The spinner is offset by one from staff: position 3 maps to staff.get(2).
                    addTask(dialog, acetTaskTitle.getText().toString().trim(),
                            staff.get(acsStaff.getSelectedItemPosition() - 1).UserId, acetDueDate.getText().toString());
                }
            }
        });
        dialog.show();
    }

    void getStaffList(final List<StaffListResponse.Staff> staff, final ArrayAdapter<String> staffAdapter) {
        if (!ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            return;
        }
        // No progress dialog is shown here, so the form stays usable while the list loads. Each
        // opening of the form fetches into that form's own lists.
        WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getStaffList(userBean.getUserId(),
                new Callback<StaffListResponse>() {
                    @Override
                    public void success(StaffListResponse response, Response rawResponse) {
                        // Each member is appended to both lists in the same order, keeping the
                        // offset of one between spinner and list.
                        for (StaffListResponse.Staff member : response.staffList) {
                            staff.add(member);
                            staffAdapter.add(member.Name);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // On failure the spinner keeps only the placeholder, so no task can be
                        // added from this form.
                        mActivity.errorType(error);
                    }
                });
    }

    /**
     * Sends the task; once stored, the form closes and the pending tasks show with it.
     */
    void addTask(final Dialog dialog, String title, String assignedTo, String dueDate) {
        if (!ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            return;
        }
        methods.isProgressShow(mActivity);
        // The due date goes through methods.convertDateFormat before it is sent.
        WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().addAssignedTask(title, userBean.getUserId(),
                assignedTo, methods.convertDateFormat(dueDate), new Callback<AddRecordResponse>() {
                    @Override
                    public void success(AddRecordResponse response, Response rawResponse) {
                        methods.isProgressHide();
                        // Only StatusCode 1 closes the form. Otherwise it stays open with its
                        // input and the server's message shows.
                        if (response.StatusCode == 1) {
                            dialog.dismiss();
                            Toast.makeText(mActivity, "Task added successfully", Toast.LENGTH_SHORT).show();
                            // Resets the filter to Pending and reloads both lists, whatever status
                            // was shown before.
                            showStatus("Pending");
                        } else {
                            Toast.makeText(mActivity, response.Message, Toast.LENGTH_SHORT).show();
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
