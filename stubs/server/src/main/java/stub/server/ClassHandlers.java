// Stand-in for the trainer backend (the real one can't be had here): classes, gyms, leaderboard, challenges.
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Live classes and their attendees, class (bike) settings, group class summaries, gyms, leaderboard, challenges. */
public class ClassHandlers {

    private final Store store;

    public ClassHandlers(Store store) {
        this.store = store;
    }

    public void register(Http http) {
        http.on("GET", "trainer/{trainerId}/classes", this::trainerClasses);
        // classes/live schedules live classes (isLive 1; ScheduleSplit: 1 live, else recorded), classes AddClassesActivity's
        http.on("POST", "classes/live", req -> scheduleClass(req, 1));
        http.on("POST", "classes", req -> scheduleClass(req, 0));
        http.on("PUT", "classes/live", this::updateClass);
        http.on("DELETE", "classes/{classId}", req -> {
            store.need("classes", req.str("classId"), "class");
            store.remove("class_bookings", r -> Json.same(r, "class_id", req.str("classId")));
            return Json.ok("Class cancelled", Json.written(0, store.removeId("classes", req.num("classId"))));
        });
        http.on("POST", "classes/{classId}/live/start", this::startLive);
        // the members booked on a class, or on a PT slot (the PT page opens the same screen with a slot's id; ids are
        // unique over all tables)
        http.on("GET", "classes/{classId}/attendees", req -> {
            boolean slot = store.byId("classes", req.str("classId")) == null && store.byId("trainer_slots", req.str("classId")) != null;
            if (!slot) store.need("classes", req.str("classId"), "class");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject b : slot ? store.where("slot_bookings", "slot_id", req.str("classId"))
                    : store.where("class_bookings", "class_id", req.str("classId"))) {
                JsonObject u = store.byId("users", Json.num(b, "user_id"));
                if (u != null) out.add(AccountHandlers.shown(u));
            }
            return Json.ok(out);
        });
        http.on("GET", "trainer/{trainerId}/slots", this::trainerSlots);
        http.on("GET", "gyms/{gymId}/class-settings", req -> {
            store.need("gyms", req.str("gymId"), "gym");
            return Json.ok(Store.copies(store.where("class_settings", "gym_id", req.str("gymId"))));
        });
        http.on("POST", "gyms/class-settings", this::saveClassSettings);
        http.on("GET", "group-classes/{workoutId}/summary",
                req -> Json.ok(Store.copies(store.where("group_summaries", "gym_workout_id", req.str("workoutId")))));
        // A treadmill workout (one workout summary): its samples with the summary row, its heart-rate
        // record and, for an outdoor run, its encoded route.
        http.on("GET", "workout-summaries/{summaryId}/treadmill", req -> {
            JsonObject summary = store.need("treadmill_summaries", req.str("summaryId"), "treadmill summary");
            JsonObject out = Json.ok(Store.copies(store.where("treadmill_samples", "workout_summary_id", req.str("summaryId"))));
            JsonArray summaries = new JsonArray();
            summaries.add(summary.deepCopy());
            out.add("summary", summaries);
            return out;
        });
        http.on("GET", "workout-summaries/{summaryId}/heart-rate",
                req -> Json.ok(Store.copies(store.where("heart_rates", "summary_id", req.str("summaryId")))));
        http.on("GET", "workout-summaries/{summaryId}/route",
                req -> Json.ok(Store.copies(store.where("outdoor_routes", "summary_id", req.str("summaryId")))));

        http.on("GET", "gyms/{gymId}", req -> {
            JsonObject g = store.need("gyms", req.str("gymId"), "gym");
            List<JsonObject> out = new ArrayList<>();
            out.add(g);
            out.addAll(store.where("gyms", "parent_id", req.str("gymId")));
            return Json.ok(Store.copies(out));
        });
        http.on("POST", "gyms/{gymId}/requests", req -> {
            store.need("gyms", req.str("gymId"), "gym");
            store.need("gyms", req.str("gym_detail_id"), "gym");
            JsonObject r = store.insert("gym_requests", Json.obj("gym_id", req.num("gymId"), "gym_detail_id", req.num("gym_detail_id"),
                    "time", req.str("time"), "description", req.str("description"), "members", req.num("members"),
                    "type", req.num("type"), "minutes", req.num("minutes"), "status", 0));
            return Json.ok("Request sent", r.deepCopy());
        });

