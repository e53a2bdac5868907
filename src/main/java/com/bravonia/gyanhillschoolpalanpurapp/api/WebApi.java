package com.bravonia.gyanhillschoolpalanpurapp.api;

import com.bravonia.gyanhillschoolpalanpurapp.response.AddRecordResponse;
import com.bravonia.gyanhillschoolpalanpurapp.response.AddStudentLeaveRequestListResponse;
import com.bravonia.gyanhillschoolpalanpurapp.response.AdmissionInquiryResponse;
import com.bravonia.gyanhillschoolpalanpurapp.response.AssignedTaskListResponse;
import com.bravonia.gyanhillschoolpalanpurapp.response.AssignmentResponse;
import com.bravonia.gyanhillschoolpalanpurapp.response.BehaviourSearchListResponse;
import com.bravonia.gyanhillschoolpalanpurapp.response.BehaviourTypeResponse;
import com.bravonia.gyanhillschoolpalanpurapp.response.CircularListResponse;
import com.bravonia.gyanhillschoolpalanpurapp.response.CircularOrganisationResponse;
import com.bravonia.gyanhillschoolpalanpurapp.response.CircularTypeListResponse;
import com.bravonia.gyanhillschoolpalanpurapp.response.DashboardTaskResponse;
import com.bravonia.gyanhillschoolpalanpurapp.response.EmployeeAssignmentList;
import com.bravonia.gyanhillschoolpalanpurapp.response.EmployeeLeaveResponse;
import com.bravonia.gyanhillschoolpalanpurapp.response.FeesResponse;
import com.bravonia.gyanhillschoolpalanpurapp.response.GetStudentLeaveRequestList;
import com.bravonia.gyanhillschoolpalanpurapp.response.OrgGroupBatchListResponse;
import com.bravonia.gyanhillschoolpalanpurapp.response.StaffAttendaceDashboardResponse;
import com.bravonia.gyanhillschoolpalanpurapp.response.StaffListResponse;
import com.bravonia.gyanhillschoolpalanpurapp.response.StudentByIdNoResponse;
import com.bravonia.gyanhillschoolpalanpurapp.response.SubjectWiseClassListResponse;
import com.bravonia.gyanhillschoolpalanpurapp.response.SubjectWiseStudentListResponse;
import com.bravonia.gyanhillschoolpalanpurapp.response.StudentAttendanceDashboardResponse;
import com.bravonia.gyanhillschoolpalanpurapp.response.DashboardDetailResponse;

import java.util.List;
import java.util.Map;

