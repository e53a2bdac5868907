/*
 * Gson target for a timetable reply whose rows have the same shape as the division-wise reply but
 * are read from the MyTimeTableList key. Each row gives a lecture number and that period's subject
 * text for each weekday from Monday to Saturday.
 */
package com.bravonia.gyanhillschoolpalanpurapp.response.studentTimeTable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StudentTimeTableResponse {

    @SerializedName("StatusCode")
    @Expose
    public int statusCode;
    @SerializedName("Message")
    @Expose
    public String message;
    /**
     * Left null when the key is missing from the reply, so check it before use.
     */
    @SerializedName("MyTimeTableList")
    @Expose
    public List<MyTimeTableList> myTimeTableList = null;

    public class MyTimeTableList {

        @SerializedName("LectureNumber")
        @Expose
        public int lectureNumber;
        @SerializedName("Monday")
        @Expose
        public String monday;
        @SerializedName("Tuesday")
        @Expose
        public String tuesday;
        @SerializedName("Wednesday")
        @Expose
        public String wednesday;
        @SerializedName("Thursday")
        @Expose
        public String thursday;
        @SerializedName("Friday")
        @Expose
        public String friday;
        @SerializedName("Saturday")
        @Expose
        public String saturday;

    }
}
