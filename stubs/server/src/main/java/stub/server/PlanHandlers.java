// Stand-in for the trainer backend (the real one can't be had here): workout programs, weekly plans, members' workouts.
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * The exercise list, day-by-day programs (program_workouts: one row per set group of a day), their assignment to
 * members (user_workouts: one row per set group of a date), and weekly workout plans.
 */
public class PlanHandlers {

    private final Store store;

    public PlanHandlers(Store store) {
        this.store = store;
    }

    public void register(Http http) {
        http.on("GET", "workouts", this::exercises);

        http.on("POST", "programs", this::createProgram);
        http.on("GET", "programs", req -> Json.ok(Store.copies(store.where("programs", "trainerId", req.str("trainer_id")))));
        // before programs/{programId}, which would take "workouts" for a program id
        http.on("PUT", "programs/workouts", this::updateProgramWorkout);
        http.on("PUT", "programs/{programId}", req -> {
            JsonObject p = ownProgram(req);
            String name = req.str("name");
            if (name == null || name.trim().isEmpty()) throw new Http.Fail("Program name is empty");
            if (req.num("no_of_days") < 1) throw new Http.Fail("Number of days must be 1 or more");
            p.addProperty("name", name);
            p.addProperty("noOfDays", req.num("no_of_days"));
            p.addProperty("updated", Store.now());
            return Json.ok("Program updated", Json.written(Json.num(p, "id"), 1));
        });
        http.on("DELETE", "trainer/{trainerId}/programs/{programId}", req -> {
            long id = Json.num(ownProgram(req), "id");
            store.remove("program_workouts", r -> Json.num(r, "program_id") == id);
            return Json.ok("Program deleted", Json.written(0, store.removeId("programs", id)));
        });
        http.on("GET", "trainer/{trainerId}/programs/{programId}/days/{day}", req -> {
            store.need("programs", req.str("programId"), "program");
            return Json.ok(sorted(store.where("program_workouts", "program_id", req.str("programId"), "day", req.str("day"))));
        });
        http.on("POST", "programs/workouts", this::addProgramWorkouts);
        http.on("DELETE", "trainer/{trainerId}/programs/{programId}/workouts/{workoutId}", req -> {
            store.need("programs", req.str("programId"), "program");
            int gone = store.remove("program_workouts", r -> Json.same(r, "id", req.str("workoutId"))
                    && Json.same(r, "program_id", req.str("programId")));
            if (gone == 0) throw new Http.Fail("No workout " + req.str("workoutId") + " in program " + req.str("programId"));
            return Json.ok("Workout deleted", Json.written(0, gone));
        });
        http.on("POST", "programs/{programId}/copy", this::copyDay);
        http.on("POST", "programs/{programId}/assign", this::assignProgram);

        http.on("POST", "workout-plans", req -> {
            store.need("trainers", Json.num(req.json(), "trainerId"), "trainer");
            JsonObject plan = store.insert("workout_plans", req.json().deepCopy());
            plan.addProperty("workoutPlanId", Json.num(plan, "id"));
            return Json.ok("Workout plan saved", plan.deepCopy());
        });
        http.on("PUT", "workout-plans", req -> {
            JsonObject plan = store.need("workout_plans", Json.num(req.json(), "workoutPlanId"), "workout plan");
            Json.merge(plan, req.json());
            plan.addProperty("updated", Store.now());
            return Json.ok("Workout plan updated", Json.written(Json.num(plan, "id"), 1));
        });
        http.on("GET", "workout-plans/{workoutPlanId}", req -> Json.ok(store.need("workout_plans", req.str("workoutPlanId"), "workout plan").deepCopy()));
        http.on("GET", "workout-plans", req -> Json.ok(Store.copies(store.where("workout_plans", "trainerId", req.str("trainer_id")))));
        // WorkoutCategoryResponse reads its list under "workouts"
        http.on("GET", "workout-categories", req -> {
            JsonObject answer = Json.ok(Store.copies(store.table("workout_categories")));
            answer.add("workouts", answer.remove("data"));
            return answer;
        });

        http.on("GET", "trainer/{trainerId}/users/{userId}/workouts", req -> {
            store.need("users", req.str("userId"), "member");
            String day = Dates.day(req.str("date"));
            return Json.ok(sorted(store.where("user_workouts", "user_id", req.str("userId"), "date", day)));
        });
        http.on("POST", "users/workouts", this::addUserWorkouts);
        http.on("PUT", "users/workouts", this::updateUserWorkout);
        http.on("DELETE", "trainer/{trainerId}/users/{userId}/workouts/{workoutId}", req -> {
            store.need("users", req.str("userId"), "member");
            int gone = store.remove("user_workouts", r -> Json.same(r, "id", req.str("workoutId")) && Json.same(r, "user_id", req.str("userId")));
            if (gone == 0) throw new Http.Fail("No workout " + req.str("workoutId") + " of member " + req.str("userId"));
            return Json.ok("Workout deleted", Json.written(0, gone));
        });
    }

