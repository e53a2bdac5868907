/*
 * Stand-in for the school's web API, written for this project: behaviour records (students by id
 * number, behaviour types, records by date range, add).
 */
package schoolserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import static schoolserver.WebApiServer.answer;
import static schoolserver.WebApiServer.array;
import static schoolserver.WebApiServer.find;
import static schoolserver.WebApiServer.iso;
import static schoolserver.WebApiServer.parseDate;
import static schoolserver.WebApiServer.refused;
import static schoolserver.WebApiServer.shown;
import static schoolserver.WebApiServer.str;

class BehaviourApi {

    static void register(WebApiServer server) {
        // The students whose id numbers are in the comma-separated IdNo, with their class/division.
        server.route("getStudentByIdNo", (request, data) -> {
            List<String> idNos = Arrays.asList(request.param("IdNo").toUpperCase().split("\\s*,\\s*"));
            JsonArray list = new JsonArray();
            for (JsonElement element : array(data, "students")) {
                JsonObject student = element.getAsJsonObject();
                if (idNos.contains(str(student, "IdNo").toUpperCase())) {
                    JsonObject row = new JsonObject();
                    row.addProperty("StudentId", str(student, "StudentId"));
                    row.addProperty("IdNo", str(student, "IdNo"));
                    row.addProperty("Name", str(student, "Name"));
                    row.addProperty("ClassDiv", classDiv(data, student));
                    list.add(row);
                }
            }
            return answer("StudentList", list);
        });

        server.route("getBehaviourTypeList", (request, data) -> answer("BehaviourTypeList", array(data, "behaviourTypes")));

        // The records dated in the range, newest first, with the student's and the type's names,
        // dates dd/MM/yyyy.
        server.route("getBehaviourSearchList", (request, data) -> {
            Date from = parseDate(request.param("FromDate"));
            Date to = parseDate(request.param("ToDate"));
            List<JsonObject> records = new ArrayList<>();
            array(data, "behaviours").forEach(element -> records.add(element.getAsJsonObject()));
            records.sort(Comparator.comparing((JsonObject record) -> str(record, "BehaviourDate")).reversed());
            JsonArray list = new JsonArray();
            for (JsonObject record : records) {
                Date day = parseDate(str(record, "BehaviourDate"));
                if ((from != null && day.before(from)) || (to != null && day.after(to))) {
                    continue;
                }
                JsonObject student = find(data, "students", "StudentId", str(record, "StudentId"));
                JsonObject row = new JsonObject();
                row.addProperty("BehaviourId", str(record, "BehaviourId"));
                row.addProperty("IdNo", str(student, "IdNo"));
                row.addProperty("StudentName", str(student, "Name"));
                row.addProperty("ClassDiv", classDiv(data, student));
                row.addProperty("BehaviourTypeTitle", str(find(data, "behaviourTypes", "BehaviourTypeId", str(record, "BehaviourTypeId")), "Title"));
                row.addProperty("BehaviourDate", shown(str(record, "BehaviourDate")));
                row.addProperty("BehaviourTitle", str(record, "BehaviourTitle"));
                row.addProperty("BehaviourRemark", str(record, "BehaviourRemark"));
                list.add(row);
            }
            return answer("BehaviourSearchList", list);
        });

        // Stores one student's record with the names of its attached files; an unknown student or
        // type, a missing title or a date that can't be read is refused.
        server.route("addBehaviour", (request, data) -> {
            Date day = parseDate(request.param("BehaviourDate"));
            if (find(data, "students", "StudentId", request.param("StudentId")).size() == 0
                    || find(data, "behaviourTypes", "BehaviourTypeId", request.param("BehaviourTypeId")).size() == 0
                    || request.param("BehaviourTitle").trim().isEmpty() || day == null) {
                return refused("Student, type, date and title are required");
            }
            JsonArray records = array(data, "behaviours");
            JsonObject record = new JsonObject();
            record.addProperty("BehaviourId", String.valueOf(records.size() + 1));
            for (String name : new String[]{"StudentId", "BehaviourTypeId", "BehaviourTitle", "BehaviourRemark", "UserId"}) {
                record.addProperty(name, request.param(name));
            }
            record.addProperty("BehaviourDate", iso(day));
            JsonArray files = new JsonArray();
            request.fileNames.values().forEach(files::add);
            record.add("Attachments", files);
            records.add(record);
            return answer(null, null);
        });
    }

    private static String classDiv(JsonObject data, JsonObject student) {
        return str(find(data, "classes", "ClassId", str(student, "ClassId")), "Title") + " - "
                + str(find(data, "divisions", "DivisionId", str(student, "DivisionId")), "Title");
    }
}
