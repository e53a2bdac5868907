/*
 * Stand-in for the school's web API, written for this project: assigned tasks (the user's tasks
 * to and by them of one status, the staff list, add).
 */
package schoolserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Date;

import static schoolserver.WebApiServer.answer;
import static schoolserver.WebApiServer.array;
import static schoolserver.WebApiServer.find;
import static schoolserver.WebApiServer.iso;
import static schoolserver.WebApiServer.parseDate;
import static schoolserver.WebApiServer.refused;
import static schoolserver.WebApiServer.shown;
import static schoolserver.WebApiServer.str;

class TaskApi {

    static void register(WebApiServer server) {
        // The tasks of the status assigned to the user (ToMeList) and by the user (ByMeList),
        // with both people's names, due dates dd/MM/yyyy.
        server.route("getAssignedTaskList", (request, data) -> {
            JsonArray toMe = new JsonArray();
            JsonArray byMe = new JsonArray();
            for (JsonElement element : array(data, "assignedTasks")) {
                JsonObject task = element.getAsJsonObject();
                if (!str(task, "Status").equals(request.param("Status"))) {
                    continue;
                }
                JsonObject row = task.deepCopy();
                row.addProperty("AssignedByName", str(find(data, "staff", "UserId", str(task, "AssignedBy")), "Name"));
                row.addProperty("AssignedToName", str(find(data, "staff", "UserId", str(task, "AssignedTo")), "Name"));
                row.addProperty("DueDate", shown(str(task, "DueDate")));
                if (str(task, "AssignedTo").equals(request.param("UserId"))) {
                    toMe.add(row);
                }
                if (str(task, "AssignedBy").equals(request.param("UserId"))) {
                    byMe.add(row);
                }
            }
            JsonObject answer = answer("ToMeList", toMe);
            answer.add("ByMeList", byMe);
            return answer;
        });

        // The staff a task can be assigned to: everyone but the user.
        server.route("getStaffList", (request, data) -> {
            JsonArray list = new JsonArray();
            for (JsonElement element : array(data, "staff")) {
                if (!str(element.getAsJsonObject(), "UserId").equals(request.param("UserId"))) {
                    list.add(element);
                }
            }
            return answer("StaffList", list);
        });

        // Stores a pending task; a missing title, an unknown assignee or a due date that can't be
        // read is refused.
        server.route("addAssignedTask", (request, data) -> {
            Date due = parseDate(request.param("DueDate"));
            if (request.param("Title").trim().isEmpty() || due == null
                    || find(data, "staff", "UserId", request.param("AssignedTo")).size() == 0) {
                return refused("Title, staff member and due date are required");
            }
            JsonArray tasks = array(data, "assignedTasks");
            JsonObject task = new JsonObject();
            task.addProperty("TaskId", String.valueOf(tasks.size() + 1));
            task.addProperty("Title", request.param("Title").trim());
            task.addProperty("AssignedBy", request.param("AssignedBy"));
            task.addProperty("AssignedTo", request.param("AssignedTo"));
            task.addProperty("DueDate", iso(due));
            task.addProperty("Status", "Pending");
            tasks.add(task);
            return answer(null, null);
        });
    }
}