        http.on("GET", "leaderboard/{gymId}", this::leaderboard);
        http.on("GET", "challenges", this::challenges);
        http.on("GET", "challenges/{challengeId}", this::challengeDetails);
        http.on("PUT", "challenges", this::updateChallenge);
    }

    /** The trainer's classes grouped by day (ScheduledClassesResponse: [{date, details: [...]}]). */
    private Object trainerClasses(Http.Request req) {
        store.need("trainers", req.str("trainerId"), "trainer");
        List<JsonObject> rows = store.where("classes", "trainer_id", req.str("trainerId"));
        rows.sort(Comparator.comparing((JsonObject r) -> Json.str(r, "date")).thenComparing(r -> Json.str(r, "start_time")));
        Map<String, JsonArray> byDay = new LinkedHashMap<>();
        for (JsonObject r : rows) byDay.computeIfAbsent(Json.str(r, "date"), d -> new JsonArray()).add(r.deepCopy());
        List<JsonObject> out = new ArrayList<>();
        for (Map.Entry<String, JsonArray> e : byDay.entrySet()) out.add(Json.obj("date", e.getKey(), "details", e.getValue()));
        return Json.ok(out);
    }

    /**
     * The trainer's PT slots of the day asked (TrainerSlotResponse), each with its bookings and the booking members'
     * names, plus the video call app id the slots' rooms are in.
     */
    private Object trainerSlots(Http.Request req) {
        String trainerId = req.str("trainerId"), day = Dates.day(req.str("date"));
        store.need("trainers", trainerId, "trainer");
        List<JsonObject> rows = store.where("trainer_slots", r -> Json.same(r, "trainer_id", trainerId) && day.equals(Dates.day(Json.str(r, "date"))));
        rows.sort(Comparator.comparing((JsonObject r) -> Json.str(r, "open_time")));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject s : rows) {
            JsonObject o = s.deepCopy();
            JsonArray booking = new JsonArray();
            for (JsonObject b : store.where("slot_bookings", "slot_id", Json.str(s, "id"))) {
                JsonObject item = b.deepCopy();
                JsonObject u = store.byId("users", Json.num(b, "user_id"));
                if (u != null) {
                    item.addProperty("user_name", Json.str(u, "name"));
                    item.addProperty("user_gender", Json.num(u, "gender"));
                    item.addProperty("user_profile_pic", Json.str(u, "profile_pic"));
                }
                booking.add(item);
            }
            o.add("booking", booking);
            o.addProperty("is_booked", booking.size() > 0 ? 1 : 0);
            out.add(o);
        }
        JsonObject answer = Json.ok(out);
        JsonObject rtc = store.table("rtc_apps").isEmpty() ? null : store.table("rtc_apps").get(0);
        answer.add("authData", Json.obj("appId", rtc == null ? null : Json.str(rtc, "app_id")));
        return answer;
    }

    /** Fills a class row (ClassScheduleDetails form) from a LiveClassRequest, for one day. */
    private JsonObject fill(JsonObject row, JsonObject b, String day) {
        JsonObject t = store.need("trainers", Json.num(b, "trainerId"), "trainer");
        JsonObject type = store.need("workout_types", Json.num(b, "workoutTypeId"), "workout type");
        store.need("gyms", Json.num(b, "gymId"), "gym");
        row.addProperty("gym_id", Json.num(b, "gymId"));
        row.addProperty("trainer_id", Json.num(b, "trainerId"));
        row.addProperty("name", Json.str(t, "name"));
        row.addProperty("trainer_pic", Json.str(t, "profile_pic"));
        row.addProperty("workout_type_id", Json.num(b, "workoutTypeId"));
        row.add("workout_type", type.get("workout_type"));
        row.add("workout_icon", type.get("workout_icon"));
        row.addProperty("date", day);
        row.addProperty("start_time", Json.str(b, "startTime"));
        row.addProperty("end_time", Json.str(b, "endTime"));
        long shift = LocalDate.parse(day).toEpochDay() - LocalDate.parse(Dates.day(Json.str(b, "date"))).toEpochDay();
        long start = Json.num(b, "startTimestamp"), end = Json.num(b, "endTimestamp");
        // the app sends epoch seconds (ErrorHandler.parseUtcSeconds) and reads them back as seconds
        row.addProperty("start_timestamp", start == 0 ? 0 : start + shift * 86_400L);
        row.addProperty("end_timestamp", end == 0 ? 0 : end + shift * 86_400L);
        row.addProperty("duration", String.valueOf(end > start ? (end - start) / 60 : 0));
        row.addProperty("description", Json.str(b, "description"));
        row.addProperty("show_member", Json.num(b, "showMember"));
        if (!row.has("is_active")) row.addProperty("is_active", 1);
        return row;
    }

    /** One class on the date, or one on each chosen weekday (0 Sunday .. 6 Saturday) for repeatWeeks weeks from it. */
    private Object scheduleClass(Http.Request req, int live) {
        JsonObject b = req.json();
        String first = Dates.day(Json.str(b, "date"));
        if (Dates.parse(first) == null) throw new Http.Fail("Unreadable date " + Json.str(b, "date"));
        Set<Integer> repeat = new HashSet<>();
        if (b.has("repeatDays") && b.get("repeatDays").isJsonArray())
            for (JsonElement e : b.getAsJsonArray("repeatDays")) repeat.add(e.getAsInt());
        long weeks = Math.max(1, Json.num(b, "repeatWeeks"));
        List<String> days = new ArrayList<>();
        if (repeat.isEmpty()) days.add(first);
        else for (int i = 0; i < weeks * 7; i++) {
            LocalDate d = LocalDate.parse(first).plusDays(i);
            if (repeat.contains(d.getDayOfWeek().getValue() % 7)) days.add(d.toString());
        }
        List<JsonObject> made = new ArrayList<>();
        for (String day : days) made.add(fill(Json.obj("isLive", live), b, day));
        long firstId = 0;
        for (JsonObject r : made) {
            store.insert("classes", r);
            if (firstId == 0) firstId = Json.num(r, "id");
        }
        return Json.ok(made.size() + " class(es) scheduled", Json.written(firstId, made.size()));
    }

    private Object updateClass(Http.Request req) {
        JsonObject b = req.json();
        long id = Json.num(b, "workoutId") != 0 ? Json.num(b, "workoutId") : Json.num(b, "id");
        JsonObject row = store.need("classes", id, "class");
        fill(row, b, Dates.day(Json.str(b, "date")));
        row.addProperty("updated", Store.now());
        return Json.ok("Class updated", Json.written(id, 1));
    }

    /** Marks the class live with its broadcast id and tells each booked member. */
    private Object startLive(Http.Request req) {
        JsonObject c = store.need("classes", req.str("classId"), "class");
        if (!Json.same(c, "trainer_id", req.str("trainer_id"))) throw new Http.Fail("Class " + req.str("classId") + " is not this trainer's");
        c.addProperty("isLive", 1);
        c.addProperty("broadcast_id", req.str("broadcast_id"));
        for (JsonObject b : store.where("class_bookings", "class_id", req.str("classId")))
            FcmHandlers.notify(store, Json.num(b, "user_id"), "1", Json.num(c, "trainer_id"), "TrainerApp", "Live class",
                    Json.str(c, "workout_type") + " with " + Json.str(c, "name") + " is live",
                    Json.obj("mode", "Live", "classId", Json.num(c, "id"), "broadcastId", req.str("broadcast_id")));
        return Json.ok("Class is live", Json.written(Json.num(c, "id"), 1));
    }

    private Object saveClassSettings(Http.Request req) {
        JsonObject b = req.json();
        String gymId = Json.str(b, "gymId");
        store.need("gyms", gymId, "gym");
        store.remove("class_settings", r -> Json.same(r, "gym_id", gymId));
        int n = 0;
        if (b.has("settings") && b.get("settings").isJsonArray()) {
            for (JsonElement e : b.getAsJsonArray("settings")) {
                JsonObject s = e.getAsJsonObject().deepCopy();
                s.remove("id");
                s.addProperty("gym_id", Json.num(b, "gymId"));
                store.insert("class_settings", s);
                n++;
            }
        }
        return Json.ok("Settings saved", Json.written(0, n));
    }

    /** Each member of the gym with the totals of their workout sessions, ranked by score. */
    private Object leaderboard(Http.Request req) {
        String gymId = req.str("gymId");
        store.need("gyms", gymId, "gym");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject u : store.where("users", "gym_id", gymId)) {
            double calories = 0, score = 0;
            long time = 0;
            for (JsonObject s : store.where("workout_sessions", "user_id", Json.str(u, "id"))) {
                calories += Json.dbl(s, "calories");
                score += Json.dbl(s, "score");
                time += Json.num(s, "time");
            }
            out.add(Json.obj("user_id", Json.num(u, "id"), "name", Json.str(u, "name"), "email", Json.str(u, "email"),
                    "gender", Json.num(u, "gender"), "profile_pic", Json.str(u, "profile_pic"), "total_calories", calories,
                    "total_score", score, "total_time", time / 60_000));
        }
        out.sort(Comparator.comparingDouble((JsonObject r) -> Json.dbl(r, "total_score")).reversed());
        for (int i = 0; i < out.size(); i++) out.get(i).addProperty("rank", i + 1);
        return Json.ok(out);
    }

    /** A challenge with both gyms' names and logos joined in (both spellings the two models read). */
    private JsonObject joined(JsonObject c) {
        JsonObject o = c.deepCopy();
        JsonObject g = store.byId("gyms", Json.num(c, "gym_id")), other = store.byId("gyms", Json.num(c, "other_gym_id"));
        o.addProperty("gymName", g == null ? null : Json.str(g, "name"));
        o.addProperty("gym_name", g == null ? null : Json.str(g, "name"));
        o.addProperty("gym_logo", g == null ? null : Json.str(g, "logo_url"));
        o.addProperty("otherGymName", other == null ? null : Json.str(other, "name"));
        o.addProperty("other_gym_name", other == null ? null : Json.str(other, "name"));
        o.addProperty("other_gym_logo", other == null ? null : Json.str(other, "logo_url"));
        o.addProperty("total_members", store.where("challenge_members", "gym_challenge_id", Json.str(c, "id")).size());
        return o;
    }

    /** The gym's challenges (as either side) whose status is among the types asked ("1,2,3"). */
    private Object challenges(Http.Request req) {
        String gymId = req.str("gym_id");
        store.need("gyms", gymId, "gym");
        Set<String> types = new HashSet<>();
        if (req.str("types") != null) for (String t : req.str("types").split(",")) types.add(t.trim());
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : store.where("challenges", r -> (Json.same(r, "gym_id", gymId) || Json.same(r, "other_gym_id", gymId))
                && (types.isEmpty() || types.contains(Json.str(r, "status"))))) out.add(joined(c));
        return Json.ok(out);
    }

    private Object challengeDetails(Http.Request req) {
        JsonObject c = store.need("challenges", req.str("challengeId"), "challenge");
        JsonArray members = new JsonArray();
        for (JsonObject m : store.where("challenge_members", "gym_challenge_id", req.str("challengeId"))) {
            JsonObject o = m.deepCopy();
            JsonObject u = store.byId("users", Json.num(m, "user_id"));
            if (u != null) {
                o.addProperty("gymUserId", Json.num(u, "id"));
                o.addProperty("gymUserName", Json.str(u, "name"));
                o.addProperty("gymUserPic", Json.str(u, "profile_pic"));
                o.addProperty("gymUsergender", Json.num(u, "gender"));
            }
            JsonObject z = store.first("heart_zones", "user_id", Json.str(m, "user_id"));
            if (z != null) o.add("hrZones", z.deepCopy());
            members.add(o);
        }
        return Json.ok(Json.obj("challenge", joined(c), "members", members));
    }

    private Object updateChallenge(Http.Request req) {
        JsonObject b = req.json();
        JsonObject c = store.need("challenges", Json.num(b, "challenge_id"), "challenge");
        for (String k : new String[]{"status", "date_time", "description", "type", "goal"})
            if (b.has(k) && !b.get(k).isJsonNull()) c.add(k, b.get(k));
        if (b.has("members") && b.get("members").isJsonArray()) {
            long id = Json.num(c, "id");
            store.remove("challenge_members", r -> Json.num(r, "gym_challenge_id") == id);
            for (JsonElement e : b.getAsJsonArray("members")) {
                JsonObject m = e.getAsJsonObject().deepCopy();
                m.remove("id");
                m.addProperty("gym_challenge_id", id);
                store.insert("challenge_members", m);
            }
        }
        c.addProperty("updated", Store.now());
        return Json.ok("Challenge updated", joined(c));
    }
}
