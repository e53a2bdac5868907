package com.bravonia.gyanhillschoolpalanpurapp.api;

import com.bravonia.gyanhillschoolpalanpurapp.response.AddStudentLeaveRequestListResponse;
import com.bravonia.gyanhillschoolpalanpurapp.response.AdmissionInquiryResponse;
import com.bravonia.gyanhillschoolpalanpurapp.response.DashboardTaskResponse;
import com.bravonia.gyanhillschoolpalanpurapp.response.EmployeeAssignmentList;
import com.bravonia.gyanhillschoolpalanpurapp.response.FeesResponse;
import com.bravonia.gyanhillschoolpalanpurapp.response.GetStudentLeaveRequestList;
import com.bravonia.gyanhillschoolpalanpurapp.response.OrgGroupBatchListResponse;
import com.bravonia.gyanhillschoolpalanpurapp.response.StaffAttendaceDashboardResponse;

import java.util.List;

import retrofit.Callback;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.Query;

/**
 * The school's web API (Retrofit 1.9). Dates go in the server form, yyyy-MM-dd.
 */
public interface WebApi {

    @GET("/api/getCommonOrgGroupBatchList")
    void getCommonOrgGroupBatchList(@Query("OrgGroupId") String orgGroupId, @Query("ApiKey") String apiKey,
                                    @Query("UserId") String userId, Callback<OrgGroupBatchListResponse> callback);

    /**
     * Admissions (flag "1") or inquiries (flag "2") counted per organisation of the group.
     */
    @GET("/api/getadmissioncountandinquiry")
    void getadmissioncountandinquiry(@Query("OrgGroupId") String orgGroupId, @Query("Type") String type,
                                     @Query("OrgId") String orgId, @Query("BatchId") String batchId,
                                     @Query("ApiKey") String apiKey, @Query("Flag") String flag,
                                     @Query("UserId") String userId, @Query("ClassId") String classId,
                                     @Query("DivisionId") String divisionId, @Query("AcademicId") String academicId,
                                     Callback<AdmissionInquiryResponse> callback);

    /**
     * Type "FeeStatusOrganization" gives fee totals, "ReceiptOrganization" the receipts dated
     * between FromDate and ToDate, per organisation of the group.
     */
    @GET("/api/getfeestatusorg")
    void getfeestatusorg(@Query("OrgGroupId") String orgGroupId, @Query("Days") String days,
                         @Query("FromDate") String fromDate, @Query("ToDate") String toDate,
                         @Query("Type") String type, @Query("ApiKey") String apiKey,
                         @Query("OrgId") String orgId, @Query("BatchId") String batchId,
                         @Query("ClassId") String classId, @Query("DivisionId") String divisionId,
                         @Query("StudentId") String studentId, @Query("FeeHeadId") String feeHeadId,
                         @Query("UserSourceId") String userSourceId, @Query("UserSourceTypeId") String userSourceTypeId,
                         @Query("Flag") String flag, Callback<FeesResponse> callback);

    @GET("/api/getstaffattendacedashboard")
    void getstaffattendacedashboard(@Query("OrgGroupId") String orgGroupId, @Query("OrgId") String orgId,
                                    @Query("UserOrgGroupId") String userOrgGroupId, @Query("DepartmentId") String departmentId,
                                    @Query("ApiKey") String apiKey, @Query("Flag") String flag,
                                    @Query("UserId") String userId, @Query("Date") String date,
                                    Callback<StaffAttendaceDashboardResponse> callback);

    /**
     * Type "Attendance" (flag "1") or "CW/HW" (flag "2"), per class on the date.
     */
    @GET("/api/getstudenttasksummary")
    void getstudenttasksummary(@Query("OrgGroupId") String orgGroupId, @Query("Date") String date,
                               @Query("UserOrgGroupId") String userOrgGroupId, @Query("Type") String type,
                               @Query("Flag") String flag, Callback<DashboardTaskResponse> callback);

