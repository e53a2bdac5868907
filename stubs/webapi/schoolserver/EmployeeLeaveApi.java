/*
 * Stand-in for the school's web API, written for this project: the employee's leaves (leave types
 * with the user's balance, reasons, apply with attachments, the list by type and date range).
 */
package schoolserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.DecimalFormat;
import java.util.Date;

import static schoolserver.WebApiServer.answer;
import static schoolserver.WebApiServer.array;
import static schoolserver.WebApiServer.iso;
import static schoolserver.WebApiServer.parseDate;
import static schoolserver.WebApiServer.refused;
import static schoolserver.WebApiServer.shown;
import static schoolserver.WebApiServer.str;

class EmployeeLeaveApi {

    /**
     * Leave days, the app's rule: "Full Day" counts the calendar days from..to inclusive, "Half
     * Day" half of them, "Hours" (to time - from time) in hours / 8, a working day being 8 hours.
     */
    static double days(String period, Date from, Date to, String fromTime, String toTime) {
        if (period.equals("Hours")) {
            return (minutes(toTime) - minutes(fromTime)) / 60.0 / 8;
        }
        double days = Math.round((to.getTime() - from.getTime()) / 86400000.0) + 1;
        return period.equals("Half Day") ? days / 2 : days;
    }

    private static int minutes(String time) {
        return time.matches("\\d\\d:\\d\\d") ? Integer.parseInt(time.substring(0, 2)) * 60 + Integer.parseInt(time.substring(3)) : 0;
    }

    /** The type's yearly allowance less the days the user's stored leaves of it in that year took. */
    static double balance(JsonObject data, JsonObject type, String userId, String academicId) {
        double balance = type.get("YearlyLeave").getAsDouble();
        for (JsonElement element : array(data, "employeeLeaves")) {
            JsonObject leave = element.getAsJsonObject();
            if (str(leave, "UserId").equals(userId) && str(leave, "AcademicId").equals(academicId)
                    && str(leave, "LeaveTypeId").equals(str(type, "LeaveTypeId"))) {
                balance -= leave.get("NoOfLeave").getAsDouble();
            }
        }
        return balance;
    }

    static JsonObject type(JsonObject data, String id) {
        for (JsonElement element : array(data, "leaveTypes")) {
            if (str(element.getAsJsonObject(), "LeaveTypeId").equals(id)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    static void register(WebApiServer server) {
        server.route("getEmployeeLeaveTypes", (request, data) -> {
            JsonArray list = new JsonArray();
            for (JsonElement element : array(data, "leaveTypes")) {
                JsonObject type = element.getAsJsonObject().deepCopy();
                type.addProperty("AvailableLeave", balance(data, type, request.param("UserId"), request.param("AcademicId")));
                list.add(type);
            }
            return answer("LeaveTypeList", list);
        });

        server.route("getLeaveReasons", (request, data) -> answer("LeaveReasonList", array(data, "leaveReasons")));

        // Stores the leave with the days it works out; refuses an unknown type, dates out of order,
        // no days, no reason, or more days than the balance.
        server.route("addEmployeeLeave", (request, data) -> {
            JsonObject type = type(data, request.param("LeaveTypeId"));
            Date from = parseDate(request.param("FromDate"));
            Date to = parseDate(request.param("ToDate"));
            String refusal = null;
            double days = 0;
            if (type == null || from == null || to == null || from.after(to)) {
                refusal = "A leave type and dates in order are required";
            } else if (request.param("LeaveReason").trim().isEmpty()) {
                refusal = "A reason is required";
            } else {
                days = days(request.param("LeavePeriod"), from, to, request.param("FromTime"), request.param("ToTime"));
                if (days <= 0 || days > balance(data, type, request.param("UserId"), request.param("AcademicId"))) {
                    refusal = "The leave days must be more than 0 and within the balance";
                }
            }
            if (refusal != null) {
                return refused(refusal);
            }
            JsonArray leaves = array(data, "employeeLeaves");
            JsonObject leave = new JsonObject();
            leave.addProperty("LeaveId", String.valueOf(leaves.size() + 1));
            for (String name : new String[]{"UserId", "AcademicId", "LeaveTypeId", "LeavePeriod", "ReportDate", "FromTime", "ToTime", "LeaveReason"}) {
                leave.addProperty(name, request.param(name));
            }
            leave.addProperty("FromDate", iso(from));
            leave.addProperty("ToDate", iso(to));
            leave.addProperty("NoOfLeave", days);
            JsonArray attachments = new JsonArray();
            request.fileNames.values().forEach(attachments::add);
            leave.add("Attachments", attachments);
            leaves.add(leave);
            return answer(null, null);
        });

        // The user's leaves of the type ("0" or none: all) overlapping the range (an empty bound is
        // open), the last filed first.
        server.route("getEmployeeLeaveList", (request, data) -> {
            String typeId = request.param("LeaveTypeId");
            Date from = parseDate(request.param("FromDate"));
            Date to = parseDate(request.param("ToDate"));
            JsonArray leaves = array(data, "employeeLeaves");
            JsonArray list = new JsonArray();
            for (int i = leaves.size() - 1; i >= 0; i--) {
                JsonObject leave = leaves.get(i).getAsJsonObject();
                if (!str(leave, "UserId").equals(request.param("UserId"))
                        || (!typeId.isEmpty() && !typeId.equals("0") && !typeId.equals(str(leave, "LeaveTypeId")))
                        || (to != null && parseDate(str(leave, "FromDate")).after(to))
                        || (from != null && parseDate(str(leave, "ToDate")).before(from))) {
                    continue;
                }
                JsonObject row = leave.deepCopy();
                row.addProperty("LeaveTypeTitle", str(type(data, str(leave, "LeaveTypeId")), "LeaveTypeTitle"));
                row.addProperty("FromDate", shown(str(leave, "FromDate")));
                row.addProperty("ToDate", shown(str(leave, "ToDate")));
                row.addProperty("NoOfLeave", new DecimalFormat("0.##").format(leave.get("NoOfLeave").getAsDouble()));
                list.add(row);
            }
            return answer("LeaveList", list);
        });
    }
}
