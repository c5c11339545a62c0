// Stand-in for the trainer backend (the real one can't be had here): JSON helpers and the reply envelope.
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.List;

/** The backend answers {success, message, data}; these build it and read loosely typed fields. */
public class Json {

    public static JsonObject ok(String message, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("success", true);
        o.addProperty("message", message);
        o.add("data", toJson(data));
        return o;
    }

    public static JsonObject ok(Object data) {
        return ok("Success", data);
    }

    /** The error answer the app's observers read: HTTP 200, success false and a message. */
    public static JsonObject fail(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("success", false);
        o.addProperty("message", message);
        return o;
    }

    /** What the backend's database answered for a write (insertId, affectedRows ...): the "data" of write replies. */
    public static JsonObject written(long insertId, int affectedRows) {
        return obj("fieldCount", 0, "affectedRows", affectedRows, "insertId", insertId, "serverStatus", 2,
                "warningCount", 0, "message", "", "protocol41", true, "changedRows", affectedRows);
    }

    public static JsonElement toJson(Object data) {
        if (data == null) return com.google.gson.JsonNull.INSTANCE;
        if (data instanceof JsonElement) return (JsonElement) data;
        if (data instanceof List) {
            JsonArray a = new JsonArray();
            for (Object item : (List<?>) data) a.add(toJson(item));
            return a;
        }
        return Http.GSON.toJsonTree(data);
    }

    /** Builds an object from name/value pairs: obj("id", 3, "name", "x"). */
    public static JsonObject obj(Object... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < pairs.length; i += 2) o.add((String) pairs[i], toJson(pairs[i + 1]));
        return o;
    }

    public static String str(JsonObject o, String name) {
        JsonElement e = o == null ? null : o.get(name);
        if (e == null || e.isJsonNull()) return null;
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    public static long num(JsonObject o, String name) {
        return toLong(str(o, name));
    }

    public static double dbl(JsonObject o, String name) {
        try {
            return Double.parseDouble(str(o, name));
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /** A number from text; blank or unreadable gives 0 (the app sends ids as ints and as strings). */
    public static long toLong(String s) {
        if (s == null) return 0;
        try {
            return (long) Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** True when the field holds the same value as the text (numbers compared as numbers). */
    public static boolean same(JsonObject o, String name, String value) {
        String have = str(o, name);
        if (have == null || value == null) return false;
        if (have.equals(value)) return true;
        try {
            return Double.parseDouble(have) == Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /** A typed value for a stored field: numbers stay numbers, the rest text. */
    public static JsonPrimitive value(String s) {
        if (s != null && s.matches("-?\\d+")) return new JsonPrimitive(Long.parseLong(s));
        if (s != null && s.matches("-?\\d+\\.\\d+")) return new JsonPrimitive(Double.parseDouble(s));
        return new JsonPrimitive(s == null ? "" : s);
    }

    /** Copies every field of from onto into (the app's update calls send the whole object). */
    public static JsonObject merge(JsonObject into, JsonObject from) {
        for (String k : from.keySet()) into.add(k, from.get(k));
        return into;
    }
}
