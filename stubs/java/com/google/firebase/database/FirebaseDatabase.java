// Stand-in for Firebase Realtime Database's FirebaseDatabase (Firebase is not served here): one in-memory JSON tree
// for the whole process. Writes replace the changed branches, and every registered listener whose location changed
// gets a snapshot of it on the main looper.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.TreeMap;

public class FirebaseDatabase {
    private static FirebaseDatabase instance;

    /** Children in the database's order: keys that are 32-bit integers first, by value, then the rest as text. */
    static final Comparator<String> KEY_ORDER = new Comparator<String>() {
        @Override
        public int compare(String a, String b) {
            Integer ia = intKey(a);
            Integer ib = intKey(b);
            if (ia != null && ib != null) {
                return ia.compareTo(ib);
            }
            if (ia != null) {
                return -1;
            }
            if (ib != null) {
                return 1;
            }
            return a.compareTo(b);
        }
    };

    private final Object lock = new Object();
    // The stored data: null (nothing), a String, Long, Double or Boolean, or an unmodified TreeMap of children.
    // Maps are never changed once stored; a write builds new maps along its path, so snapshots can share them.
    private Object root;
    private final List<Registration> registrations = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Random random = new Random();
    private long lastPushTime;
    private int pushCounter;

    public static synchronized FirebaseDatabase getInstance() {
        // Made on first call with no FirebaseApp or database URL behind it and nothing sent
        // anywhere, whereas the real getInstance needs the default app; the data lives only as
        // long as the process.
        if (instance == null) {
            instance = new FirebaseDatabase();
        }
        return instance;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, Collections.<String>emptyList());
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, segments(Collections.<String>emptyList(), path));
    }

    static List<String> segments(List<String> base, String path) {
        List<String> result = new ArrayList<>(base);
        // Parts are split on '/' with empty ones dropped and no character check, so keys with '.',
        // '#', '$', '[' or ']' are kept, where the real database throws DatabaseException.
        for (String part : path.split("/")) {
            if (!part.isEmpty()) {
                result.add(part);
            }
        }
        return result;
    }

    private static Integer intKey(String key) {
        if (!key.matches("-?(0|[1-9][0-9]{0,9})")) {
            return null;
        }
        long value = Long.parseLong(key);
        return value >= Integer.MIN_VALUE && value <= Integer.MAX_VALUE ? (int) value : null;
    }

    // ---- writes

    void set(List<String> path, Object value) {
        synchronized (lock) {
            root = setAt(root, path, 0, toNode(value));
            dispatchChanges();
        }
    }

    void update(List<String> path, Map<String, Object> children) {
        synchronized (lock) {
            // All paths are written before any listener is told, so listeners see the update whole.
            for (Map.Entry<String, Object> entry : children.entrySet()) {
                // Entries are written in the map's iteration order, so an entry nested under
                // another key of the same update simply overwrites or is overwritten, where the
                // real updateChildren rejects overlapping paths.
                root = setAt(root, segments(path, entry.getKey()), 0, toNode(entry.getValue()));
            }
            dispatchChanges();
        }
    }

    private static Object setAt(Object node, List<String> path, int index, Object value) {
        if (index == path.size()) {
            return value;
        }
        TreeMap<String, Object> copy = new TreeMap<>(KEY_ORDER);
        if (node instanceof Map) {
            copy.putAll((Map<String, Object>) node);
        }
        String key = path.get(index);
        Object child = setAt(copy.get(key), path, index + 1, value);
        if (child == null) {
            copy.remove(key);
        } else {
            copy.put(key, child);
        }
        return copy.isEmpty() ? null : copy;
    }

    Object get(List<String> path) {
        synchronized (lock) {
            Object node = root;
            for (String key : path) {
                if (!(node instanceof Map)) {
                    return null;
                }
                node = ((Map<String, Object>) node).get(key);
            }
            return node;
        }
    }

    /** A value as the database keeps it: numbers as Long or Double, lists and objects as maps of children. */
    static Object toNode(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean) {
            return value;
        }
        if (value instanceof Double || value instanceof Float) {
            return ((Number) value).doubleValue();
        }
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        if (value instanceof Character) {
            return value.toString();
        }
        if (value instanceof Map) {
            TreeMap<String, Object> map = new TreeMap<>(KEY_ORDER);
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                Object child = toNode(entry.getValue());
                if (child != null) {
                    map.put(String.valueOf(entry.getKey()), child);
                }
            }
            return map.isEmpty() ? null : map;
        }
        // Arrays are stored like lists, by index, where the real database's mapper rejects arrays.
        if (value instanceof Iterable || value.getClass().isArray()) {
            List<Object> items = new ArrayList<>();
            if (value instanceof Iterable) {
                for (Object item : (Iterable<?>) value) {
                    items.add(item);
                }
            } else {
                for (int i = 0; i < Array.getLength(value); i++) {
                    items.add(Array.get(value, i));
                }
            }
            TreeMap<String, Object> map = new TreeMap<>(KEY_ORDER);
            for (int i = 0; i < items.size(); i++) {
                Object child = toNode(items.get(i));
                if (child != null) {
                    map.put(String.valueOf(i), child);
                }
            }
            return map.isEmpty() ? null : map;
        }
        // Any other object goes through Gson's field mapping, private fields included and the
        // database's own annotations ignored, unlike the real mapper, which reads public fields
        // and getters.
        if (value instanceof JsonElement) {
            return fromJson((JsonElement) value);
        }
        // A model object is stored as its fields, the way Gson writes it.
        return fromJson(new Gson().toJsonTree(value));
    }

    private static Object fromJson(JsonElement json) {
        if (json == null || json.isJsonNull()) {
            return null;
        }
        if (json.isJsonObject()) {
            TreeMap<String, Object> map = new TreeMap<>(KEY_ORDER);
            for (Map.Entry<String, JsonElement> entry : json.getAsJsonObject().entrySet()) {
                Object child = fromJson(entry.getValue());
                if (child != null) {
                    map.put(entry.getKey(), child);
                }
            }
            return map.isEmpty() ? null : map;
        }
        if (json.isJsonArray()) {
            TreeMap<String, Object> map = new TreeMap<>(KEY_ORDER);
            int i = 0;
            for (JsonElement item : json.getAsJsonArray()) {
                Object child = fromJson(item);
                if (child != null) {
                    map.put(String.valueOf(i), child);
                }
                i++;
            }
            return map.isEmpty() ? null : map;
        }
        JsonPrimitive primitive = json.getAsJsonPrimitive();
        if (primitive.isBoolean()) {
            return primitive.getAsBoolean();
        }
        if (primitive.isNumber()) {
            String text = primitive.getAsString();
            return text.matches("-?[0-9]+") ? (Object) primitive.getAsLong() : (Object) primitive.getAsDouble();
        }
        return primitive.getAsString();
    }

    /** A new child key: later keys sort after earlier ones, and none reads as an integer. */
    String pushKey() {
        synchronized (lock) {
            long now = System.currentTimeMillis();
            if (now == lastPushTime) {
                pushCounter++;
            } else {
                lastPushTime = now;
                pushCounter = 0;
            }
            // Keys are '-', the time in ms as 9 base-36 digits, a 4-digit base-36 counter and 6
            // random base-36 digits; the real push ids use another alphabet and layout.
            StringBuilder key = new StringBuilder("-");
            key.append(pad(Long.toString(now, 36), 9)).append(pad(Integer.toString(pushCounter, 36), 4));
            for (int i = 0; i < 6; i++) {
                key.append(Character.forDigit(random.nextInt(36), 36));
            }
            return key.toString();
        }
    }

    private static String pad(String text, int width) {
        char[] zeros = new char[Math.max(0, width - text.length())];
        Arrays.fill(zeros, '0');
        return new String(zeros) + text;
    }

    // ---- listeners

    void addListener(List<String> path, ValueEventListener listener, boolean once) {
        synchronized (lock) {
            Registration registration = new Registration(path, listener, once);
            registrations.add(registration);
            // The first snapshot goes out even when nothing is stored there (exists() is then false).
            post(registration, get(path));
        }
    }

    void removeListener(List<String> path, ValueEventListener listener) {
        synchronized (lock) {
            for (Iterator<Registration> it = registrations.iterator(); it.hasNext(); ) {
                Registration registration = it.next();
                if (registration.listener == listener && registration.path.equals(path)) {
                    registration.active = false;
                    it.remove();
                }
            }
        }
    }

    private void dispatchChanges() {
        for (Registration registration : new ArrayList<>(registrations)) {
            Object node = get(registration.path);
            if (!registration.once && !Objects.equals(node, registration.lastSent)) {
                post(registration, node);
            }
        }
    }

    private void post(final Registration registration, final Object node) {
        registration.lastSent = node;
        final DataSnapshot snapshot = new DataSnapshot(
                registration.path.isEmpty() ? null : registration.path.get(registration.path.size() - 1), node);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                synchronized (lock) {
                    if (!registration.active) {
                        return;
                    }
                    if (registration.once) {
                        registration.active = false;
                        registrations.remove(registration);
                    }
                }
                registration.listener.onDataChange(snapshot);
            }
        });
    }

    private static final class Registration {
        final List<String> path;
        final ValueEventListener listener;
        final boolean once;
        volatile boolean active = true;
        Object lastSent;

        Registration(List<String> path, ValueEventListener listener, boolean once) {
            this.path = path;
            this.listener = listener;
            this.once = once;
        }
    }
}
