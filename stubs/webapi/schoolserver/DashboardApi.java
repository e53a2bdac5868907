/*
 * Stand-in for the school's web API, written for this project: the dashboards' calls (the org
 * groups of the group spinner, admissions and inquiries, fees and receipts, staff attendance,
 * division tasks and student attendance per organisation or class of a group) and the rules they
 * count by, which DrillDownApi lists by so that a list adds up to its dashboard number.
 */
package schoolserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.function.BiPredicate;
import java.util.function.Predicate;

import static schoolserver.WebApiServer.answer;
import static schoolserver.WebApiServer.array;
import static schoolserver.WebApiServer.find;
import static schoolserver.WebApiServer.iso;
import static schoolserver.WebApiServer.parseDate;
import static schoolserver.WebApiServer.refused;
import static schoolserver.WebApiServer.str;

class DashboardApi {

    /** Answer field and the staffIn filter it counts. */
    static final String[][] STAFF_COUNTS = {{"Present", "Present"}, {"Absent", "absent"}, {"Leave", "leave"},
            {"AttnNotTaken", "pending"}, {"HundredPerAttn", "hundredper"}, {"AB10", "abgratten"},
            {"AB3Days", "abthreedays"}, {"Leave3Day", "leavethreedays"}};
    /** Answer field and the divisionIn state it counts, for "Attendance" and for "CW/HW". */
    static final String[][] ATTENDANCE_COUNTS = {{"TotalAttendance", "Total"}, {"PendingAttendance", "Pending"},
            {"ComplatedAttendance", "Done"}};
    static final String[][] WORK_COUNTS = {{"ClassWorkAssigned", "AssignCW"}, {"ClassWorkNotAssigned", "PendingCW"},
            {"ClassWorkNotApplicable", "NACW"}, {"HomeWorkAssigned", "AssignHW"}, {"HomeWorkNotAssigned", "PendingHW"},
            {"HomeWorkNotApplicable", "NAHW"}};
    /** Answer field and the student state (studentState) it counts. */
    static final String[][] STUDENT_COUNTS = {{"Present", "P"}, {"Absent", "A"}, {"Leave", "L"}, {"AttnNotTaken", ""}};

    static void register(WebApiServer server) {
        // The groups under the user's org group.
        server.route("getCommonOrgGroupBatchList", (request, data) -> {
            JsonArray list = new JsonArray();
            for (JsonElement element : array(data, "orgGroups")) {
                JsonObject group = element.getAsJsonObject();
                if (str(group, "ParentOrgGroupId").equals(request.param("OrgGroupId"))) {
                    list.add(group);
                }
            }
            return answer("CommonOrgGroupBatchList", list);
        });

        // Admissions (Flag "1") or inquiries (Flag "2") per organisation of the group.
        server.route("getadmissioncountandinquiry", (request, data) -> {
            JsonArray list = new JsonArray();
            for (JsonObject org : records(data, "organisations", "OrgGroupId", request.param("OrgGroupId"))) {
                list.add(row("OrgId", str(org, "OrgId"), "OrgGroup", str(org, "Title"), "AdmissionCount",
                        admissions(data, str(org, "OrgId"), request.param("Flag")).size()));
            }
            return answer("AdmissionCountInquiryList", list);
        });

        // Per organisation of the group: "FeeStatusOrganization" the total, paid and pending fees;
        // "ReceiptOrganization" the count and amount of the receipts dated FromDate to ToDate and
        // the amount of the cancelled ones among them.
        server.route("getfeestatusorg", (request, data) -> {
            Date from = parseDate(request.param("FromDate"));
            Date to = parseDate(request.param("ToDate"));
            JsonArray list = new JsonArray();
            for (JsonObject org : records(data, "organisations", "OrgGroupId", request.param("OrgGroupId"))) {
                String orgId = str(org, "OrgId");
                JsonObject row = row("OrgId", orgId, "OrgGroupName", str(org, "Title"));
                if (request.param("Type").equals("ReceiptOrganization")) {
                    List<JsonObject> receipts = receipts(data, orgId, from, to, false);
                    row.addProperty("ReceiptCount", String.valueOf(receipts.size()));
                    row.addProperty("ReceiptAmount", String.valueOf(sum(receipts, "Amount")));
                    row.addProperty("CancelAmount", String.valueOf(sum(receipts(data, orgId, from, to, true), "Amount")));
                } else {
                    long[] fees = fees(data, students(data, orgId));
                    row.addProperty("TotalAmount", String.valueOf(fees[0]));
                    row.addProperty("PaidAmount", String.valueOf(fees[1]));
                    row.addProperty("PendingAmount", String.valueOf(fees[0] - fees[1]));
                }
                list.add(row);
            }
            return answer("FeeConsolidateList", list);
        });

        // Per organisation of the group on the date: its staff and the staff in each count.
        server.route("getstaffattendacedashboard", (request, data) -> {
            LocalDate day = day(request.param("Date"));
            if (day == null) {
                return refused("The date can't be read");
            }
            JsonArray list = new JsonArray();
            for (JsonObject org : records(data, "organisations", "OrgGroupId", request.param("OrgGroupId"))) {
                List<JsonObject> staff = records(data, "staff", "OrgId", str(org, "OrgId"));
                list.add(counted(row("OrgId", str(org, "OrgId"), "OrgGroupTitle", str(org, "Title"), "OrgTitle",
                        str(org, "Title"), "Total", staff.size()), STAFF_COUNTS, staff, (s, filter) -> staffIn(data, str(s, "UserId"), day, filter)));
            }
            return answer("TakeStaffAttendaceDashboardDetailsOut", list);
        });

        // Per class of the group on the date, its divisions counted: Type "Attendance" all, with
        // and without attendance; "CW/HW" by class-work and home-work state. The class is named
        // in OrgGroupId and OrgGroup, as the dashboards read it.
        server.route("getstudenttasksummary", (request, data) -> {
            LocalDate day = day(request.param("Date"));
            if (day == null) {
                return refused("The date can't be read");
            }
            JsonArray list = new JsonArray();
            for (JsonObject schoolClass : classes(data, request.param("OrgGroupId"))) {
                List<JsonObject> divisions = records(data, "divisions", "ClassId", str(schoolClass, "ClassId"));
                list.add(counted(row("OrgGroupId", str(schoolClass, "ClassId"), "OrgGroup", str(schoolClass, "Title")),
                        request.param("Type").equals("Attendance") ? ATTENDANCE_COUNTS : WORK_COUNTS, divisions,
                        (d, state) -> divisionIn(data, str(d, "DivisionId"), day, state)));
            }
            return answer("StudentTaskList", list);
        });

        // Per class of the group on the date: its students, present, absent, on leave and not
        // taken (studentState).
        server.route("getstudentattendacedashboard", (request, data) -> {
            LocalDate day = day(request.param("Date"));
            if (day == null) {
                return refused("The date can't be read");
            }
            JsonArray list = new JsonArray();
            for (JsonObject schoolClass : classes(data, request.param("OrgGroupId"))) {
                List<JsonObject> students = records(data, "students", "ClassId", str(schoolClass, "ClassId"));
                list.add(counted(row("ClassId", str(schoolClass, "ClassId"), "ClassTitle", str(schoolClass, "Title"),
                        "Total", students.size()), STUDENT_COUNTS, students, (s, state) -> studentState(data, str(s, "StudentId"), day).equals(state)));
            }
            return answer("StudentAttendanceDashboardList", list);
        });
    }

