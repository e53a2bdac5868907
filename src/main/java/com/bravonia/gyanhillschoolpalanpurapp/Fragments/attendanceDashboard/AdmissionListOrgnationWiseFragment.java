package com.bravonia.gyanhillschoolpalanpurapp.Fragments.attendanceDashboard;

import com.bravonia.gyanhillschoolpalanpurapp.api.WebApi;
import com.bravonia.gyanhillschoolpalanpurapp.response.DashboardDetailResponse;
import com.bravonia.gyanhillschoolpalanpurapp.response.DashboardDetailResponse.DetailList;
import com.bravonia.gyanhillschoolpalanpurapp.response.AdmissionInquiryResponse.AdmissionCountInquiryList;

import retrofit.Callback;

/**
 * Lists one organisation's admissions or inquiries (student, class, date) behind the count tapped
 * on the admission dashboard.
 */
public class AdmissionListOrgnationWiseFragment extends DrillDownFragment {

    String groupId;
    AdmissionCountInquiryList admission;
    /** "fromAdmission" or "fromAdmissionInq" */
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
        return "Admissions";
    }

    @Override
    String heading() {
        return ("fromAdmissionInq".equals(from) ? "Inquiries" : "Admissions") + " - "
                + admission.OrgGroup;
    }

    @Override
    void load(WebApi webApi, Callback<DashboardDetailResponse> callback) {
        webApi.getadmissiondetail(groupId, admission.OrgId, "fromAdmissionInq".equals(from) ? "2" : "1", "List", callback);
    }

    @Override
    String[] row(DetailList record) {
        return new String[]{record.Name, record.Detail, record.Date};
    }
}
