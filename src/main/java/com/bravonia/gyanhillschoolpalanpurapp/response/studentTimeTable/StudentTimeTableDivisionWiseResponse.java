/*
 * Gson target for a division-wise timetable reply, made of a status code, a message and a list of
 * rows. Each row gives one lecture number and the subject text for that period on each weekday
 * from Monday to Saturday.
 */
package com.bravonia.gyanhillschoolpalanpurapp.response.studentTimeTable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StudentTimeTableDivisionWiseResponse {

    @SerializedName("StatusCode")
    @Expose
    public int statusCode;
    @SerializedName("Message")
    @Expose
    public String message;
    /**
     * Stays null when the reply has no MyTimeTableStudentWiseList key, so callers must check it
     * before iterating.
     */
    @SerializedName("MyTimeTableStudentWiseList")
    @Expose
    public List<MyTimeTableStudentWiseList> myTimeTableStudentWiseList = null;

    /**
     * One timetable row per lecture number; there is no Sunday column.
     */
    public class MyTimeTableStudentWiseList {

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
