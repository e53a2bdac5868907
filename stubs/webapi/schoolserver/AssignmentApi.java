/*
 * Stand-in for the school's web API, written for this project: the staff member's assignments
 * (list of a day, the batch's subjects and divisions to choose from, create with attachments,
 * delete).
 */
package schoolserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import static schoolserver.WebApiServer.answer;
import static schoolserver.WebApiServer.array;
import static schoolserver.WebApiServer.iso;
import static schoolserver.WebApiServer.parseDate;
import static schoolserver.WebApiServer.refused;
import static schoolserver.WebApiServer.shown;
import static schoolserver.WebApiServer.str;

class AssignmentApi {

    static void register(WebApiServer server) {
        // The user's assignments of the batch that start on Date (an assignment shows on its
        // start date), with the subject's and divisions' names and dates shown as dd/MM/yyyy.
        server.route("empAssignmentList", (request, data) -> {
            Date day = parseDate(request.param("Date"));
            JsonArray list = new JsonArray();
            for (JsonElement element : array(data, "assignments")) {
                JsonObject assignment = element.getAsJsonObject();
                if (day == null || !str(assignment, "UserId").equals(request.param("UserId"))
                        || !str(assignment, "BatchId").equals(request.param("BatchId"))
                        || !str(assignment, "StartDate").equals(iso(day))) {
                    continue;
                }
                List<String> scope = new ArrayList<>();
                for (JsonElement divisionId : assignment.getAsJsonArray("DivisionIds")) {
                    scope.add(title(data, "divisions", "DivisionId", divisionId.getAsString()));
                }
                List<String> attachments = new ArrayList<>();
                for (JsonElement name : assignment.getAsJsonArray("AttachmentNames")) {
                    attachments.add(name.getAsString());
                }
                JsonObject row = new JsonObject();
                row.addProperty("AssignmentId", assignment.get("AssignmentId").getAsLong());
                row.addProperty("Title", str(assignment, "Title"));
                row.addProperty("SubjectName", title(data, "subjects", "SubjectId", str(assignment, "SubjectId")));
                row.addProperty("Scope", String.join(", ", scope));
                row.addProperty("StartDate", shown(str(assignment, "StartDate")));
                row.addProperty("EndDate", shown(str(assignment, "EndDate")));
                row.addProperty("Remark", str(assignment, "Remark"));
                row.addProperty("AssignedDate", shown(str(assignment, "StartDate")));
                row.addProperty("UserId", str(assignment, "UserId"));
                row.addProperty("AttachmentNames", String.join(", ", attachments));
                list.add(row);
            }
            return list;
        });

        // The subjects (with their class's name) and the divisions of the batch's classes.
        server.route("empAssignmentOptions", (request, data) -> {
            List<String> classIds = classIds(data, request.param("BatchId"));
            JsonArray subjects = new JsonArray();
            for (JsonElement element : array(data, "subjects")) {
                JsonObject subject = element.getAsJsonObject();
                if (classIds.contains(str(subject, "ClassId"))) {
                    JsonObject row = subject.deepCopy();
                    row.addProperty("ClassName", title(data, "classes", "ClassId", str(subject, "ClassId")));
                    subjects.add(row);
                }
            }
            JsonArray divisions = new JsonArray();
            for (JsonElement element : array(data, "divisions")) {
                if (classIds.contains(str(element.getAsJsonObject(), "ClassId"))) {
                    divisions.add(element);
                }
            }
            JsonObject answer = answer("Subjects", subjects);
            answer.add("Divisions", divisions);
            return answer;
        });

        // Stores an assignment with its divisions and the names of the attached files. A missing
        // title, a subject or division outside the user's batch, or dates that can't be read or
        // end before the start are refused.
        server.route("addEmpAssignment", (request, data) -> {
            Date start = parseDate(request.param("StartDate"));
            Date end = parseDate(request.param("EndDate"));
            List<String> classIds = classIds(data, request.param("BatchId"));
            List<String> divisionIds = Arrays.asList(request.param("DivisionIds").split(","));
            boolean divisionsOfBatch = true;
            for (String divisionId : divisionIds) {
                divisionsOfBatch &= classIds.contains(field(data, "divisions", "DivisionId", divisionId, "ClassId"));
            }
            if (request.param("Title").trim().isEmpty() || start == null || end == null || end.before(start)
                    || !classIds.contains(field(data, "subjects", "SubjectId", request.param("SubjectId"), "ClassId"))
                    || !divisionsOfBatch) {
                return refused("Title, subject, scope and dates (the end not before the start) are required");
            }
            JsonArray assignments = array(data, "assignments");
            long id = 0;
            for (JsonElement element : assignments) {
                id = Math.max(id, element.getAsJsonObject().get("AssignmentId").getAsLong());
            }
            JsonObject assignment = new JsonObject();
            assignment.addProperty("AssignmentId", String.valueOf(id + 1));
            for (String name : new String[]{"UserId", "BatchId", "OrgId", "Title", "SubjectId", "Remark"}) {
                assignment.addProperty(name, request.param(name));
            }
            assignment.add("DivisionIds", new Gson().toJsonTree(divisionIds));
            assignment.addProperty("StartDate", iso(start));
            assignment.addProperty("EndDate", iso(end));
            assignment.add("AttachmentNames", new Gson().toJsonTree(new ArrayList<>(request.fileNames.values())));
            assignments.add(assignment);
            return answer(null, null);
        });

        // Removes the user's assignment of that id.
        server.route("deleteEmpAssignment", (request, data) -> {
            for (Iterator<JsonElement> it = array(data, "assignments").iterator(); it.hasNext(); ) {
                JsonObject assignment = it.next().getAsJsonObject();
                if (str(assignment, "AssignmentId").equals(request.param("AssignmentId"))
                        && str(assignment, "UserId").equals(request.param("UserId"))) {
                    it.remove();
                    return answer(null, null);
                }
            }
            return refused("No such assignment");
        });
    }

    /** The ClassIds of the batch's record. */
    private static List<String> classIds(JsonObject data, String batchId) {
        List<String> ids = new ArrayList<>();
        for (JsonElement element : array(data, "batches")) {
            if (str(element.getAsJsonObject(), "BatchId").equals(batchId)) {
                for (JsonElement id : element.getAsJsonObject().getAsJsonArray("ClassIds")) {
                    ids.add(id.getAsString());
                }
            }
        }
        return ids;
    }

    /** A field of the record of that list whose key field has that value, or "". */
    private static String field(JsonObject data, String list, String key, String value, String name) {
        for (JsonElement element : array(data, list)) {
            if (str(element.getAsJsonObject(), key).equals(value)) {
                return str(element.getAsJsonObject(), name);
            }
        }
        return "";
    }

    private static String title(JsonObject data, String list, String key, String value) {
        return field(data, list, key, value, "Title");
    }
}
