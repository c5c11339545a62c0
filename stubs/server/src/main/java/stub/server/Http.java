// Stand-in for the trainer backend (the real one can't be had here): request parsing, routing and replies.
package stub.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Routes "VERB /path/{param}" to handlers; reads path, query, form, multipart and JSON parameters alike. */
public class Http {

    public static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    /** Thrown by a handler for the error answer: HTTP 200 with success false and the message (what the app's observers read). */
    public static class Fail extends RuntimeException {
        public Fail(String message) {
            super(message);
        }
    }

    /** A handler gets the request and returns what goes back as JSON (a reply envelope, a list, ...). */
    public interface Handler {
        Object handle(Request req);
    }

    /** One call as the app sent it. */
    public static class Request {
        public final String method;
        public final String path;
        public final Map<String, String> params = new LinkedHashMap<>();
        public JsonElement body;

        Request(String method, String path) {
            this.method = method;
            this.path = path;
        }

        /** A parameter by name from the path, the query, the form or multipart fields, or the JSON body's top level. */
        public String str(String name) {
            if (params.containsKey(name)) return params.get(name);
            if (body != null && body.isJsonObject()) {
                JsonElement e = body.getAsJsonObject().get(name);
                if (e != null && !e.isJsonNull()) return e.isJsonPrimitive() ? e.getAsString() : e.toString();
            }
            return null;
        }

        /** The first of several names that is present (the app spells some fields two ways). */
        public String any(String... names) {
            for (String n : names) {
                String v = str(n);
                if (v != null) return v;
            }
            return null;
        }

        public long num(String name) {
            return Json.toLong(str(name));
        }

        public boolean has(String name) {
            return str(name) != null;
        }

        /** The JSON body as an object (an empty one when the call sent none). */
        public JsonObject json() {
            return body != null && body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
        }
    }

    private static class Route {
        final String method;
        final String[] parts;
        final Handler handler;

        Route(String method, String pattern, Handler handler) {
            this.method = method;
            this.parts = split(pattern);
            this.handler = handler;
        }

        boolean match(Request req, String[] got) {
            if (!method.equals(req.method) || parts.length != got.length) return false;
            Map<String, String> found = new LinkedHashMap<>();
            for (int i = 0; i < parts.length; i++) {
                if (parts[i].startsWith("{")) found.put(parts[i].substring(1, parts[i].length() - 1), got[i]);
                else if (!parts[i].equals(got[i])) return false;
            }
            req.params.putAll(found);
            return true;
        }
    }

    private final List<Route> routes = new ArrayList<>();

    /** Adds a route, e.g. on("POST", "trainer/login", handler); the path is taken without its leading slash. */
    public void on(String method, String pattern, Handler handler) {
        routes.add(new Route(method, pattern, handler));
    }

    public List<String> listRoutes() {
        List<String> out = new ArrayList<>();
        for (Route r : routes) out.add(r.method + " /" + String.join("/", r.parts));
        return out;
    }

    private static String[] split(String path) {
        String p = path.replaceAll("^/+|/+$", "");
        return p.isEmpty() ? new String[0] : p.split("/");
    }

    /** Serves one exchange: finds the route, parses the parameters, writes the handler's answer as JSON. */
    public void serve(HttpExchange ex) throws IOException {
        int status = 200;
        Object answer;
        try {
            Request req = new Request(ex.getRequestMethod().toUpperCase(), ex.getRequestURI().getPath());
            String[] got = split(URLDecoder.decode(req.path, StandardCharsets.UTF_8));
            Route route = null;
            for (Route r : routes) {
                if (r.match(req, got)) {
                    route = r;
                    break;
                }
            }
            readQuery(ex.getRequestURI().getRawQuery(), req.params);
            readBody(ex, req);
            if (route == null) {
                status = 404;
                answer = Json.fail("No endpoint " + req.method + " " + req.path);
            } else {
                try {
                    answer = route.handler.handle(req);
                } catch (Fail f) {
                    answer = Json.fail(f.getMessage());
                }
            }
            System.out.println(req.method + " " + req.path + " " + req.params + (req.body != null ? " " + req.body : ""));
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            answer = Json.fail("Server error: " + e);
        }
        byte[] out = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        // one request per connection: each app screen makes its own HTTP client, whose idle connections would stay open
        ex.getResponseHeaders().set("Connection", "close");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static void readQuery(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            into.putIfAbsent(k, v);
        }
    }

    private static void readBody(HttpExchange ex, Request req) throws IOException {
        byte[] bytes = readAll(ex.getRequestBody());
        if (bytes.length == 0) return;
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")).toLowerCase();
        String text = new String(bytes, StandardCharsets.UTF_8);
        if (type.startsWith("application/x-www-form-urlencoded")) {
            readQuery(text, req.params);
        } else if (type.startsWith("multipart/form-data")) {
            readMultipart(text, type.substring(type.indexOf("boundary=") + 9), req.params);
        } else {
            req.body = JsonParser.parseString(text);
        }
    }

    /** Text parts only: each part's name and its value (files are kept as their text). */
    private static void readMultipart(String text, String boundary, Map<String, String> into) {
        for (String part : text.split("--" + boundary.replace("\"", ""))) {
            int head = part.indexOf("\r\n\r\n");
            int name = part.indexOf("name=\"");
            if (head < 0 || name < 0 || name > head) continue;
            String key = part.substring(name + 6, part.indexOf('"', name + 6));
            String value = part.substring(head + 4);
            if (value.endsWith("\r\n")) value = value.substring(0, value.length() - 2);
            into.putIfAbsent(key, value);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }
}
