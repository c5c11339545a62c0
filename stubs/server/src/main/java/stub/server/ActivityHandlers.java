// Stand-in for the trainer backend (the real one can't be had here): attendance, notifications, steps, weights, day summary, workout feeds.
package stub.server;

import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Predicate;

/** What members (and trainers) did: check-ins, notifications received, steps, weighings, and one day's summary. */
public class ActivityHandlers {

    private static final int PAGE = 10;
    private final Store store;

    public ActivityHandlers(Store store) {
        this.store = store;
    }

    public void register(Http http) {
        http.on("GET", "checkins/{userId}", req -> {
            List<JsonObject> rows = checkins(req);
            rows.sort(Comparator.comparing((JsonObject r) -> Json.str(r, "time")).reversed());
            return Json.ok(Store.copies(rows));
        });
        http.on("GET", "checkins/{userId}/summary", this::checkinSummary);
        http.on("POST", "checkins", this::markAttendance);
        http.on("DELETE", "checkins/{id}", req -> removed("checkins", req.str("id"), "check-in"));

        http.on("GET", "notifications/{userId}", req -> {
            List<JsonObject> rows = store.where("notifications", notificationsOf(req));
            rows.sort(Comparator.comparingLong((JsonObject r) -> Json.num(r, "id")).reversed());
            return Json.ok(Store.copies(rows));
        });
        http.on("DELETE", "notifications/{id}", req -> removed("notifications", req.str("id"), "notification"));
        http.on("DELETE", "notifications/user/{userId}", req -> {
            int gone = store.remove("notifications", notificationsOf(req));
            return Json.ok("Notifications cleared", Json.written(0, gone));
        });

        http.on("GET", "users/{userId}/steps", req -> page(req, "steps", "last_id"));
        http.on("GET", "users/{userId}/weights", req -> page(req, "weights", "page"));
        http.on("POST", "users/{userId}/weights", this::syncWeight);
        http.on("GET", "users/{userId}/summary", this::daySummary);
        http.on("GET", "feeds", this::feeds);
    }

