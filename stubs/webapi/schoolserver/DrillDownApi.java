/*
 * Stand-in for the school's web API, written for this project: the dashboards' drill-down calls,
 * listing the records behind a dashboard number by the same rules DashboardApi counts by, one a
 * "DetailList" row (Id, Name, Detail, Date, Status and the counts or amounts the list needs).
 */
package schoolserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import static schoolserver.DashboardApi.STAFF_COUNTS;
import static schoolserver.DashboardApi.admissions;
import static schoolserver.DashboardApi.count;
import static schoolserver.DashboardApi.counted;
import static schoolserver.DashboardApi.day;
import static schoolserver.DashboardApi.divisionIn;
import static schoolserver.DashboardApi.fees;
import static schoolserver.DashboardApi.receipts;
import static schoolserver.DashboardApi.records;
import static schoolserver.DashboardApi.row;
import static schoolserver.DashboardApi.staffIn;
import static schoolserver.DashboardApi.staffMarks;
import static schoolserver.DashboardApi.students;
import static schoolserver.DashboardApi.work;
import static schoolserver.WebApiServer.answer;
import static schoolserver.WebApiServer.array;
import static schoolserver.WebApiServer.find;
import static schoolserver.WebApiServer.parseDate;
import static schoolserver.WebApiServer.refused;
import static schoolserver.WebApiServer.shown;
import static schoolserver.WebApiServer.str;

class DrillDownApi {

    static void register(WebApiServer server) {
        // The organisation's admissions (Flag "1") or inquiries ("2"): Type "List" one a row
        // (name, class, date), "ClassWise" counted per class.
        server.route("getadmissiondetail", (request, data) -> {
            List<JsonObject> admissions = admissions(data, request.param("OrgId"), request.param("Flag"));
            JsonArray list = new JsonArray();
            for (JsonObject schoolClass : records(data, "classes", "OrgId", request.param("OrgId"))) {
                String classId = str(schoolClass, "ClassId");
                if (request.param("Type").equals("List")) {
                    for (JsonObject admission : admissions) {
                        if (str(admission, "ClassId").equals(classId)) {
                            list.add(row("Name", str(admission, "Name"), "Detail", str(schoolClass, "Title"),
                                    "Date", shown(str(admission, "Date"))));
                        }
                    }
                } else {
                    list.add(row("Id", classId, "Name", str(schoolClass, "Title"),
                            "Count", count(admissions, a -> str(a, "ClassId").equals(classId))));
                }
            }
            return answer("DetailList", list);
        });

        // The organisation's fees: Type "Paid" or "Pending" the students with such an amount,
        // "ClassWise" total, paid and pending per class; "Receipt" its receipts dated FromDate to
        // ToDate, "CancelReceipt" the cancelled ones among them.
        server.route("getfeedetail", (request, data) -> {
            String type = request.param("Type");
            String orgId = request.param("OrgId");
            JsonArray list = new JsonArray();
            if (type.endsWith("Receipt")) {
                Date from = parseDate(request.param("FromDate"));
                Date to = parseDate(request.param("ToDate"));
                for (JsonObject receipt : receipts(data, orgId, from, to, type.equals("CancelReceipt"))) {
                    list.add(row("Id", str(receipt, "ReceiptNo"), "Name", str(find(data, "students", "StudentId", str(receipt, "StudentId")), "Name"),
                            "Date", shown(str(receipt, "Date")), "Amount", str(receipt, "Amount"),
                            "Status", receipt.get("Cancelled").getAsBoolean() ? "Cancelled" : ""));
                }
            } else if (type.equals("ClassWise")) {
                for (JsonObject schoolClass : records(data, "classes", "OrgId", orgId)) {
                    long[] fees = fees(data, records(data, "students", "ClassId", str(schoolClass, "ClassId")));
                    list.add(row("Id", str(schoolClass, "ClassId"), "Name", str(schoolClass, "Title"),
                            "Total", fees[0], "Paid", fees[1], "Pending", fees[0] - fees[1]));
                }
            } else {
                for (JsonObject student : students(data, orgId)) {
                    long[] fees = fees(data, List.of(student));
                    long amount = type.equals("Paid") ? fees[1] : fees[0] - fees[1];
                    if (amount > 0) {
                        list.add(row("Id", str(student, "StudentId"), "Name", str(student, "Name"),
                                "Detail", str(find(data, "classes", "ClassId", str(student, "ClassId")), "Title"), "Amount", amount));
                    }
                }
            }
            return answer("DetailList", list);
        });

        // The organisation's staff on the date: Type "All" each with the day's state, one of the
        // staff dashboard's filters (DashboardApi.staffIn) those in it, "Department" counted per
        // department.
        server.route("getstaffattendancedetail", (request, data) -> {
            LocalDate day = day(request.param("Date"));
            if (day == null) {
                return refused("The date can't be read");
            }
            String type = request.param("Type");
            List<JsonObject> staff = records(data, "staff", "OrgId", request.param("OrgId"));
            JsonArray list = new JsonArray();
            if (type.equals("Department")) {
                for (JsonElement element : array(data, "departments")) {
                    String departmentId = str(element.getAsJsonObject(), "DepartmentId");
                    List<JsonObject> members = records(data, "staff", "DepartmentId", departmentId);
                    members.retainAll(staff);
                    if (!members.isEmpty()) {
                        list.add(counted(row("Id", departmentId, "Name", str(element.getAsJsonObject(), "Title"), "Total", members.size()),
                                Arrays.copyOf(STAFF_COUNTS, 3), members, (s, filter) -> staffIn(data, str(s, "UserId"), day, filter)));
                    }
                }
            } else {
                for (JsonObject member : staff) {
                    if (type.equals("All") || staffIn(data, str(member, "UserId"), day, type)) {
                        String mark = staffMarks(data, str(member, "UserId"), day).substring(29);
                        list.add(row("Id", str(member, "UserId"), "Name", str(member, "Name"),
                                "Detail", str(find(data, "departments", "DepartmentId", str(member, "DepartmentId")), "Title"),
                                "Status", mark.equals("P") ? "Present" : mark.equals("A") ? "Absent" : mark.equals("L") ? "On leave" : "Not taken"));
                    }
                }
            }
            return answer("DetailList", list);
        });

        // The class's divisions in a task dashboard state on the date (DashboardApi.divisionIn),
        // with their students and, for class work and home work, what was set.
        server.route("getdivisiontaskdetail", (request, data) -> {
            LocalDate day = day(request.param("Date"));
            if (day == null) {
                return refused("The date can't be read");
            }
            String type = request.param("Type");
            JsonArray list = new JsonArray();
            for (JsonObject division : records(data, "divisions", "ClassId", request.param("ClassId"))) {
                String divisionId = str(division, "DivisionId");
                if (divisionIn(data, divisionId, day, type)) {
                    JsonObject work = type.endsWith("W") ? work(data, divisionId, day, type.substring(type.length() - 2)) : null;
                    list.add(row("Id", divisionId, "Name", str(division, "Title"),
                            "Detail", work == null ? "" : str(work, "Title"),
                            "Count", records(data, "students", "DivisionId", divisionId).size(),
                            "Status", divisionIn(data, divisionId, day, "Done") ? "Attendance taken" : "Attendance not taken"));
                }
            }
            return answer("DetailList", list);
        });
    }
}
