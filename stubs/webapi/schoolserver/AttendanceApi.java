/*
 * Stand-in for the school's web API, written for this project: subject-wise attendance taking
 * (the classes of the user's batch with their divisions, attendance groups, subjects and periods;
 * the students of a division or group with their saved marks; saving the marks).
 */
package schoolserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Date;

import static schoolserver.WebApiServer.answer;
import static schoolserver.WebApiServer.array;
import static schoolserver.WebApiServer.find;
import static schoolserver.WebApiServer.iso;
import static schoolserver.WebApiServer.parseDate;
import static schoolserver.WebApiServer.refused;
import static schoolserver.WebApiServer.str;

class AttendanceApi {

    static void register(WebApiServer server) {
        // The classes of the user's batch ("batches" ClassIds), each with what can be chosen in it.
        server.route("getSubjectWiseAttendanceClassList", (request, data) -> {
            JsonArray list = new JsonArray();
            JsonObject batch = find(data, "batches", "BatchId", request.param("BatchId"));
            for (JsonElement id : batch.size() == 0 ? new JsonArray() : batch.getAsJsonArray("ClassIds")) {
                String classId = id.getAsString();
                JsonObject theClass = find(data, "classes", "ClassId", classId);
                if (theClass.size() == 0) {
                    continue;
                }
                JsonObject row = new JsonObject();
                row.addProperty("ClassId", classId);
                row.addProperty("Title", str(theClass, "Title"));
                row.add("Divisions", choices(data, "divisions", "DivisionId", classId));
                row.add("AttendanceGroups", choices(data, "attendanceGroups", "GroupId", classId));
                row.add("Subjects", choices(data, "subjects", "SubjectId", classId));
                JsonObject periods = find(data, "periods", "ClassId", classId);
                row.add("Periods", periods.size() == 0 ? new JsonArray() : periods.getAsJsonArray("PeriodNos"));
                list.add(row);
            }
            return answer("ClassList", list);
        });

        server.route("getSubjectWiseAttendance", AttendanceApi::students);

        // Replaces the marks of those students for the class, subject, period and date; each record
        // carries the student's own division. Answers with the students as they are now.
        server.route("saveSubjectWiseAttendance", (request, data) -> {
            Date date = parseDate(request.param("Date"));
            if (date == null || request.param("SubjectId").isEmpty() || request.param("PeriodNo").isEmpty()) {
                return refused("Subject, period and date are required");
            }
            JsonArray records = array(data, "studentAttendance");
            for (String mark : request.param("Attendance").split(",")) {
                String[] pair = mark.split(":");
                JsonObject student = find(data, "students", "StudentId", pair[0]);
                if (pair.length != 2 || student.size() == 0) {
                    continue;
                }
                for (int i = records.size() - 1; i >= 0; i--) {
                    if (sameMark(records.get(i).getAsJsonObject(), request, pair[0])) {
                        records.remove(i);
                    }
                }
                JsonObject record = new JsonObject();
                record.addProperty("StudentId", pair[0]);
                record.addProperty("ClassId", request.param("ClassId"));
                record.addProperty("DivisionId", str(student, "DivisionId"));
                record.addProperty("Date", iso(date));
                record.addProperty("SubjectId", request.param("SubjectId"));
                record.addProperty("PeriodNo", request.param("PeriodNo"));
                record.addProperty("Status", pair[1]);
                record.addProperty("TakenBy", request.param("UserId"));
                if (!request.param("GroupId").isEmpty()) {
                    record.addProperty("GroupId", request.param("GroupId"));
                }
                records.add(record);
            }
            return students(request, data);
        });
    }

    /** The students of the group (GroupId given) or of the class's division, with the Status saved for them ("" when none). */
    private static JsonObject students(WebApiServer.Request request, JsonObject data) {
        JsonObject group = find(data, "attendanceGroups", "GroupId", request.param("GroupId"));
        JsonArray list = new JsonArray();
        for (JsonElement element : array(data, "students")) {
            JsonObject student = element.getAsJsonObject();
            String id = str(student, "StudentId");
            if (group.size() > 0 ? !group.getAsJsonArray("StudentIds").contains(new JsonPrimitive(id))
                    : !str(student, "ClassId").equals(request.param("ClassId")) || !str(student, "DivisionId").equals(request.param("DivisionId"))) {
                continue;
            }
            JsonObject row = new JsonObject();
            row.addProperty("StudentId", id);
            row.addProperty("Name", str(student, "Name"));
            row.addProperty("DivisionId", str(student, "DivisionId"));
            row.addProperty("Status", "");
            for (JsonElement record : array(data, "studentAttendance")) {
                if (sameMark(record.getAsJsonObject(), request, id)) {
                    row.addProperty("Status", str(record.getAsJsonObject(), "Status"));
                }
            }
            list.add(row);
        }
        return answer("StudentList", list);
    }

    /** Whether the record is the student's mark for the request's class, subject, period and date. */
    private static boolean sameMark(JsonObject record, WebApiServer.Request request, String studentId) {
        Date date = parseDate(request.param("Date"));
        return str(record, "StudentId").equals(studentId) && str(record, "ClassId").equals(request.param("ClassId"))
                && str(record, "SubjectId").equals(request.param("SubjectId"))
                && str(record, "PeriodNo").equals(request.param("PeriodNo"))
                && date != null && str(record, "Date").equals(iso(date));
    }

    /** The class's records of that list as {"Id", "Title"}. */
    private static JsonArray choices(JsonObject data, String listName, String idName, String classId) {
        JsonArray choices = new JsonArray();
        for (JsonElement element : array(data, listName)) {
            JsonObject record = element.getAsJsonObject();
            if (str(record, "ClassId").equals(classId)) {
                JsonObject choice = new JsonObject();
                choice.addProperty("Id", str(record, idName));
                choice.addProperty("Title", str(record, "Title"));
                choices.add(choice);
            }
        }
        return choices;
    }
}
