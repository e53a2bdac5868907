package com.bravonia.gyanhillschoolpalanpurapp.Fragments.attendanceDashboard;

import com.bravonia.gyanhillschoolpalanpurapp.api.WebApi;
import com.bravonia.gyanhillschoolpalanpurapp.response.DashboardDetailResponse;
import com.bravonia.gyanhillschoolpalanpurapp.response.DashboardDetailResponse.DetailList;
import com.bravonia.gyanhillschoolpalanpurapp.response.AdmissionInquiryResponse.AdmissionCountInquiryList;

import retrofit.Callback;

/**
 * Counts one organisation's admissions or inquiries per class, behind the count tapped on the
 * admission dashboard.
 */
public class AdmissionCountOrgGroupWiseFragment extends DrillDownFragment {

    String groupId;
    AdmissionCountInquiryList admission;
    /** "adminssionCount" or "adminssionInqCount" */
    String from;

    /**
     * Called by the dashboard with what was tapped, before the screen is pushed.
     */
    public void setArgument(String groupId, AdmissionCountInquiryList admission, String from) {
        this.groupId = groupId;
        this.admission = admission;
        this.from = from;
    }

    @Override
    String screenTitle() {
        return "Admissions per Class";
    }

    @Override
    String heading() {
        return ("adminssionInqCount".equals(from) ? "Inquiries" : "Admissions")
                + " per class - " + admission.OrgGroup;
    }

    @Override
    void load(WebApi webApi, Callback<DashboardDetailResponse> callback) {
        webApi.getadmissiondetail(groupId, admission.OrgId, "adminssionInqCount".equals(from) ? "2" : "1", "ClassWise", callback);
    }

    @Override
    String[] row(DetailList record) {
        return new String[]{record.Name, "", record.Count};
    }
}
