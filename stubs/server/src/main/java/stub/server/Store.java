// Stand-in for the trainer backend (the real one can't be had here): the in-memory data store.
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * Tables of JSON objects by name, in memory. The data file fills them at the start (one JSON object whose keys are
 * table names and values arrays of rows); everything the app sends is added to them while the server runs.
 * Ids are unique over all tables, starting above the highest id in the data file.
 */
public class Store {

    private final Map<String, List<JsonObject>> tables = new LinkedHashMap<>();
    private long nextId = 1;

    public static Store load(Path file) throws IOException {
        Store s = new Store();
        JsonObject root = JsonParser.parseString(new String(Files.readAllBytes(file), StandardCharsets.UTF_8))
                .getAsJsonObject();
        for (String name : root.keySet()) {
            if (!root.get(name).isJsonArray()) continue;
            for (JsonElement e : root.getAsJsonArray(name)) s.table(name).add(e.getAsJsonObject());
        }
        for (List<JsonObject> rows : s.tables.values())
            // the app's fixed "other" specialization (99999) does not move the id counter
            for (JsonObject r : rows) if (Json.num(r, "id") != 99999) s.nextId = Math.max(s.nextId, Json.num(r, "id") + 1);
        return s;
    }

    public synchronized List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    public synchronized long newId() {
        return nextId++;
    }

    /** Stores the row, giving it an id and created/updated stamps when it has none. Returns the stored row. */
    public synchronized JsonObject insert(String table, JsonObject row) {
        if (Json.num(row, "id") == 0) row.addProperty("id", newId());
        if (!row.has("created")) row.addProperty("created", now());
        row.addProperty("updated", now());
        table(table).add(row);
        return row;
    }

    public synchronized JsonObject byId(String table, long id) {
        for (JsonObject r : table(table)) if (Json.num(r, "id") == id) return r;
        return null;
    }

    public synchronized JsonObject byId(String table, String id) {
        return byId(table, Json.toLong(id));
    }

    /** The row with that id, or the error answer naming what is missing. */
    public JsonObject need(String table, long id, String what) {
        JsonObject row = byId(table, id);
        if (row == null) throw new Http.Fail("No " + what + " with id " + id);
        return row;
    }

    public JsonObject need(String table, String id, String what) {
        return need(table, Json.toLong(id), what);
    }

    /** Rows matching the predicate, in stored order. */
    public synchronized List<JsonObject> where(String table, Predicate<JsonObject> test) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : table(table)) if (test.test(r)) out.add(r);
        return out;
    }

    /** Rows whose fields equal the given values: where("members", "gym_id", "3", "trainer_id", "7"). */
    public List<JsonObject> where(String table, String... fieldValues) {
        return where(table, r -> {
            for (int i = 0; i + 1 < fieldValues.length; i += 2)
                if (!Json.same(r, fieldValues[i], fieldValues[i + 1])) return false;
            return true;
        });
    }

    public JsonObject first(String table, String... fieldValues) {
        List<JsonObject> rows = where(table, fieldValues);
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** Removes the rows matching the predicate; returns how many went. */
    public synchronized int remove(String table, Predicate<JsonObject> test) {
        int before = table(table).size();
        table(table).removeIf(test);
        return before - table(table).size();
    }

    public int removeId(String table, long id) {
        return remove(table, r -> Json.num(r, "id") == id);
    }

    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(new Date());
    }

    /** Copies of rows, for answers. */
    public static JsonArray copies(List<JsonObject> rows) {
        JsonArray a = new JsonArray();
        for (JsonObject r : rows) a.add(r.deepCopy());
        return a;
    }
}
