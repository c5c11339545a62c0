// Stand-in for the trainer backend (the real one can't be had here): fitness tests and members' results.
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;

/**
 * A trainer's fitness tests (fitness_tests: {id, name, description, trainerId, workouts [{workoutId,
 * workoutName}]}) and the results of members who took one (fitness_results: the test's name and
 * description, userId, fitnessTestId, created, and per exercise its target and actual).
 */
public class FitnessHandlers {

    private final Store store;

    public FitnessHandlers(Store store) {
        this.store = store;
    }

    public void register(Http http) {
        http.on("GET", "fitness-tests", req -> {
            store.need("trainers", req.str("trainer_id"), "trainer");
            List<JsonObject> tests = store.where("fitness_tests", "trainerId", req.str("trainer_id"));
            tests.sort(Comparator.comparingLong(r -> Json.num(r, "id")));
            return Json.ok(Store.copies(tests));
        });
        http.on("POST", "fitness-tests", req -> {
            JsonObject t = store.need("trainers", req.any("trainer_id", "trainerId"), "trainer");
            String name = req.str("name");
            if (name == null || name.trim().isEmpty()) throw new Http.Fail("Test name is empty");
            JsonObject test = store.insert("fitness_tests", Json.obj("name", name.trim(), "description", req.str("description"),
                    "trainerId", Json.num(t, "id"), "workouts", new JsonArray(), "created", Store.now()));
            return Json.ok("Fitness test " + name.trim() + " saved", Json.written(Json.num(test, "id"), 1));
        });
        http.on("PUT", "fitness-tests/workouts", req -> {
            JsonObject b = req.json();
            JsonObject test = store.need("fitness_tests", Json.num(b, "id"), "fitness test");
            JsonArray workouts = new JsonArray();
            if (b.has("workouts") && b.get("workouts").isJsonArray()) {
                for (JsonElement e : b.getAsJsonArray("workouts")) {
                    JsonObject ex = store.need("exercises", Json.num(e.getAsJsonObject(), "workoutId"), "exercise");
                    workouts.add(Json.obj("workoutId", Json.num(ex, "id"), "workoutName", Json.str(ex, "workoutName")));
                }
            }
            test.add("workouts", workouts);
            return Json.ok("Fitness test updated", Json.written(Json.num(test, "id"), 1));
        });
        http.on("POST", "fitness-tests/results", req -> {
            JsonObject b = req.json();
            JsonObject test = store.need("fitness_tests", Json.num(b, "fitnessTestId"), "fitness test");
            store.need("users", Json.num(b, "userId"), "member");
            JsonArray workouts = new JsonArray();
            if (b.has("workouts") && b.get("workouts").isJsonArray()) {
                for (JsonElement e : b.getAsJsonArray("workouts")) {
                    JsonObject w = e.getAsJsonObject();
                    JsonObject ex = store.need("exercises", Json.num(w, "workoutId"), "exercise");
                    workouts.add(Json.obj("id", store.newId(), "workoutId", Json.num(ex, "id"),
                            "workoutName", Json.str(ex, "workoutName"), "imageUrl", Json.str(ex, "imageUrl"),
                            "videoUrl", Json.str(ex, "videoUrl"), "target", Json.str(w, "target"),
                            "actual", Json.str(w, "actual"), "status", Json.num(w, "status")));
                }
            }
            if (workouts.size() == 0) throw new Http.Fail("The test has no exercises");
            JsonObject result = store.insert("fitness_results", Json.obj("name", Json.str(test, "name"),
                    "description", Json.str(test, "description"), "fitnessTestId", Json.num(test, "id"),
                    "trainerId", Json.num(b, "trainerId"), "userId", Json.num(b, "userId"),
                    "created", Store.now(), "workouts", workouts));
            return Json.ok("Fitness test submitted", Json.written(Json.num(result, "id"), 1));
        });
        http.on("GET", "users/{userId}/fitness-tests", req -> {
            store.need("users", req.str("userId"), "member");
            List<JsonObject> results = store.where("fitness_results", "userId", req.str("userId"));
            results.sort(Comparator.comparingLong((JsonObject r) -> Json.num(r, "id")).reversed());
            return Json.ok(Store.copies(results));
        });
    }
}
