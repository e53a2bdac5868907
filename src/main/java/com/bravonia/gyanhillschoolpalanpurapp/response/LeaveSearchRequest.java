package com.bravonia.gyanhillschoolpalanpurapp.response;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What LeaveListFragment_Old is asked to list: a leave type ("0" for all) and a date range in the
 * server form (empty for no bound).
 */
public class LeaveSearchRequest implements Parcelable {

    public String LeaveTypeId = "0";
    public String FromDate = "";
    public String ToDate = "";

    public LeaveSearchRequest() {
    }

    protected LeaveSearchRequest(Parcel in) {
        LeaveTypeId = in.readString();
        FromDate = in.readString();
        ToDate = in.readString();
    }

    public static final Creator<LeaveSearchRequest> CREATOR = new Creator<LeaveSearchRequest>() {
        @Override
        public LeaveSearchRequest createFromParcel(Parcel in) {
            return new LeaveSearchRequest(in);
        }

        @Override
        public LeaveSearchRequest[] newArray(int size) {
            return new LeaveSearchRequest[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(LeaveTypeId);
        dest.writeString(FromDate);
        dest.writeString(ToDate);
    }
}