    // The rules the dashboards count by and the drill-downs list by.

    /**
     * Whether a staff member is in a staff dashboard count on the day: "Present", "absent",
     * "leave" and "pending" (not taken) by the day's mark; "hundredper" present on every marked
     * day of the month up to the day; "abgratten" absent on more than ten of them; "abthreedays"
     * and "leavethreedays" absent (on leave) on the day and the two before. The month is the 30
     * days ending on the day, so the counts don't hang on where in the calendar month it falls.
     */
    static boolean staffIn(JsonObject data, String userId, LocalDate day, String filter) {
        String marks = staffMarks(data, userId, day);
        switch (filter) {
            case "Present":
                return marks.endsWith("P");
            case "absent":
                return marks.endsWith("A");
            case "leave":
                return marks.endsWith("L");
            case "pending":
                return marks.endsWith("-");
            case "hundredper":
                return marks.matches("[P-]*P[P-]*");
            case "abgratten":
                return marks.replaceAll("[^A]", "").length() > 10;
            case "abthreedays":
                return marks.endsWith("AAA");
            case "leavethreedays":
                return marks.endsWith("LLL");
            default:
                return false;
        }
    }

    /**
     * The staff member's marks of the 30 days ending on the day, one a day: P, A, L, or - where
     * none was taken. A staffAttendance record holds one mark a day from its From date on.
     */
    static String staffMarks(JsonObject data, String userId, LocalDate day) {
        JsonObject record = find(data, "staffAttendance", "UserId", userId);
        StringBuilder marks = new StringBuilder();
        for (int back = 29; back >= 0; back--) {
            long index = record.size() == 0 ? -1 : ChronoUnit.DAYS.between(LocalDate.parse(str(record, "From")), day.minusDays(back));
            String all = record.size() == 0 ? "" : str(record, "Marks");
            marks.append(index >= 0 && index < all.length() ? all.charAt((int) index) : '-');
        }
        return marks.toString();
    }

    /**
     * A student's state on the day from the attendance records of that day: "L" if any is L, else
     * "P" if any is P, else "A" if any is A, else "" (not taken).
     */
    static String studentState(JsonObject data, String studentId, LocalDate day) {
        StringBuilder marks = new StringBuilder();
        for (JsonObject record : records(data, "studentAttendance", "StudentId", studentId)) {
            if (str(record, "Date").equals(day.toString())) {
                marks.append(str(record, "Status"));
            }
        }
        for (String state : new String[]{"L", "P", "A"}) {
            if (marks.indexOf(state) >= 0) {
                return state;
            }
        }
        return "";
    }