    @GET("/api/getStudentLeaveRequest")
    void getStudentLeaveRequest(@Query("AcademicId") String academicId, @Query("FromDate") String fromDate,
                                @Query("ToDate") String toDate, @Query("ClientCode") String clientCode,
                                @Query("UserId") String userId, Callback<GetStudentLeaveRequestList> callback);

    @FormUrlEncoded
    @POST("/api/addStudentLeaveRequest")
    void addStudentLeaveRequest(@Field("AcademicId") String academicId, @Field("UserId") String userId,
                                @Field("FromDate") String fromDate, @Field("LeaveReason") String reason,
                                @Field("ToDate") String toDate, @Field("ApiKey") String apiKey,
                                Callback<AddStudentLeaveRequestListResponse> callback);

    @GET("/api/empAssignmentList")
    void empAssignmentList(@Query("BatchId") String batchId, @Query("OrgId") String orgId,
                           @Query("Date") String date, @Query("UserId") String userId,
                           Callback<List<EmployeeAssignmentList>> callback);

    // [behaviour] (names in full, so that these lines stay in their own block)
    /**
     * The students of the comma-separated id numbers; numbers the school doesn't know are left out.
     */
    @GET("/api/getStudentByIdNo")
    void getStudentByIdNo(@Query("IdNo") String idNos, @Query("AcademicId") String academicId,
                          Callback<com.bravonia.gyanhillschoolpalanpurapp.response.StudentByIdNoResponse> callback);

    @GET("/api/getBehaviourTypeList")
    void getBehaviourTypeList(@Query("OrgId") String orgId,
                              Callback<com.bravonia.gyanhillschoolpalanpurapp.response.BehaviourTypeResponse> callback);

    @GET("/api/getBehaviourSearchList")
    void getBehaviourSearchList(@Query("AcademicId") String academicId, @Query("FromDate") String fromDate,
                                @Query("ToDate") String toDate, @Query("UserId") String userId,
                                Callback<com.bravonia.gyanhillschoolpalanpurapp.response.BehaviourSearchListResponse> callback);

    /**
     * One student's record; the attachments go as file parts.
     */
    @retrofit.http.Multipart
    @POST("/api/addBehaviour")
    void addBehaviour(@retrofit.http.Part("StudentId") String studentId, @retrofit.http.Part("BehaviourTypeId") String behaviourTypeId,
                      @retrofit.http.Part("BehaviourDate") String behaviourDate, @retrofit.http.Part("BehaviourTitle") String title,
                      @retrofit.http.Part("BehaviourRemark") String remark, @retrofit.http.Part("UserId") String userId,
                      @retrofit.http.PartMap java.util.Map<String, retrofit.mime.TypedFile> attachments,
                      Callback<com.bravonia.gyanhillschoolpalanpurapp.response.AddRecordResponse> callback);

    // [tasks] (names in full, so that these lines stay in their own block)
    /**
     * The tasks of the status ("Pending", "Completed", "Closed") assigned to the user and by the
     * user.
     */
    @GET("/api/getAssignedTaskList")
    void getAssignedTaskList(@Query("UserId") String userId, @Query("Status") String status,
                             Callback<com.bravonia.gyanhillschoolpalanpurapp.response.AssignedTaskListResponse> callback);

    /**
     * The staff a task can be assigned to: everyone but the user.
     */
    @GET("/api/getStaffList")
    void getStaffList(@Query("UserId") String userId,
                      Callback<com.bravonia.gyanhillschoolpalanpurapp.response.StaffListResponse> callback);

    @FormUrlEncoded
    @POST("/api/addAssignedTask")
    void addAssignedTask(@Field("Title") String title, @Field("AssignedBy") String assignedBy,
                         @Field("AssignedTo") String assignedTo, @Field("DueDate") String dueDate,
                         Callback<com.bravonia.gyanhillschoolpalanpurapp.response.AddRecordResponse> callback);
}
