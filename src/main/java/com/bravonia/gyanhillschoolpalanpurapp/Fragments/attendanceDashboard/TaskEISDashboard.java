/*
 * Shows two summaries for a batch chosen in a spinner: an attendance summary and a
 * classwork/homework summary. onCreateView reads the user's two permission rows from the local
 * database and sets today on both date labels. It then asks getCommonOrgGroupList for the batch
 * list. Each spinner selection either shows the JSON answers cached in SharedPreferences (same
 * day, no refresh) or restamps the time, drops every batch's cache and calls getTaskList and
 * getTaskCWHWList. Those methods share selectedId, preferences and the date labels with the row
 * adapters. Each row count opens a detail fragment for that batch, row and date.
 */
package com.bravonia.gyanhillschoolpalanpurapp.Fragments.attendanceDashboard;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.gyanhillschoolpalanpurapp.Fragments.BaseFragment;
import com.bravonia.gyanhillschoolpalanpurapp.R;
import com.bravonia.gyanhillschoolpalanpurapp.Utils.Common_Methods;
import com.bravonia.gyanhillschoolpalanpurapp.Utils.ConnectionUtil;
import com.bravonia.gyanhillschoolpalanpurapp.api.WebApiClient;
import com.bravonia.gyanhillschoolpalanpurapp.response.DashboardTaskResponse;
import com.bravonia.gyanhillschoolpalanpurapp.response.DashboardTaskResponse.StudentTaskList;
import com.bravonia.gyanhillschoolpalanpurapp.response.Login_Response_Table;
import com.bravonia.gyanhillschoolpalanpurapp.response.OrgGroupBatchListResponse;
import com.bravonia.gyanhillschoolpalanpurapp.response.appPermission.AppPermission_Table;
import com.bravonia.gyanhillschoolpalanpurapp.response.appPermission.AppPermission_Table_Table;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class TaskEISDashboard extends BaseFragment {
	/**
	 * Bound by ButterKnife.bind in onCreateView, so these ids must exist in
	 * fragment_task_eis_dashboard.
	 */
	@BindView(R.id.txtAttendance)
	AppCompatTextView txtAttendance;
	@BindView(R.id.txtHomeWork)
	AppCompatTextView txtHomeWork;
	@BindView(R.id.txtClassWork)
	AppCompatTextView txtClassWork;
	@BindView(R.id.txtLastUpdatedDate)
	AppCompatTextView txtLastUpdatedDate;
	@BindView(R.id.ivRefresh)
	LinearLayout ivRefresh;
	@BindView(R.id.txtTaskDate)
	AppCompatTextView txtTaskDate;
	@BindView(R.id.taskDateLayout)
	LinearLayout taskDateLayout;

	ArrayAdapter<String> spnnerAdptr;
	/**
	 * Stays "0" until the first spinner selection copies an id from idList. Requests, cache keys
	 * and row clicks all read it at the moment they run.
	 */
	String selectedId = "0";
	private TaskDashboardAdapter taskDashboardAdapter;
	@BindView(R.id.llMainTaskdetails)
	LinearLayout llMainTaskdetails;
	@BindView(R.id.llTaskdetails)
	LinearLayout llTaskdetails;
	@BindView(R.id.llTaskcwhvdetails)
	LinearLayout llTaskcwhvdetails;
	@BindView(R.id.llMainTaskcwhwdetails)
	LinearLayout llMainTaskcwhwdetails;
	@BindView(R.id.spnnr_attndnce_list_grp)
	Spinner spnnr;
	@BindView(R.id.pdTask)
	ProgressBar pdTask;
	@BindView(R.id.pdTaskcwhw)
	ProgressBar pdTaskcwhw;
	@BindView(R.id.no_data_found_task)
	AppCompatTextView no_data_found_task;
	@BindView(R.id.no_data_found_task_cwhw)
	AppCompatTextView no_data_found_task_cwhw;
	@BindView(R.id.rvTaskList)
	RecyclerView rvTaskList;
	@BindView(R.id.txtTaskcwhwDate)
	AppCompatTextView txtTaskcwhwDate;
	@BindView(R.id.taskcwhwDateLayout)
	LinearLayout taskcwhwDateLayout;
	@BindView(R.id.rvTaskcwhwList)
	RecyclerView rvTaskcwhwList;
	private TaskCWHWDashboardAdapter taskDashboardAdaptercwhw;
	SharedPreferences pref;
	SharedPreferences.Editor preferences;
	private long userId;
	private RecyclerView.LayoutManager layoutManagerForTask;
	private RecyclerView.LayoutManager layoutManagerForTaskcwhw;
	private Login_Response_Table userBean;
	/**
	 * Filled in parallel from the same response, so spinner position i and idList.get(i) refer to
	 * the same batch.
	 */
	ArrayList<String> spnnerList = new ArrayList<>();
	ArrayList<String> idList = new ArrayList<>();
	/**
	 * Each holds the user's permission row for one task id, or null when none exists. The first
	 * gates the attendance section and the second gates the CW/HW section.
	 */
	AppPermission_Table permissionBeanForTask,permissionBeanForTaskCWHW;
	private boolean fromRefresh=false;//set on refresh click so the lists reload instead of using cached responses
	/**
	 * strLastUpdatedTime has the "dd/MM/yyyy HH:mm" form. lastDate and currentDate hold only the
	 * day part for the same-day check.
	 */
	private String strLastUpdatedTime="",lastDate,currentDate;


	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflate the layout for this fragment
		View v = inflater.inflate(R.layout.fragment_task_eis_dashboard, container, false);
		// Must run before any bound field is touched; every line below uses them.
		ButterKnife.bind(this, v);
		userBean = Common_Methods.getLoginUser(mActivity);
		txtTaskDate.setText(getCurrentDateForDashboardDisplay());
		txtTaskcwhwDate.setText(getCurrentDateForDashboardDisplay());
		// Both handles open the same "BravoniaPref" file, so values committed through preferences
		// are read back through pref.
		pref = mActivity.getSharedPreferences("BravoniaPref", Context.MODE_PRIVATE);
		preferences = mActivity.getSharedPreferences("BravoniaPref", Context.MODE_PRIVATE).edit();
		mActivity.setTitle(getString(R.string.header_attendancedashboard), 2);
		mActivity.hideTitleBar(false);
		mActivity.drawerdisable(true);
		// The login user id is parsed as a long for the permission queries; a non-numeric id makes
		// parseLong throw.
		userId= Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId());
		// querySingle gives null when no row matches this user and task id. The spinner handler
		// treats null the same as no read access.
		permissionBeanForTask = new Select()
				.from(AppPermission_Table.class)
				.where(AppPermission_Table_Table.UserId.eq(userId))
				.and(AppPermission_Table_Table.TaskId.eq(30508L)).querySingle();

		permissionBeanForTaskCWHW = new Select()
				.from(AppPermission_Table.class)
				.where(AppPermission_Table_Table.UserId.eq(userId))
				.and(AppPermission_Table_Table.TaskId.eq(30607L)).querySingle();

		layoutManagerForTask = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
		layoutManagerForTaskcwhw = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
		rvTaskList.setLayoutManager(layoutManagerForTask);
		rvTaskcwhwList.setLayoutManager(layoutManagerForTaskcwhw);
		// The key is the user id plus a suffix, for example user 42 reads "42TASKLASTUPDATEDDATE".
		strLastUpdatedTime=pref.getString(userId+"TASKLASTUPDATEDDATE","");
		 // On the first visit nothing is stored, so the current time is stamped and saved. Later
		 // selections on the same day then count as same-day.
		 if(strLastUpdatedTime.equalsIgnoreCase("")){
			SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm");
			String currentDateandTime = sdf.format(new Date());
			txtLastUpdatedDate.setText(currentDateandTime);
			     strLastUpdatedTime=currentDateandTime;
			preferences.putString(userId+"TASKLASTUPDATEDDATE",currentDateandTime);
			preferences.commit();
		} else{
			txtLastUpdatedDate.setText(strLastUpdatedTime);
		}
		// The section loads start only from the spinner listener installed when this call
		// succeeds. Nothing else in onCreateView fetches them.
		getCommonOrgGroupList();
		ivRefresh.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Makes the next spinner selection take the restamp-and-refetch branch instead of
				// reading the caches.
				fromRefresh=true;
				txtTaskDate.setText(getCurrentDateForDashboardDisplay());
				txtTaskcwhwDate.setText(getCurrentDateForDashboardDisplay());
				getCommonOrgGroupList();
			}
		});
		taskDateLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Calendar myCalendar = Calendar.getInstance();
				if (txtTaskDate.getText().toString().length() > 0) {
					try {
						// The label is parsed with the same formatter that onDateSet writes, so
						// the dialog reopens on the shown day. If parsing fails, the calendar
						// keeps the current time.
						myCalendar.setTime(SDF_DD_SLASH_MM_SLASH_YYYY.parse(txtTaskDate.getText().toString()));
					} catch (ParseException e) {
						e.printStackTrace();
					}
				} else {
					myCalendar.setTime(new Date(System.currentTimeMillis()));
				}

				DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {
					@Override
					public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
						Calendar mCalendar = Calendar.getInstance();
						// DatePicker months are zero-based like Calendar's, so monthOfYear passes
						// through unchanged. The time of day stays that of getInstance.
						mCalendar.set(year, monthOfYear, dayOfMonth);
						llMainTaskdetails.setVisibility(View.GONE);
						// The request gets the picked day in request form. fromDatePicker is true,
						// so this answer is not written to the cache that selections read as
						// today's data.
						getTaskList(SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(mCalendar.getTime()),true);
						txtTaskDate.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(mCalendar.getTime()));
					}
				};
				new DatePickerDialog(mActivity, R.style.AlertDialogTheme, date,
						myCalendar.get(Calendar.YEAR),
						myCalendar.get(Calendar.MONTH),
						myCalendar.get(Calendar.DAY_OF_MONTH)).show();
			}
		});
		taskcwhwDateLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Calendar myCalendar = Calendar.getInstance();
				if (txtTaskcwhwDate.getText().toString().length() > 0) {
					try {
						myCalendar.setTime(SDF_DD_SLASH_MM_SLASH_YYYY.parse(txtTaskcwhwDate.getText().toString()));
					} catch (ParseException e) {
						e.printStackTrace();
					}
				} else {
					myCalendar.setTime(new Date(System.currentTimeMillis()));
				}

				DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {
					@Override
					public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
						Calendar mCalendar = Calendar.getInstance();
						mCalendar.set(year, monthOfYear, dayOfMonth);
						llMainTaskcwhwdetails.setVisibility(View.GONE);
						// The label must be set before the call, because getTaskCWHWList reads its
						// date from txtTaskcwhwDate, not from a parameter.
						txtTaskcwhwDate.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(mCalendar.getTime()));
						 getTaskCWHWList(true);
					}
				};


				new DatePickerDialog(mActivity, R.style.AlertDialogTheme, date,
						myCalendar.get(Calendar.YEAR),
						myCalendar.get(Calendar.MONTH),
						myCalendar.get(Calendar.DAY_OF_MONTH)).show();
			}
		});
		return v;
	}


	private void getCommonOrgGroupList() {
		if (ConnectionUtil.isInternetAvailable(mActivity)) {
			methods.isProgressShow(mActivity);
			WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getCommonOrgGroupBatchList(userBean.getOrgGroupId(),"YOUR_APP_ID", userBean.getUserId(), new Callback<OrgGroupBatchListResponse>() {
				@Override
				public void success(OrgGroupBatchListResponse response, Response retrofitresponse) {
					methods.isProgressHide();
					// The lists are cleared before the status check, so any status other than 1
					// leaves them empty and does not rebuild the spinner.
					idList.clear();
					spnnerList.clear();
					if (response.statusCode == 1) {
						for (int i=0;i<response.commonOrgGroupBatchList.size();i++) {
							spnnerList.add(response.commonOrgGroupBatchList.get(i).Title);
							idList.add(response.commonOrgGroupBatchList.get(i).Id);
						}
						if(fromRefresh){String currentDateandTime = "";
							SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm");
							currentDateandTime = sdf.format(new Date());
							txtLastUpdatedDate.setText(currentDateandTime);
							preferences.putString(userId+"TASKLASTUPDATEDDATE",currentDateandTime);
							preferences.commit();
						}
						if(pref.getBoolean(userBean.getUserId()+"TASKFROMFIRSTTIME",false)){
							preferences.putBoolean(userBean.getUserId()+"TASKFROMFIRSTTIME",true);
							String currentDateandTime = "";
							SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm");
							currentDateandTime = sdf.format(new Date());
							txtLastUpdatedDate.setText(currentDateandTime);
							preferences.putString(userId+"TASKLASTUPDATEDDATE",currentDateandTime);
							preferences.commit();
						}
						// spinner_item styles the closed spinner and the dropdown resource styles
						// the open list.
						spnnerAdptr=new ArrayAdapter<>(mActivity,R.layout.spinner_item,spnnerList);
						spnnerAdptr.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
						spnnr.setAdapter(spnnerAdptr);
						spnnr.setSelection(0);
						// Attached after setSelection(0), so the loads depend on the spinner
						// reporting its selection once it lays out with the new adapter.
						spnnr.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
							@Override
							public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
								// Every selection resets both labels to today. Both the CW/HW
								// request and the row clicks then use today's date.
								txtTaskDate.setText(getCurrentDateForDashboardDisplay());
								txtTaskcwhwDate.setText(getCurrentDateForDashboardDisplay());
								SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm");
								SimpleDateFormat dayFormat = new SimpleDateFormat("dd/MM/yyyy");
								try {
									// Only the day is compared: "dd/MM/yyyy HH:mm" is reduced to
									// "dd/MM/yyyy". strLastUpdatedTime is the value read in
									// onCreateView or stamped by an uncached selection; the stamp
									// after a refresh goes only to preferences and the label.
									lastDate=dayFormat.format(sdf.parse(strLastUpdatedTime));
									currentDate=dayFormat.format(new Date());
								} catch (ParseException e)
								{
									e.printStackTrace();
								}
								// Same day and not refreshed: show cached responses where available
								if (!fromRefresh && currentDate.equalsIgnoreCase(lastDate)) {
									// Set before any load, because getTaskList, getTaskCWHWList
									// and the stale-answer checks compare against it.
									selectedId = idList.get(i);

									// The section is shown only for a non-null permission row
									// whose getRead() is 1. A missing row or any other value hides
									// it.
									if (permissionBeanForTask!=null) {
										if (permissionBeanForTask.getRead() == 1) {
											// The cache key is batch id, user id and suffix, for
											// example batch "7" and user "42" give
											// "742TASKRESPONSE".
											String cachedJson = pref.getString(selectedId + userBean.getUserId() + "TASKRESPONSE", "");
											llTaskdetails.setVisibility(View.VISIBLE);
											if(cachedJson.equalsIgnoreCase("")) {
												// With no cached answer for this batch, today's
												// summary is fetched with fromDatePicker false, so a
												// non-empty answer gets cached.
												getTaskList(getCurrentDateForDashboard(),false);
											} else{
												Gson gson = new Gson();
												// The cached text is a whole DashboardTaskResponse
												// serialized by getTaskList. It is judged by the
												// same status and size rules as a fresh answer.
												DashboardTaskResponse cachedResponse = gson.fromJson(cachedJson, DashboardTaskResponse.class);
												if (cachedResponse.statusCode == 1) {
													if (cachedResponse.studentTaskLists.size() > 0) {
														llMainTaskdetails.setVisibility(View.VISIBLE);
														no_data_found_task.setVisibility(View.GONE);
														taskDashboardAdapter = new TaskDashboardAdapter(cachedResponse.studentTaskLists);
														rvTaskList.setAdapter(taskDashboardAdapter);
														pdTask.setVisibility(View.GONE);
													} else {
														pdTask.setVisibility(View.GONE);
														llMainTaskdetails.setVisibility(View.GONE);
														no_data_found_task.setVisibility(View.VISIBLE);
													}
												} else {
													pdTask.setVisibility(View.GONE);
													llMainTaskdetails.setVisibility(View.GONE);
													no_data_found_task.setVisibility(View.VISIBLE);
												}
											}
										} else {
											llTaskdetails.setVisibility(View.GONE);
										}
									} else {
										llTaskdetails.setVisibility(View.GONE);
									}
									if (permissionBeanForTaskCWHW!=null) {
										if (permissionBeanForTaskCWHW.getRead() == 1) {
											String cachedCwhwJson = pref.getString(selectedId + userBean.getUserId() + "TASKRESPONSECWHW", "");
											if(cachedCwhwJson.equalsIgnoreCase("")) {
												// With no cached CW/HW answer, the section is
												// fetched; the request reads txtTaskcwhwDate, which
												// was just reset to today.
												getTaskCWHWList(false);
											}else{
												Gson gson=new Gson();
												DashboardTaskResponse cachedCwhwResponse = gson.fromJson(cachedCwhwJson, DashboardTaskResponse.class);
												if (cachedCwhwResponse.statusCode == 1) {
													if (cachedCwhwResponse.studentTaskLists.size() > 0) {
														llMainTaskcwhwdetails.setVisibility(View.VISIBLE);
														no_data_found_task_cwhw.setVisibility(View.GONE);
														taskDashboardAdaptercwhw = new TaskCWHWDashboardAdapter(cachedCwhwResponse.studentTaskLists);
														rvTaskcwhwList.setAdapter(taskDashboardAdaptercwhw);
														pdTaskcwhw.setVisibility(View.GONE);
													} else {
														pdTaskcwhw.setVisibility(View.GONE);
														llMainTaskcwhwdetails.setVisibility(View.GONE);
														no_data_found_task_cwhw.setVisibility(View.VISIBLE);
													}
												} else {
													pdTaskcwhw.setVisibility(View.GONE);
													llMainTaskcwhwdetails.setVisibility(View.GONE);
													no_data_found_task_cwhw.setVisibility(View.VISIBLE);
												}
											}
											// The CW/HW container is shown after its content is
											// chosen; the attendance container is shown before.
											llTaskcwhvdetails.setVisibility(View.VISIBLE);
										} else {
											llTaskcwhvdetails.setVisibility(View.GONE);
										}
									} else {
										llTaskcwhvdetails.setVisibility(View.GONE);
									}
								}else {
									// Different day or refreshed: restamp now, drop every batch's
									// cached responses and fetch both permitted sections.
									String currentDateandTime = "";
									currentDateandTime = sdf.format(new Date());
									txtLastUpdatedDate.setText(currentDateandTime);
									preferences.putString(userId+"TASKLASTUPDATEDDATE",currentDateandTime);
									// A new stamp makes every cached answer older than it, so the
									// entries for all batches in idList are removed, not just the
									// selected one.
									for (String batchId : idList) {
										preferences.remove(batchId + userBean.getUserId() + "TASKRESPONSE").remove(batchId + userBean.getUserId() + "TASKRESPONSECWHW");
									}
									preferences.commit();
									// With the new stamp in memory, a later selection on the same
									// day counts as same-day and reads the caches that these
									// fetches write.
									strLastUpdatedTime=currentDateandTime;

									selectedId = idList.get(i);
									if (permissionBeanForTask!=null) {
										if (permissionBeanForTask.getRead() == 1) {
											llTaskdetails.setVisibility(View.VISIBLE);
											getTaskList(getCurrentDateForDashboard(),false);
										} else {
											llTaskdetails.setVisibility(View.GONE);
										}
									} else {
										llTaskdetails.setVisibility(View.GONE);
									}


									if (permissionBeanForTaskCWHW!=null) {
										if (permissionBeanForTaskCWHW.getRead() == 1) {
											llTaskcwhvdetails.setVisibility(View.VISIBLE);
											getTaskCWHWList(false);
										} else {
											llTaskcwhvdetails.setVisibility(View.GONE);
										}
									} else {
										llTaskcwhvdetails.setVisibility(View.GONE);
									}

								}
							}
							@Override
							public void onNothingSelected(AdapterView<?> parent) {

							}
						});
					}
				}

				@Override
				public void failure(RetrofitError error) {
					methods.isProgressHide();
					// A failed batch-list request only reports the error; the spinner and both
					// sections keep what they showed.
					mActivity.errorType(error);
				}
			});
		} else {
			// Offline, nothing is fetched and the spinner keeps its previous items.
			methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
		}
	}

	/**
	 * Loads the attendance summary for date and the selected batch. Only a statusCode 1 response
	 * with at least one row is cached, and only when fromDatePicker is false. An empty list, another
	 * status, a network failure or any exception shows the no-data text. Offline only shows a
	 * snackbar and leaves the section as it was.
	 */
	private void getTaskList(final String date, final boolean fromDatePicker) {
		try{
		if (ConnectionUtil.isInternetAvailable(mActivity)) {
			pdTask.setVisibility(View.VISIBLE);
			// Captures the batch this request is for. The callbacks compare it with selectedId
			// when the answer arrives.
			final String batchId = selectedId;

			WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header()
					.getstudenttasksummary(selectedId,date,"0",
							"Attendance", "1", new Callback<DashboardTaskResponse>() {
						@Override
						public void success(DashboardTaskResponse response, Response retrofitResponse) {
							// A late answer for a batch the user has since left is neither shown
							// nor cached under the batch now selected.
							if (!batchId.equals(selectedId)) {
								return;
							}
							if (response.statusCode == 1) {
								if (response.studentTaskLists.size() > 0) {
									llMainTaskdetails.setVisibility(View.VISIBLE);
									no_data_found_task.setVisibility(View.GONE);
									if(!fromDatePicker) {
										Gson gson = new Gson();
										String json = gson.toJson(response);
										// Stored under the batch captured with the request, since
										// selectedId equals batchId here.
										preferences.putString(selectedId + userBean.getUserId() + "TASKRESPONSE", json);
										preferences.commit();
									}
									// A new adapter is built for each answer instead of updating
									// the previous one.
									taskDashboardAdapter = new TaskDashboardAdapter(response.studentTaskLists);
									rvTaskList.setAdapter(taskDashboardAdapter);
									pdTask.setVisibility(View.GONE);
								} else {
									pdTask.setVisibility(View.GONE);
									llMainTaskdetails.setVisibility(View.GONE);
									no_data_found_task.setVisibility(View.VISIBLE);
								}
							} else {
								pdTask.setVisibility(View.GONE);
								llMainTaskdetails.setVisibility(View.GONE);
								no_data_found_task.setVisibility(View.VISIBLE);
							}
						}

						@Override
						public void failure(RetrofitError error) {
							// A failure for an abandoned batch is not reported and does not touch
							// the section now showing another batch.
							if (!batchId.equals(selectedId)) {
								return;
							}
							mActivity.errorType(error);
							pdTask.setVisibility(View.GONE);
							llMainTaskdetails.setVisibility(View.GONE);
							no_data_found_task.setVisibility(View.VISIBLE);
						}
					});
		} else {
			methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");

		}}catch (Exception e){
			e.printStackTrace();
			pdTask.setVisibility(View.GONE);
			llMainTaskdetails.setVisibility(View.GONE);
			no_data_found_task.setVisibility(View.VISIBLE);
		}
	}


	/**
	 * Same flow as getTaskList for the CW/HW section. The date comes from txtTaskcwhwDate through
	 * methods.convertDateFormat, so that label must be set before calling. fromDatePicker true skips
	 * the cache write.
	 */
	private void getTaskCWHWList(final boolean fromDatePicker) {
		try{
		if (ConnectionUtil.isInternetAvailable(mActivity)) {
			pdTaskcwhw.setVisibility(View.VISIBLE);
			// The same stale-answer guard as in getTaskList, keyed by the batch current when the
			// request starts.
			final String batchId = selectedId;

			WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header()
					.getstudenttasksummary(selectedId,methods.convertDateFormat(txtTaskcwhwDate.getText().toString()),"0",
							"CW/HW", "2", new Callback<DashboardTaskResponse>() {
						@Override
						public void success(DashboardTaskResponse response, Response retrofitResponse) {
							if (!batchId.equals(selectedId)) {
								return;
							}
							if (response.statusCode == 1) {
								if (response.studentTaskLists.size() > 0) {
									llMainTaskcwhwdetails.setVisibility(View.VISIBLE);
									no_data_found_task_cwhw.setVisibility(View.GONE);
									if(!fromDatePicker) {
										Gson gson = new Gson();
										String json = gson.toJson(response);
										// The CW/HW cache uses the "TASKRESPONSECWHW" suffix, for
										// example "742TASKRESPONSECWHW" for batch "7" and user
										// "42".
										preferences.putString(selectedId + userBean.getUserId() + "TASKRESPONSECWHW", json);
										preferences.commit();
									}
									taskDashboardAdaptercwhw = new TaskCWHWDashboardAdapter(response.studentTaskLists);
									rvTaskcwhwList.setAdapter(taskDashboardAdaptercwhw);
									pdTaskcwhw.setVisibility(View.GONE);
								} else {
									pdTaskcwhw.setVisibility(View.GONE);
									llMainTaskcwhwdetails.setVisibility(View.GONE);
									no_data_found_task_cwhw.setVisibility(View.VISIBLE);
								}
							} else {
								pdTaskcwhw.setVisibility(View.GONE);
								llMainTaskcwhwdetails.setVisibility(View.GONE);
								no_data_found_task_cwhw.setVisibility(View.VISIBLE);
							}
						}

						@Override
						public void failure(RetrofitError error) {
							if (!batchId.equals(selectedId)) {
								return;
							}
							mActivity.errorType(error);
							pdTaskcwhw.setVisibility(View.GONE);
							llMainTaskcwhwdetails.setVisibility(View.GONE);
							no_data_found_task_cwhw.setVisibility(View.VISIBLE);
						}
					});
		} else {
			methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");

		} }catch (Exception e){
			e.printStackTrace();
			pdTaskcwhw.setVisibility(View.GONE);
			llMainTaskcwhwdetails.setVisibility(View.GONE);
			no_data_found_task_cwhw.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		// Title bar, drawer and title are reapplied on every hidden-state change, whether the
		// fragment is being shown or hidden.
		super.onHiddenChanged(hidden);
		mActivity.hideTitleBar(false);
		mActivity.drawerdisable(true);
		mActivity.setTitle(getString(R.string.header_attendancedashboard), 2);
	}

	/**
	 * Lists one attendance summary row per StudentTaskList. Each of its three counts opens
	 * TaskAttendanceListFragment for that row with "Total", "Pending" or "Done".
	 */
	class TaskDashboardAdapter extends RecyclerView.Adapter<TaskDashboardAdapter.ViewHolder> {
		List<StudentTaskList> studentLists;

		public TaskDashboardAdapter(List<StudentTaskList> studentLists) {
			this.studentLists = studentLists;
		}

		@Override
		public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_task_list, parent, false));
		}

		@Override
		public void onBindViewHolder(ViewHolder holder, final int position) {
			StudentTaskList data = studentLists.get(position);
			holder.txtOrgName.setText(data.orgGroup);
			// txtAttendance shows TotalAttendance, txtHomework shows PendingAttendance and
			// txtClassWork shows ComplatedAttendance. The click categories below follow that
			// order.
			holder.txtAttendance.setText(data.TotalAttendance);
			holder.txtHomework.setText(data.PendingAttendance);
			holder.txtClassWork.setText(data.ComplatedAttendance);
			holder.txtAttendance.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					TaskAttendanceListFragment taskAttendanceListFragment = new TaskAttendanceListFragment();
					// selectedId and txtTaskDate are read at click time, not bind time. Picking a
					// new date and then tapping an old row sends the new label.
					taskAttendanceListFragment.setArgument(selectedId,studentLists.get(position).orgGroupId,"Total",txtTaskDate.getText().toString());
					mActivity.pushFragmentDontIgnoreCurrent(taskAttendanceListFragment, 3);
				}
			});
			holder.txtHomework.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					TaskAttendanceListFragment taskAttendanceListFragment = new TaskAttendanceListFragment();
					taskAttendanceListFragment.setArgument(selectedId,studentLists.get(position).orgGroupId,"Pending",txtTaskDate.getText().toString());
					mActivity.pushFragmentDontIgnoreCurrent(taskAttendanceListFragment, 3);
				}
			});
			holder.txtClassWork.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					TaskAttendanceListFragment taskAttendanceListFragment = new TaskAttendanceListFragment();
					taskAttendanceListFragment.setArgument(selectedId,studentLists.get(position).orgGroupId,"Done",txtTaskDate.getText().toString());
					mActivity.pushFragmentDontIgnoreCurrent(taskAttendanceListFragment, 3);
				}
			});
		}
		@Override
		public int getItemCount() {
			// One row per entry; the list comes straight from the response or the cache.
			return studentLists.size();
		}

		class ViewHolder extends RecyclerView.ViewHolder {

			@BindView(R.id.txtOrgName)
			AppCompatTextView txtOrgName;
			@BindView(R.id.txtAttendance)
			AppCompatTextView txtAttendance;
			@BindView(R.id.txtHomework)
			AppCompatTextView txtHomework;
			@BindView(R.id.txtClassWork)
			AppCompatTextView txtClassWork;

			public ViewHolder(View itemView) {
				super(itemView);
				// ButterKnife.bind finds the matching ViewHolder_ViewBinding class, which fills
				// the four fields from itemView.
				ButterKnife.bind(this, itemView);
			}
		}
	}

	/**
	 * Lists one CW/HW summary row per StudentTaskList. Each of its six counts opens
	 * TaskCWHWListFragment with its own category string and the CW/HW date label.
	 */
	class TaskCWHWDashboardAdapter extends RecyclerView.Adapter<TaskCWHWDashboardAdapter.ViewHolder> {
		List<StudentTaskList> studentLists;

		public TaskCWHWDashboardAdapter(List<StudentTaskList> studentLists) {
			this.studentLists = studentLists;
		}

		@Override
		public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_task_cwhw_list, parent, false));
		}

		@Override
		public void onBindViewHolder(ViewHolder holder, final int position) {
			StudentTaskList data = studentLists.get(position);
			holder.txtOrgName.setText(data.orgGroup);
			// The classwork counts are assigned, not assigned and not applicable; the homework
			// fields below follow the same order.
			holder.txtAssignCW.setText(data.ClassWorkAssigned);
			holder.txtPendingCW.setText(data.ClassWorkNotAssigned);
			holder.txtNACW.setText(data.ClassWorkNotApplicable);

			holder.txtAssignHW.setText(data.HomeWorkAssigned);
			holder.txtPendingHW.setText(data.HomeWorkNotAssigned);
			holder.txtNAHW.setText(data.HomeWorkNotApplicable);

			holder.txtAssignCW.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					TaskCWHWListFragment taskCWHWListFragment = new TaskCWHWListFragment();
					// Like the attendance rows, the batch id and txtTaskcwhwDate are read when the
					// count is tapped.
					taskCWHWListFragment.setArgument(selectedId,studentLists.get(position).orgGroupId,"AssignCW",txtTaskcwhwDate.getText().toString());
					mActivity.pushFragmentDontIgnoreCurrent(taskCWHWListFragment, 3);
				}
			});
			holder.txtPendingCW.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					TaskCWHWListFragment taskCWHWListFragment = new TaskCWHWListFragment();
					taskCWHWListFragment.setArgument(selectedId,studentLists.get(position).orgGroupId,"PendingCW",txtTaskcwhwDate.getText().toString());
					mActivity.pushFragmentDontIgnoreCurrent(taskCWHWListFragment, 3);
				}
			});
			holder.txtNACW.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					TaskCWHWListFragment taskCWHWListFragment = new TaskCWHWListFragment();
					taskCWHWListFragment.setArgument(selectedId,studentLists.get(position).orgGroupId,"NACW",txtTaskcwhwDate.getText().toString());
					mActivity.pushFragmentDontIgnoreCurrent(taskCWHWListFragment, 3);
				}
			});

			holder.txtAssignHW.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					TaskCWHWListFragment taskCWHWListFragment = new TaskCWHWListFragment();
					taskCWHWListFragment.setArgument(selectedId,studentLists.get(position).orgGroupId,"AssignHW",txtTaskcwhwDate.getText().toString());
					mActivity.pushFragmentDontIgnoreCurrent(taskCWHWListFragment, 3);
				}
			});
			holder.txtPendingHW.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					TaskCWHWListFragment taskCWHWListFragment = new TaskCWHWListFragment();
					taskCWHWListFragment.setArgument(selectedId,studentLists.get(position).orgGroupId,"PendingHW",txtTaskcwhwDate.getText().toString());
					mActivity.pushFragmentDontIgnoreCurrent(taskCWHWListFragment, 3);
				}
			});
			holder.txtNAHW.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					TaskCWHWListFragment taskCWHWListFragment = new TaskCWHWListFragment();
					taskCWHWListFragment.setArgument(selectedId,studentLists.get(position).orgGroupId,"NAHW",txtTaskcwhwDate.getText().toString());
					mActivity.pushFragmentDontIgnoreCurrent(taskCWHWListFragment, 3);
				}
			});

		}
		@Override
		public int getItemCount() {
			// One row per entry of the list given to the constructor.
			return studentLists.size();
		}

		class ViewHolder extends RecyclerView.ViewHolder {

			@BindView(R.id.txtOrgName)
			AppCompatTextView txtOrgName;
			@BindView(R.id.txtAssignCW)
			AppCompatTextView txtAssignCW;
			@BindView(R.id.txtPendingCW)
			AppCompatTextView txtPendingCW;
			@BindView(R.id.txtNACW)
			AppCompatTextView txtNACW;
			@BindView(R.id.txtAssignHW)
			AppCompatTextView txtAssignHW;
			@BindView(R.id.txtPendingHW)
			AppCompatTextView txtPendingHW;
			@BindView(R.id.txtNAHW)
			AppCompatTextView txtNAHW;

			public ViewHolder(View itemView) {
				super(itemView);
				// Uses the binding class for this holder, which requires all seven ids in
				// row_task_cwhw_list.
				ButterKnife.bind(this, itemView);
			}
		}
	}
}
