package com.bravonia.gyanhillschoolpalanpurapp.api;

import com.bravonia.gyanhillschoolpalanpurapp.response.AddStudentLeaveRequestListResponse;
import com.bravonia.gyanhillschoolpalanpurapp.response.AdmissionInquiryResponse;
import com.bravonia.gyanhillschoolpalanpurapp.response.DashboardTaskResponse;
import com.bravonia.gyanhillschoolpalanpurapp.response.EmployeeAssignmentList;
import com.bravonia.gyanhillschoolpalanpurapp.response.FeesResponse;
import com.bravonia.gyanhillschoolpalanpurapp.response.GetStudentLeaveRequestList;
import com.bravonia.gyanhillschoolpalanpurapp.response.OrgGroupBatchListResponse;
import com.bravonia.gyanhillschoolpalanpurapp.response.StaffAttendaceDashboardResponse;
import com.bravonia.gyanhillschoolpalanpurapp.response.StudentAttendanceDashboardResponse;
import com.bravonia.gyanhillschoolpalanpurapp.response.DashboardDetailResponse;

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

    // [dashboards]

    /**
     * Students per class of the group on the date: present, absent, on leave, not taken.
     */
    @GET("/api/getstudentattendacedashboard")
    void getstudentattendacedashboard(@Query("OrgGroupId") String orgGroupId, @Query("UserId") String userId,
                                      @Query("Date") String date, Callback<StudentAttendanceDashboardResponse> callback);

    // [drill-downs]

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