    /**
     * Whether a division is in a task dashboard count on the day: "Total"; attendance "Done"
     * (any record of the division that day) or "Pending"; class work (..CW) or home work (..HW)
     * "Assign..." (assigned), "NA..." (not applicable) or "Pending..." (no entry that day).
     */
    static boolean divisionIn(JsonObject data, String divisionId, LocalDate day, String state) {
        if (state.equals("Total")) {
            return true;
        }
        if (state.equals("Done") || state.equals("Pending")) {
            boolean taken = count(records(data, "studentAttendance", "DivisionId", divisionId),
                    r -> str(r, "Date").equals(day.toString())) > 0;
            return taken == state.equals("Done");
        }
        String kind = state.substring(state.length() - 2);
        JsonObject work = work(data, divisionId, day, kind);
        return state.equals((work == null ? "Pending" : str(work, "Status").equals("NA") ? "NA" : "Assign") + kind);
    }

    /** The division's class-work ("CW") or home-work ("HW") entry of the day, or null. */
    static JsonObject work(JsonObject data, String divisionId, LocalDate day, String kind) {
        for (JsonObject entry : records(data, "classWork", "DivisionId", divisionId)) {
            if (str(entry, "Date").equals(day.toString()) && str(entry, "Kind").equals(kind)) {
                return entry;
            }
        }
        return null;
    }

    /** The admissions (flag "1") or inquiries ("2") into the organisation's classes. */
    static List<JsonObject> admissions(JsonObject data, String orgId, String flag) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject schoolClass : records(data, "classes", "OrgId", orgId)) {
            for (JsonObject admission : records(data, "admissions", "ClassId", str(schoolClass, "ClassId"))) {
                if (str(admission, "Flag").equals(flag)) {
                    found.add(admission);
                }
            }
        }
        return found;
    }

    /** The organisation's receipts dated in the range (open ends where null), or its cancelled ones. */
    static List<JsonObject> receipts(JsonObject data, String orgId, Date from, Date to, boolean cancelledOnly) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject student : students(data, orgId)) {
            for (JsonObject receipt : records(data, "receipts", "StudentId", str(student, "StudentId"))) {
                String date = str(receipt, "Date");
                if ((from == null || date.compareTo(iso(from)) >= 0) && (to == null || date.compareTo(iso(to)) <= 0)
                        && (!cancelledOnly || receipt.get("Cancelled").getAsBoolean())) {
                    found.add(receipt);
                }
            }
        }
        return found;
    }

    /** The total and paid fees of the students; pending is the difference. */
    static long[] fees(JsonObject data, List<JsonObject> students) {
        long[] fees = new long[2];
        for (JsonObject student : students) {
            JsonObject fee = find(data, "fees", "StudentId", str(student, "StudentId"));
            if (fee.size() > 0) {
                fees[0] += fee.get("TotalAmount").getAsLong();
                fees[1] += fee.get("PaidAmount").getAsLong();
            }
        }
        return fees;
    }

    // Look-ups.

    static List<JsonObject> records(JsonObject data, String key, String field, String value) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement element : array(data, key)) {
            if (str(element.getAsJsonObject(), field).equals(value)) {
                found.add(element.getAsJsonObject());
            }
        }
        return found;
    }

    /** The classes of the group's organisations. */
    static List<JsonObject> classes(JsonObject data, String groupId) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject org : records(data, "organisations", "OrgGroupId", groupId)) {
            found.addAll(records(data, "classes", "OrgId", str(org, "OrgId")));
        }
        return found;
    }

    /** The students of the organisation's classes. */
    static List<JsonObject> students(JsonObject data, String orgId) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject schoolClass : records(data, "classes", "OrgId", orgId)) {
            found.addAll(records(data, "students", "ClassId", str(schoolClass, "ClassId")));
        }
        return found;
    }

    static int count(List<JsonObject> records, Predicate<JsonObject> test) {
        int count = 0;
        for (JsonObject record : records) {
            count += test.test(record) ? 1 : 0;
        }
        return count;
    }

    /** Adds to the row, for each count (answer field, state), the number of records in that state. */
    static JsonObject counted(JsonObject row, String[][] counts, List<JsonObject> records, BiPredicate<JsonObject, String> in) {
        for (String[] count : counts) {
            row.addProperty(count[0], String.valueOf(count(records, record -> in.test(record, count[1]))));
        }
        return row;
    }

    static long sum(List<JsonObject> records, String field) {
        long sum = 0;
        for (JsonObject record : records) {
            sum += record.get(field).getAsLong();
        }
        return sum;
    }

    /** A date the app sent, or null when it can't be read. */
    static LocalDate day(String text) {
        Date date = parseDate(text);
        return date == null ? null : LocalDate.parse(iso(date));
    }

    /** An answer row from names and values, the values as text. */
    static JsonObject row(Object... namesAndValues) {
        JsonObject row = new JsonObject();
        for (int i = 0; i < namesAndValues.length; i += 2) {
            row.addProperty((String) namesAndValues[i], String.valueOf(namesAndValues[i + 1]));
        }
        return row;
    }
}