    /**
     * The workouts (Feed form) of the gym's members with an id above last_id, oldest first, each with its member's
     * name, picture, gender and whether the member trains personally in that gym (the app keeps them in its Feed table).
     */
    private Object feeds(Http.Request req) {
        String gymId = req.str("gym_id");
        store.need("gyms", gymId, "gym");
        long after = req.num("last_id");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject f : store.where("feeds", r -> Json.num(r, "id") > after)) {
            JsonObject u = store.byId("users", Json.num(f, "user_id"));
            if (u == null || !Json.same(u, "gym_id", gymId)) continue;
            JsonObject row = f.deepCopy();
            row.addProperty("name", Json.str(u, "name"));
            row.addProperty("profilePic", Json.str(u, "profile_pic"));
            row.addProperty("gender", Json.num(u, "gender"));
            row.addProperty("isForPersonalTraining",
                    store.where("pt_sessions", "user_id", Json.str(f, "user_id"), "gym_id", gymId).isEmpty() ? 0 : 1);
            out.add(row);
        }
        out.sort(Comparator.comparingLong(r -> Json.num(r, "id")));
        return Json.ok(out);
    }

    private Object removed(String table, String id, String what) {
        store.need(table, id, what);
        return Json.ok(what + " deleted", Json.written(0, store.removeId(table, Json.toLong(id))));
    }

    /** A person's id names a member or a trainer: "1" or "2" as the app's user_type. */
    private String typeOf(String id) {
        if (store.byId("users", id) != null) return "1";
        if (store.byId("trainers", id) != null) return "2";
        throw new Http.Fail("No member or trainer with id " + id);
    }

    private List<JsonObject> checkins(Http.Request req) {
        String userId = req.str("userId");
        typeOf(userId);
        int month = (int) req.num("month"), year = (int) req.num("year");
        return store.where("checkins", r -> {
            LocalDateTime t = Dates.parse(Json.str(r, "time"));
            return Json.same(r, "user_id", userId) && (!req.has("gym_id") || Json.same(r, "gym_id", req.str("gym_id")))
                    && t != null && (month == 0 || t.getMonthValue() == month) && (year == 0 || t.getYear() == year);
        });
    }

    /** Days present and the mean time in the gym per day present (ms), from each in paired with the next out. */
    private Object checkinSummary(Http.Request req) {
        List<JsonObject> rows = checkins(req);
        if (rows.isEmpty()) return Json.ok(new ArrayList<>());
        rows.sort(Comparator.comparing(r -> Json.str(r, "time")));
        Map<String, Long> perDay = new TreeMap<>();
        LocalDateTime in = null;
        for (JsonObject r : rows) {
            LocalDateTime t = Dates.parse(Json.str(r, "time"));
            perDay.putIfAbsent(t.toLocalDate().toString(), 0L);
            if (Json.num(r, "direction") == 1) in = t;
            else if (in != null && in.toLocalDate().equals(t.toLocalDate())) {
                perDay.merge(t.toLocalDate().toString(), Dates.millis(t) - Dates.millis(in), Long::sum);
                in = null;
            }
        }
        long total = perDay.values().stream().mapToLong(Long::longValue).sum();
        List<JsonObject> data = new ArrayList<>();
        data.add(Json.obj("user_id", req.num("userId"), "working_days", perDay.size(), "avg_work_time", (double) total / perDay.size()));
        return Json.ok(data);
    }

    private Object markAttendance(Http.Request req) {
        String userId = req.str("user_id");
        String type = typeOf(userId);
        store.need("gyms", req.str("gym_id"), "gym");
        LocalDateTime t = Dates.parse(req.str("date"));
        if (t == null) throw new Http.Fail("Unreadable date " + req.str("date"));
        JsonObject row = store.insert("checkins", Json.obj("user_id", req.num("user_id"), "user_type", type,
                "gym_id", req.num("gym_id"), "trainer_id", req.num("trainer_id"), "time", Dates.iso(t),
                "direction", req.num("direction")));
        return Json.ok("Attendance marked", Json.written(Json.num(row, "id"), 1));
    }

    private Predicate<JsonObject> notificationsOf(Http.Request req) {
        String userId = req.str("userId"), type = req.str("user_type");
        return r -> Json.same(r, "id_receiver", userId) && (type == null || Json.same(r, "receiver_type", type));
    }

    /** The app pages by the last id it got: rows with a greater id, oldest first, PAGE at a time; empty ends it. */
    private Object page(Http.Request req, String table, String afterParam) {
        String userId = req.str("userId");
        store.need("users", userId, "member");
        long after = req.num(afterParam);
        List<JsonObject> rows = store.where(table, r -> Json.same(r, "user_id", userId) && Json.num(r, "id") > after);
        rows.sort(Comparator.comparingLong(r -> Json.num(r, "id")));
        return Json.ok(Store.copies(rows.subList(0, Math.min(PAGE, rows.size()))));
    }

    private Object syncWeight(Http.Request req) {
        String userId = req.str("userId");
        JsonObject u = store.need("users", userId, "member");
        if (req.str("weight") == null) throw new Http.Fail("Weight is missing");
        JsonObject row = store.insert("weights", Json.obj("user_id", Json.toLong(userId), "weight", Json.value(req.str("weight")),
                "body_fat", Json.value(req.str("body_fat")), "bmi", Json.value(req.str("bmi")), "others", req.str("others"),
                "local_created", Json.value(req.str("local_created")), "sync_time", Store.now()));
        u.addProperty("weight", Math.round(Json.dbl(row, "weight")));
        return Json.ok("Weight saved", row.deepCopy());
    }

    /**
     * One day of a member, between start and end (epoch ms): planned workouts, goals, time exercised, steps, the
     * latest weight up to then, water and sleep. Goals are the member's own, else the data file's defaults.
     */
    private Object daySummary(Http.Request req) {
        String userId = req.str("userId");
        store.need("users", userId, "member");
        long start = req.num("start"), end = req.num("end");
        String day = Dates.dayOf(start);
        Predicate<JsonObject> mine = r -> Json.same(r, "user_id", userId);

        List<JsonObject> plan = store.where("plans", r -> mine.test(r) && Json.num(r, "date") >= start && Json.num(r, "date") <= end);
        List<JsonObject> goals = store.where("goals", mine);
        if (goals.isEmpty()) goals = store.where("goals", r -> !r.has("user_id"));
        goals.sort(Comparator.comparingLong(r -> Json.num(r, "position")));

        List<JsonObject> summary = new ArrayList<>();
        double time = 0;
        boolean any = false;
        for (JsonObject s : store.where("workout_sessions", r -> mine.test(r) && Json.num(r, "start") >= start && Json.num(r, "start") <= end)) {
            time += Json.dbl(s, "time");
            any = true;
        }
        if (any) summary.add(Json.obj("time", time, "workout_date", day));

        List<JsonObject> steps = new ArrayList<>();
        long count = 0;
        any = false;
        for (JsonObject s : store.where("steps", r -> mine.test(r) && day.equals(Dates.day(Json.str(r, "recorded_date"))))) {
            count += Json.num(s, "steps");
            any = true;
        }
        if (any) steps.add(Json.obj("recored_date", day, "steps", count));

        List<JsonObject> weight = new ArrayList<>();
        JsonObject last = null;
        for (JsonObject w : store.where("weights", r -> mine.test(r) && Json.num(r, "local_created") <= end))
            if (last == null || Json.num(w, "local_created") >= Json.num(last, "local_created")) last = w;
        if (last != null) weight.add(Json.obj("user_id", Json.num(last, "user_id"), "weight", Json.dbl(last, "weight"),
                "local_created", Json.num(last, "local_created"), "others", Json.str(last, "others")));

        List<JsonObject> water = store.where("water", r -> mine.test(r) && day.equals(Dates.day(Json.str(r, "intake_date"))));
        List<JsonObject> sleep = store.where("sleep", r -> mine.test(r) && Json.num(r, "to") >= start && Json.num(r, "to") <= end);

        return Json.ok(Json.obj("plan", Store.copies(plan), "goals", Store.copies(goals), "summary", summary,
                "currentSteps", steps, "currentWeight", weight, "currentWater", Store.copies(water), "currentSleep", Store.copies(sleep)));
    }
}