    /** The program in the path, which must be the calling trainer's (trainer_id in the form or the path). */
    private JsonObject ownProgram(Http.Request req) {
        JsonObject p = store.need("programs", req.str("programId"), "program");
        if (!Json.same(p, "trainerId", req.any("trainer_id", "trainerId"))) throw new Http.Fail("Program " + req.str("programId") + " is not this trainer's");
        return p;
    }

    private static JsonArray sorted(List<JsonObject> rows) {
        rows.sort(Comparator.comparingLong(r -> Json.num(r, "id")));
        return Store.copies(rows);
    }

    /** The exercise list; location_type 0 means any place, duration names the list's source ("FitWay"). */
    private Object exercises(Http.Request req) {
        long place = req.num("location_type");
        String source = req.str("duration");
        return Json.ok(Store.copies(store.where("exercises", r -> (place == 0 || Json.num(r, "location_type") == 0
                || Json.num(r, "location_type") == place) && (source == null || source.equalsIgnoreCase(Json.str(r, "source"))))));
    }

    /** ProgramInfo form: {id, name, description, noOfDays, difficultyLevel}; takes form fields or a JSON body. */
    private Object createProgram(Http.Request req) {
        JsonObject t = store.need("trainers", req.any("trainer_id", "trainerId"), "trainer");
        String name = req.str("name");
        if (name == null || name.isEmpty()) throw new Http.Fail("Program name is empty");
        JsonObject p = store.insert("programs", Json.obj("name", name, "description", req.str("description"),
                "noOfDays", Json.toLong(req.any("noOfDays", "no_of_days")), "difficultyLevel", Json.toLong(req.any("difficultyLevel", "difficulty_level")),
                "trainerId", Json.num(t, "id"), "gymId", Json.toLong(req.any("gym_id", "gymId"))));
        return Json.ok("Program created", p.deepCopy());
    }

    /** A set group as stored: sets, type, time and its exercises, each completed from the exercise list. */
    private JsonObject group(JsonObject sent) {
        return group(sent, true);
    }

    /** The same, giving each exercise entry a fresh id unless keepIds (copies get their own). */
    private JsonObject group(JsonObject sent, boolean keepIds) {
        JsonObject g = Json.obj("sets", Json.num(sent, "sets"), "type", Json.num(sent, "type"), "time", Json.num(sent, "time"));
        JsonArray items = new JsonArray();
        if (sent.has("workouts") && sent.get("workouts").isJsonArray()) {
            for (JsonElement e : sent.getAsJsonArray("workouts")) {
                JsonObject w = e.getAsJsonObject().deepCopy();
                // workoutId 0 is a rest row (the setup screens' "add rest"), kept as sent
                JsonObject ex = Json.num(w, "workoutId") == 0 ? null : store.need("exercises", Json.num(w, "workoutId"), "exercise");
                for (String k : new String[]{"workoutName", "imageUrl", "videoUrl", "target"})
                    if (ex != null && (!w.has(k) || w.get(k).isJsonNull())) w.add(k, ex.get(k));
                if (Json.num(w, "id") == 0 || !keepIds) w.addProperty("id", store.newId());
                items.add(w);
            }
        }
        g.add("workouts", items);
        return g;
    }

    private Object addProgramWorkouts(Http.Request req) {
        JsonObject b = req.json();
        JsonObject p = store.need("programs", Json.num(b, "programId"), "program");
        long day = Json.num(b, "day");
        if (day < 1 || (Json.num(p, "noOfDays") > 0 && day > Json.num(p, "noOfDays"))) throw new Http.Fail("Day " + day + " is outside the program");
        List<JsonObject> made = new ArrayList<>();
        if (b.has("programWorkouts") && b.get("programWorkouts").isJsonArray())
            for (JsonElement e : b.getAsJsonArray("programWorkouts")) made.add(group(e.getAsJsonObject()));
        if (made.isEmpty()) throw new Http.Fail("No workouts sent");
        for (JsonObject g : made) {
            g.addProperty("program_id", Json.num(p, "id"));
            g.addProperty("day", day);
            g.addProperty("trainer_id", Json.num(b, "trainerId"));
            store.insert("program_workouts", g);
        }
        return Json.ok("Workout added", Json.written(Json.num(made.get(0), "id"), made.size()));
    }

