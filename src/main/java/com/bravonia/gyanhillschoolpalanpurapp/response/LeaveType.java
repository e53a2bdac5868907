package com.bravonia.gyanhillschoolpalanpurapp.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One leave type the user can apply for.
 */
public class LeaveType {

    @SerializedName("LeaveTypeId")
    @Expose
    private String leaveTypeId;
    @SerializedName("LeaveTypeTitle")
    @Expose
    private String leaveTypeTitle;
    /**
     * The days of this type the user has left this academic year.
     */
    @SerializedName("AvailableLeave")
    @Expose
    private double availableLeave;

    public String getLeaveTypeId() {
        return leaveTypeId;
    }

    public void setLeaveTypeId(String leaveTypeId) {
        this.leaveTypeId = leaveTypeId;
    }

    public String getLeaveTypeTitle() {
        return leaveTypeTitle;
    }

    public void setLeaveTypeTitle(String leaveTypeTitle) {
        this.leaveTypeTitle = leaveTypeTitle;
    }

    public double getAvailableLeave() {
        return availableLeave;
    }
}
