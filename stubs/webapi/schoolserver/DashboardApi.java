/*
 * Stand-in for the school's web API, written for this project: the org groups of the dashboards'
 * group spinner.
 */
package schoolserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static schoolserver.WebApiServer.answer;
import static schoolserver.WebApiServer.array;
import static schoolserver.WebApiServer.str;

class DashboardApi {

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
    }
}