    private Object updateProgramWorkout(Http.Request req) {
        JsonObject b = req.json();
        JsonObject sent = b.has("programWorkout") && b.get("programWorkout").isJsonObject() ? b.getAsJsonObject("programWorkout") : new JsonObject();
        JsonObject row = store.first("program_workouts", "id", Json.str(sent, "id"), "program_id", Json.str(b, "programId"));
        if (row == null) throw new Http.Fail("No workout " + Json.str(sent, "id") + " in program " + Json.str(b, "programId"));
        Json.merge(row, group(sent));
        row.addProperty("updated", Store.now());
        return Json.ok("Workout updated", Json.written(Json.num(row, "id"), 1));
    }

    private Object copyDay(Http.Request req) {
        JsonObject p = store.need("programs", req.str("programId"), "program");
        List<JsonObject> from = store.where("program_workouts", "program_id", req.str("programId"), "day", req.str("from_day"));
        if (from.isEmpty()) throw new Http.Fail("No workouts on day " + req.str("from_day"));
        for (JsonObject r : from) {
            JsonObject c = Json.merge(r.deepCopy(), group(r, false));
            c.remove("id");
            c.remove("created");
            c.addProperty("day", req.num("to_day"));
            store.insert("program_workouts", c);
        }
        return Json.ok("Workouts copied to day " + req.str("to_day") + " of " + Json.str(p, "name"), Json.written(0, from.size()));
    }

    /** Puts each program day's workouts on the member's dates: day 1 on start_date, day 2 the day after, ... */
    private Object assignProgram(Http.Request req) {
        JsonObject p = store.need("programs", req.str("programId"), "program");
        store.need("users", req.str("user_id"), "member");
        String start = Dates.day(req.str("start_date"));
        if (Dates.parse(start) == null) throw new Http.Fail("Unreadable start date " + req.str("start_date"));
        List<JsonObject> rows = store.where("program_workouts", "program_id", req.str("programId"));
        if (rows.isEmpty()) throw new Http.Fail("Program " + Json.str(p, "name") + " has no workouts");
        for (JsonObject r : rows) {
            JsonObject w = Json.obj("user_id", req.num("user_id"), "trainer_id", req.num("trainer_id"), "gym_id", req.num("gym_id"),
                    "program_id", Json.num(p, "id"), "date", Dates.plusDays(start, Json.num(r, "day") - 1),
                    "sets", Json.num(r, "sets"), "type", Json.num(r, "type"), "time", Json.num(r, "time"), "workouts", group(r, false).get("workouts"));
            store.insert("user_workouts", w);
        }
        return Json.ok("Program assigned", Json.obj("programId", Json.num(p, "id"), "userId", req.num("user_id"), "workouts", rows.size()));
    }

    private Object addUserWorkouts(Http.Request req) {
        JsonObject b = req.json();
        store.need("users", Json.num(b, "userId"), "member");
        String day = Dates.day(Json.str(b, "date"));
        if (Dates.parse(day) == null) throw new Http.Fail("Unreadable date " + Json.str(b, "date"));
        List<JsonObject> made = new ArrayList<>();
        if (b.has("userWorkouts") && b.get("userWorkouts").isJsonArray())
            for (JsonElement e : b.getAsJsonArray("userWorkouts")) made.add(group(e.getAsJsonObject()));
        if (made.isEmpty()) throw new Http.Fail("No workouts sent");
        for (JsonObject g : made) {
            g.addProperty("user_id", Json.num(b, "userId"));
            g.addProperty("trainer_id", Json.num(b, "trainerId"));
            g.addProperty("gym_id", Json.num(b, "gymId"));
            g.addProperty("date", day);
            store.insert("user_workouts", g);
        }
        return Json.ok("Workout added", Store.copies(made));
    }

    private Object updateUserWorkout(Http.Request req) {
        JsonObject b = req.json();
        JsonObject sent = b.has("userWorkout") && b.get("userWorkout").isJsonObject() ? b.getAsJsonObject("userWorkout") : new JsonObject();
        JsonObject row = store.first("user_workouts", "id", Json.str(sent, "id"), "user_id", Json.str(b, "userId"));
        if (row == null) throw new Http.Fail("No workout " + Json.str(sent, "id") + " of member " + Json.str(b, "userId"));
        Json.merge(row, group(sent));
        row.addProperty("updated", Store.now());
        return Json.ok("Workout updated", Json.written(Json.num(row, "id"), 1));
    }
}
