/*
 * Stand-in for the school's web API server, written for this project: a JDK HttpServer that
 * answers the app's Retrofit calls from one JSON data file (school.json beside this folder, or a
 * file named on the command line), keeps writes in memory and computes every answer from that data
 * and the request.
 */
package schoolserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class WebApiServer {

    /** The port of the app's base_url setting. */
    public static final int DEFAULT_PORT = 18089;
    public static final String DEFAULT_DATA = "stubs/webapi/school.json";

    /** One API call: its query and form values, and the files of a multipart body. */
    public static class Request {
        public final Map<String, String> params = new HashMap<>();
        public final Map<String, String> fileNames = new LinkedHashMap<>();

        public String param(String name) {
            String value = params.get(name);
            return value == null ? "" : value;
        }
    }

    /** Answers one call from the data. */
    public interface Handler {
        Object handle(Request request, JsonObject data);
    }

    private final Map<String, Handler> routes = new HashMap<>();
    private final String dataFile;
    private JsonObject data;
    private HttpServer server;
    /** Number of API calls answered, for tests that check nothing was sent. */
    public volatile int requestCount;

    public WebApiServer(String dataFile) throws IOException {
        this.dataFile = dataFile;
        reset();
        LeaveApi.register(this);
        DashboardApi.register(this);
        AssignmentApi.register(this);
        AttendanceApi.register(this);
        CircularApi.register(this);
        EmployeeLeaveApi.register(this);
        BehaviourApi.register(this);
        TaskApi.register(this);
        DrillDownApi.register(this);
    }

    /** Reloads the data file, dropping every write kept in memory. */
    public synchronized void reset() throws IOException {
        data = resolveDays(new JsonParser().parse(new String(Files.readAllBytes(Paths.get(dataFile)), StandardCharsets.UTF_8))).getAsJsonObject();
        requestCount = 0;
    }

    /**
     * Dates in the data file are yyyy-MM-dd, or "today", "today-3", "today+2": days counted from
     * the day the data is loaded, so the screens that open on today have records to show.
     */
    private static JsonElement resolveDays(JsonElement element) {
        if (element.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
                entry.setValue(resolveDays(entry.getValue()));
            }
        } else if (element.isJsonArray()) {
            JsonArray array = element.getAsJsonArray();
            for (int i = 0; i < array.size(); i++) {
                array.set(i, resolveDays(array.get(i)));
            }
        } else if (element.isJsonPrimitive() && element.getAsString().matches("today([+-]\\d+)?")) {
            String text = element.getAsString();
            Calendar day = Calendar.getInstance();
            day.add(Calendar.DAY_OF_MONTH, text.length() > 5 ? Integer.parseInt(text.substring(5).replace("+", "")) : 0);
            return new JsonPrimitive(iso(day.getTime()));
        }
        return element;
    }

    public synchronized JsonObject data() {
        return data;
    }

    public void route(String name, Handler handler) {
        routes.put("/api/" + name, handler);
    }

    public WebApiServer start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::serve);
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    private void serve(HttpExchange exchange) throws IOException {
        byte[] body;
        int status = 200;
        Handler handler = routes.get(exchange.getRequestURI().getPath());
        if (handler == null) {
            status = 404;
            body = "{\"StatusCode\":0,\"Message\":\"No such call\"}".getBytes(StandardCharsets.UTF_8);
        } else {
            Request request = new Request();
            parseQuery(exchange.getRequestURI().getRawQuery(), request);
            readBody(exchange, request);
            Object answer;
            synchronized (this) {
                requestCount++;
                answer = handler.handle(request, data);
            }
            body = new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static void parseQuery(String query, Request request) {
        if (query == null || query.isEmpty()) {
            return;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            request.params.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    /** Reads a form body, or a multipart body whose file parts are kept by their file names. */
    private static void readBody(HttpExchange exchange, Request request) throws IOException {
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        byte[] bytes = readAll(exchange.getRequestBody());
        if (type == null || bytes.length == 0) {
            return;
        }
        String text = new String(bytes, StandardCharsets.ISO_8859_1);
        if (type.startsWith("application/x-www-form-urlencoded")) {
            parseQuery(text, request);
        } else if (type.startsWith("multipart/")) {
            String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
            for (String part : text.split(Pattern.quote(boundary))) {
                int split = part.indexOf("\r\n\r\n");
                if (split < 0) {
                    continue;
                }
                String head = part.substring(0, split);
                String value = new String(part.substring(split + 4, Math.max(split + 4, part.length() - 2))
                        .getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
                String name = headerValue(head, "name");
                String fileName = headerValue(head, "filename");
                if (fileName != null) {
                    request.fileNames.put(name, fileName);
                } else if (name != null) {
                    request.params.put(name, value);
                }
            }
        }
    }

    private static String headerValue(String head, String key) {
        Matcher m = Pattern.compile("\\b" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    // Helpers the call handlers share.

    /** A date in either form the app sends (yyyy-MM-dd or dd/MM/yyyy), or null. */
    public static Date parseDate(String text) {
        for (String pattern : new String[]{"yyyy-MM-dd", "dd/MM/yyyy"}) {
            try {
                SimpleDateFormat format = new SimpleDateFormat(pattern);
                format.setLenient(false);
                return format.parse(text.trim());
            } catch (Exception ignored) {
                // try the other form
            }
        }
        return null;
    }

    public static String iso(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd").format(date);
    }

    /** A stored yyyy-MM-dd date in the form the screens show, dd/MM/yyyy. */
    public static String shown(String isoDate) {
        Date date = parseDate(isoDate);
        return date == null ? isoDate : new SimpleDateFormat("dd/MM/yyyy").format(date);
    }

    public static String str(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    public static JsonArray array(JsonObject data, String name) {
        if (!data.has(name)) {
            data.add(name, new JsonArray());
        }
        return data.getAsJsonArray(name);
    }

    /** The usual answer: StatusCode 1 and the list under its name. */
    public static JsonObject answer(String listName, JsonArray list) {
        JsonObject answer = new JsonObject();
        answer.addProperty("StatusCode", 1);
        answer.addProperty("Message", "Success");
        if (listName != null) {
            answer.add(listName, list);
        }
        return answer;
    }

    /** The first record of the list whose field has that value, or an empty object. */
    public static JsonObject find(JsonObject data, String list, String field, String value) {
        for (JsonElement element : array(data, list)) {
            if (str(element.getAsJsonObject(), field).equals(value)) {
                return element.getAsJsonObject();
            }
        }
        return new JsonObject();
    }

    /** The answer to a write that is not stored: StatusCode 0 and why. */
    public static JsonObject refused(String message) {
        JsonObject refused = answer(null, null);
        refused.addProperty("StatusCode", 0);
        refused.addProperty("Message", message);
        return refused;
    }

    /** Runs the server alone: [data file] [port]. */
    public static void main(String[] args) throws IOException {
        String file = args.length > 0 ? args[0] : DEFAULT_DATA;
        int port = args.length > 1 ? Integer.parseInt(args[1]) : DEFAULT_PORT;
        new WebApiServer(file).start(port);
        System.out.println("School web API stand-in on http://127.0.0.1:" + port + " with " + file);
    }
}