import retrofit.Callback;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.Multipart;
import retrofit.http.POST;
import retrofit.http.Part;
import retrofit.http.PartMap;
import retrofit.http.Query;
import retrofit.mime.TypedFile;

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

    /**
     * The subjects and divisions of the batch's classes, to give an assignment for.
     */
    @GET("/api/empAssignmentOptions")
    void empAssignmentOptions(@Query("BatchId") String batchId, Callback<AssignmentResponse> callback);

    /**
     * A new assignment; DivisionIds comma-separated, each attached file one part of the map.
     */
    @Multipart
    @POST("/api/addEmpAssignment")
    void addEmpAssignment(@Part("UserId") String userId, @Part("BatchId") String batchId, @Part("OrgId") String orgId,
                          @Part("Title") String title, @Part("SubjectId") String subjectId,
                          @Part("DivisionIds") String divisionIds, @Part("StartDate") String startDate,
                          @Part("EndDate") String endDate, @Part("Remark") String remark,
                          @PartMap Map<String, TypedFile> attachments, Callback<AssignmentResponse> callback);

    @FormUrlEncoded
    @POST("/api/deleteEmpAssignment")
    void deleteEmpAssignment(@Field("AssignmentId") String assignmentId, @Field("UserId") String userId,
                             Callback<AssignmentResponse> callback);

    /**
     * The classes of the user's batch with their divisions, attendance groups, subjects and periods.
     */
    @GET("/api/getSubjectWiseAttendanceClassList")
    void getSubjectWiseAttendanceClassList(@Query("UserId") String userId, @Query("BatchId") String batchId,
                                           Callback<SubjectWiseClassListResponse> callback);

    /**
     * The students of the division, or of the attendance group when GroupId is given, with their
     * marks saved for the class, subject, period and date.
     */
    @GET("/api/getSubjectWiseAttendance")
    void getSubjectWiseAttendance(@Query("ClassId") String classId, @Query("DivisionId") String divisionId,
                                  @Query("GroupId") String groupId, @Query("SubjectId") String subjectId,
                                  @Query("PeriodNo") String periodNo, @Query("Date") String date,
                                  Callback<SubjectWiseStudentListResponse> callback);

    /**
     * Attendance is "StudentId:Status" pairs joined by commas; they replace the students' earlier
     * marks of the same class, subject, period and date. Answers like getSubjectWiseAttendance.
     */
    @FormUrlEncoded
    @POST("/api/saveSubjectWiseAttendance")
    void saveSubjectWiseAttendance(@Field("ClassId") String classId, @Field("DivisionId") String divisionId,
                                   @Field("GroupId") String groupId, @Field("SubjectId") String subjectId,
                                   @Field("PeriodNo") String periodNo, @Field("Date") String date,
                                   @Field("UserId") String userId, @Field("Attendance") String attendance,
                                   Callback<SubjectWiseStudentListResponse> callback);

    @GET("/api/getCircularTypeList")
    void getCircularTypeList(Callback<CircularTypeListResponse> callback);

    @GET("/api/getCircularOrganisationList")
    void getCircularOrganisationList(@Query("OrgGroupId") String orgGroupId,
                                     Callback<CircularOrganisationResponse> callback);

    /**
     * The user's circulars of one day (Date) or of a month (Month 1-12 and Year); CircularTypeId
     * "0" keeps every type.
     */
    @GET("/api/getCircularList")
    void getCircularList(@Query("UserId") String userId, @Query("Month") String month, @Query("Year") String year,
                         @Query("Date") String date, @Query("CircularTypeId") String circularTypeId,
                         Callback<CircularListResponse> callback);

    @GET("/api/getCircularDetail")
    void getCircularDetail(@Query("CircularId") String circularId, Callback<CircularListResponse> callback);

    /**
     * Recipients is the JSON list of CircularListResponse.Recipient; each attachment is one file
     * part.
     */
    @Multipart
    @POST("/api/addCircular")
    void addCircular(@Part("UserId") String userId, @Part("AssignTo") String assignTo,
                     @Part("CircularTypeId") String circularTypeId, @Part("Title") String title,
                     @Part("Remarks") String remarks, @Part("Date") String date,
                     @Part("Recipients") String recipients,
                     @PartMap Map<String, TypedFile> attachments,
                     Callback<CircularListResponse> callback);

    /**
     * The leave types, each with the days the user has left of it in the academic year.
     */
    @GET("/api/getEmployeeLeaveTypes")
    void getEmployeeLeaveTypes(@Query("UserId") String userId, @Query("AcademicId") String academicId,
                               Callback<EmployeeLeaveResponse> callback);

    @GET("/api/getLeaveReasons")
    void getLeaveReasons(@Query("OrgId") String orgId, Callback<EmployeeLeaveResponse> callback);

    /**
     * Period "Full Day", "Half Day" or "Hours" (then FromTime and ToTime, HH:mm); the server works
     * out the days and refuses them past the type's balance.
     */
    @Multipart
    @POST("/api/addEmployeeLeave")
    void addEmployeeLeave(@Part("UserId") String userId, @Part("AcademicId") String academicId,
                          @Part("LeaveTypeId") String leaveTypeId, @Part("LeavePeriod") String leavePeriod,
                          @Part("ReportDate") String reportDate, @Part("FromDate") String fromDate,
                          @Part("ToDate") String toDate, @Part("FromTime") String fromTime,
                          @Part("ToTime") String toTime, @Part("LeaveReason") String reason,
                          @PartMap Map<String, TypedFile> attachments, Callback<EmployeeLeaveResponse> callback);

    /**
     * The user's leaves of the type ("0" for all) that overlap FromDate..ToDate (empty for no bound).
     */
    @GET("/api/getEmployeeLeaveList")
    void getEmployeeLeaveList(@Query("UserId") String userId, @Query("LeaveTypeId") String leaveTypeId,
                              @Query("FromDate") String fromDate, @Query("ToDate") String toDate,
                              Callback<EmployeeLeaveResponse> callback);

    /**
     * The students of the comma-separated id numbers; numbers the school doesn't know are left out.
     */
    @GET("/api/getStudentByIdNo")
    void getStudentByIdNo(@Query("IdNo") String idNos, @Query("AcademicId") String academicId,
                          Callback<StudentByIdNoResponse> callback);

    @GET("/api/getBehaviourTypeList")
    void getBehaviourTypeList(@Query("OrgId") String orgId,
                              Callback<BehaviourTypeResponse> callback);

    @GET("/api/getBehaviourSearchList")
    void getBehaviourSearchList(@Query("AcademicId") String academicId, @Query("FromDate") String fromDate,
                                @Query("ToDate") String toDate, @Query("UserId") String userId,
                                Callback<BehaviourSearchListResponse> callback);

    /**
     * One student's record; the attachments go as file parts.
     */
    @Multipart
    @POST("/api/addBehaviour")
    void addBehaviour(@Part("StudentId") String studentId, @Part("BehaviourTypeId") String behaviourTypeId,
                      @Part("BehaviourDate") String behaviourDate, @Part("BehaviourTitle") String title,
                      @Part("BehaviourRemark") String remark, @Part("UserId") String userId,
                      @PartMap Map<String, TypedFile> attachments,
                      Callback<AddRecordResponse> callback);

    /**
     * The tasks of the status ("Pending", "Completed", "Closed") assigned to the user and by the
     * user.
     */
    @GET("/api/getAssignedTaskList")
    void getAssignedTaskList(@Query("UserId") String userId, @Query("Status") String status,
                             Callback<AssignedTaskListResponse> callback);

    /**
     * The staff a task can be assigned to: everyone but the user.
     */
    @GET("/api/getStaffList")
    void getStaffList(@Query("UserId") String userId,
                      Callback<StaffListResponse> callback);

    @FormUrlEncoded
    @POST("/api/addAssignedTask")
    void addAssignedTask(@Field("Title") String title, @Field("AssignedBy") String assignedBy,
                         @Field("AssignedTo") String assignedTo, @Field("DueDate") String dueDate,
                         Callback<AddRecordResponse> callback);


    /**
     * Students per class of the group on the date: present, absent, on leave, not taken.
     */
    @GET("/api/getstudentattendacedashboard")
    void getstudentattendacedashboard(@Query("OrgGroupId") String orgGroupId, @Query("UserId") String userId,
                                      @Query("Date") String date, Callback<StudentAttendanceDashboardResponse> callback);


    /**
     * The organisation's admissions (flag "1") or inquiries (flag "2"): Type "List" one a row,
     * "ClassWise" counted per class.
     */
    @GET("/api/getadmissiondetail")
    void getadmissiondetail(@Query("OrgGroupId") String orgGroupId, @Query("OrgId") String orgId,
                            @Query("Flag") String flag, @Query("Type") String type,
                            Callback<DashboardDetailResponse> callback);

    /**
     * The organisation's fees: Type "Paid" or "Pending" per student, "ClassWise" per class,
     * "Receipt" the receipts dated FromDate to ToDate, "CancelReceipt" the cancelled ones.
     */
    @GET("/api/getfeedetail")
    void getfeedetail(@Query("OrgGroupId") String orgGroupId, @Query("OrgId") String orgId,
                      @Query("Type") String type, @Query("FromDate") String fromDate,
                      @Query("ToDate") String toDate, Callback<DashboardDetailResponse> callback);

    /**
     * The organisation's staff on the date: Type "All", a staff dashboard filter ("Present",
     * "absent", "leave", "pending", "hundredper", "abgratten", "abthreedays", "leavethreedays")
     * or "Department" (counted per department).
     */
    @GET("/api/getstaffattendancedetail")
    void getstaffattendancedetail(@Query("OrgGroupId") String orgGroupId, @Query("OrgId") String orgId,
                                  @Query("Date") String date, @Query("Type") String type,
                                  Callback<DashboardDetailResponse> callback);

    /**
     * The class's divisions in a task dashboard state on the date: "Total", "Pending", "Done",
     * "AssignCW", "PendingCW", "NACW", "AssignHW", "PendingHW" or "NAHW".
     */
    @GET("/api/getdivisiontaskdetail")
    void getdivisiontaskdetail(@Query("OrgGroupId") String orgGroupId, @Query("ClassId") String classId,
                               @Query("Date") String date, @Query("Type") String type,
                               Callback<DashboardDetailResponse> callback);
}
