/*
 * Stand-in for the school's web API, written for this project: the staff member's leave requests
 * (list by date range, add).
 */
package schoolserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Date;

import static schoolserver.WebApiServer.answer;
import static schoolserver.WebApiServer.array;
import static schoolserver.WebApiServer.iso;
import static schoolserver.WebApiServer.parseDate;
import static schoolserver.WebApiServer.refused;
import static schoolserver.WebApiServer.shown;
import static schoolserver.WebApiServer.str;

class LeaveApi {

    static void register(WebApiServer server) {
        // The user's requests that overlap the range, dates shown as dd/MM/yyyy.
        server.route("getStudentLeaveRequest", (request, data) -> {
            Date from = parseDate(request.param("FromDate"));
            Date to = parseDate(request.param("ToDate"));
            JsonArray list = new JsonArray();
            for (JsonElement element : array(data, "leaveRequests")) {
                JsonObject leave = element.getAsJsonObject();
                if (!str(leave, "UserId").equals(request.param("UserId"))
                        || (to != null && parseDate(str(leave, "LeaveFromDate")).after(to))
                        || (from != null && parseDate(str(leave, "LeaveToDate")).before(from))) {
                    continue;
                }
                JsonObject row = leave.deepCopy();
                row.addProperty("LeaveFromDate", shown(str(leave, "LeaveFromDate")));
                row.addProperty("LeaveToDate", shown(str(leave, "LeaveToDate")));
                list.add(row);
            }
            return answer("StudentLeaveRequestList", list);
        });

        // Stores a request; a missing reason or a date that can't be read is refused.
        server.route("addStudentLeaveRequest", (request, data) -> {
            Date from = parseDate(request.param("FromDate"));
            Date to = parseDate(request.param("ToDate"));
            if (request.param("LeaveReason").trim().isEmpty() || from == null || to == null) {
                return refused("Reason and both dates are required");
            }
            JsonArray leaves = array(data, "leaveRequests");
            JsonObject leave = new JsonObject();
            leave.addProperty("LeaveRequestId", String.valueOf(leaves.size() + 1));
            leave.addProperty("UserId", request.param("UserId"));
            leave.addProperty("AcademicId", request.param("AcademicId"));
            leave.addProperty("LeaveReason", request.param("LeaveReason"));
            leave.addProperty("LeaveFromDate", iso(from));
            leave.addProperty("LeaveToDate", iso(to));
            leaves.add(leave);
            return answer(null, null);
        });
    }
}
