/*
 * Stand-in for the school's web API, written for this project: circulars (their types, the
 * user's organisations with departments, classes and divisions, the circulars of a month or a
 * day, one circular, and sending one with its recipients and attachments).
 */
package schoolserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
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

class CircularApi {

    private static final String[] RECIPIENT_IDS = {"OrgId", "DepartmentId", "ClassId", "DivisionId"};

    static void register(WebApiServer server) {
        server.route("getCircularTypeList", (request, data) -> answer("CircularTypeList", array(data, "circularTypes")));

        // The organisations of the groups under the user's org group, each with the departments
        // its staff work in and its classes with their divisions.
        server.route("getCircularOrganisationList", (request, data) -> {
            JsonArray list = new JsonArray();
            for (JsonObject org : where(data, "organisations", null, null)) {
                if (!str(find(data, "orgGroups", "Id", str(org, "OrgGroupId")), "ParentOrgGroupId").equals(request.param("OrgGroupId"))) {
                    continue;
                }
                JsonObject row = unit(str(org, "OrgId"), str(org, "Title"));
                JsonArray departments = new JsonArray();
                for (JsonObject department : where(data, "departments", null, null)) {
                    String id = str(department, "DepartmentId");
                    for (JsonObject staff : where(data, "staff", "OrgId", str(org, "OrgId"))) {
                        if (str(staff, "DepartmentId").equals(id)) {
                            departments.add(unit(id, str(department, "Title")));
                            break;
                        }
                    }
                }
                JsonArray classes = new JsonArray();
                for (JsonObject schoolClass : where(data, "classes", "OrgId", str(org, "OrgId"))) {
                    JsonObject classRow = unit(str(schoolClass, "ClassId"), str(schoolClass, "Title"));
                    JsonArray divisions = new JsonArray();
                    for (JsonObject division : where(data, "divisions", "ClassId", str(schoolClass, "ClassId"))) {
                        divisions.add(unit(str(division, "DivisionId"), str(division, "Title")));
                    }
                    classRow.add("Divisions", divisions);
                    classes.add(classRow);
                }
                row.add("Departments", departments);
                row.add("Classes", classes);
                list.add(row);
            }
            return answer("OrganisationList", list);
        });

        // The user's circulars of one day (Date) or of a month (Month, Year), of one type unless
        // CircularTypeId is empty or "0", in date order.
        server.route("getCircularList", (request, data) -> {
            Date day = parseDate(request.param("Date"));
            String month = request.param("Month");
            String period = day != null ? iso(day) : request.param("Year") + "-" + (month.length() == 1 ? "0" : "") + month + "-";
            String type = request.param("CircularTypeId");
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject circular : where(data, "circulars", "UserId", request.param("UserId"))) {
                if (str(circular, "Date").startsWith(period)
                        && (type.isEmpty() || type.equals("0") || type.equals(str(circular, "CircularTypeId")))) {
                    found.add(circular);
                }
            }
            found.sort(Comparator.comparing(circular -> str(circular, "Date")));
            JsonArray list = new JsonArray();
            for (JsonObject circular : found) {
                list.add(shownCircular(circular, data));
            }
            return answer("CircularList", list);
        });

        server.route("getCircularDetail", (request, data) -> {
            JsonArray list = new JsonArray();
            for (JsonObject circular : where(data, "circulars", "CircularId", request.param("CircularId"))) {
                list.add(shownCircular(circular, data));
            }
            return answer("CircularList", list);
        });

        // Stores a circular with the names of its attached files; a missing title, an unknown
        // type, a date that can't be read or no recipient is refused.
        server.route("addCircular", (request, data) -> {
            Date date = parseDate(request.param("Date"));
            JsonArray recipients = new JsonArray();
            try {
                for (JsonElement sent : new JsonParser().parse(request.param("Recipients")).getAsJsonArray()) {
                    JsonObject ids = new JsonObject();
                    for (String key : RECIPIENT_IDS) {
                        if (!str(sent.getAsJsonObject(), key).isEmpty()) {
                            ids.addProperty(key, str(sent.getAsJsonObject(), key));
                        }
                    }
                    recipients.add(ids);
                }
            } catch (RuntimeException unreadable) {
                recipients = new JsonArray();
            }
            if (request.param("Title").trim().isEmpty() || date == null || recipients.size() == 0
                    || where(data, "circularTypes", "CircularTypeId", request.param("CircularTypeId")).isEmpty()) {
                return refused("Title, type, date and a recipient are required");
            }
            JsonArray circulars = array(data, "circulars");
            JsonObject circular = new JsonObject();
            circular.addProperty("CircularId", String.valueOf(circulars.size() + 1));
            for (String key : new String[]{"UserId", "AssignTo", "CircularTypeId", "Title", "Remarks"}) {
                circular.addProperty(key, request.param(key));
            }
            circular.addProperty("Date", iso(date));
            circular.add("Recipients", recipients);
            JsonArray attachments = new JsonArray();
            request.fileNames.values().forEach(attachments::add);
            circular.add("Attachments", attachments);
            circulars.add(circular);
            JsonArray list = new JsonArray();
            list.add(shownCircular(circular, data));
            return answer("CircularList", list);
        });
    }

    /** A stored circular as the app shows it: date dd/MM/yyyy, type and recipients named. */
    private static JsonObject shownCircular(JsonObject circular, JsonObject data) {
        JsonObject row = circular.deepCopy();
        row.addProperty("Date", shown(str(circular, "Date")));
        row.addProperty("CircularType", str(find(data, "circularTypes", "CircularTypeId", str(circular, "CircularTypeId")), "Title"));
        for (JsonElement element : row.getAsJsonArray("Recipients")) {
            JsonObject recipient = element.getAsJsonObject();
            recipient.addProperty("Organisation", str(find(data, "organisations", "OrgId", str(recipient, "OrgId")), "Title"));
            recipient.addProperty("Title", recipient.has("DepartmentId")
                    ? str(find(data, "departments", "DepartmentId", str(recipient, "DepartmentId")), "Title")
                    : str(find(data, "classes", "ClassId", str(recipient, "ClassId")), "Title") + " - "
                    + str(find(data, "divisions", "DivisionId", str(recipient, "DivisionId")), "Title"));
        }
        return row;
    }

    private static JsonObject unit(String id, String title) {
        JsonObject unit = new JsonObject();
        unit.addProperty("Id", id);
        unit.addProperty("Title", title);
        return unit;
    }

    /** The records of that list whose field has the value (every record when field is null). */
    private static List<JsonObject> where(JsonObject data, String list, String field, String value) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement element : array(data, list)) {
            if (field == null || str(element.getAsJsonObject(), field).equals(value)) {
                found.add(element.getAsJsonObject());
            }
        }
        return found;
    }
}
