// Stand-in for the trainer backend (the real one can't be had here): foods, members' diets, nutrition programs.
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Foods and meal types come from the data file. A diet row is one meal of a member's date ("diets") or of a
 * program's day ("program_diets"), holding its dietDetails: foods with the amount to eat and what that amount holds.
 */
public class NutritionHandlers {

    private static final int PAGE = 20;
    private static final String[] NUTRIENTS = {"calories", "protiens", "fats", "carbohydrates"};
    private final Store store;

    public NutritionHandlers(Store store) {
        this.store = store;
    }

    public void register(Http http) {
        http.on("GET", "foods/search", this::searchFood);
        http.on("GET", "diet-types", req -> Json.ok(Store.copies(store.table("diet_types"))));
        http.on("GET", "diets/{userId}", this::memberDiet);
        http.on("POST", "diets", req -> {
            JsonObject b = req.json();
            store.need("users", Json.num(b, "userId"), "member");
            String day = Dates.day(Json.str(b, "date"));
            if (Dates.parse(day) == null) throw new Http.Fail("Unreadable date " + Json.str(b, "date"));
            JsonObject meal = meal("diets", "user_id", Json.num(b, "userId"), "date", day, Json.num(b, "type"));
            return Json.ok("Food added", Json.written(Json.num(meal, "id"), addFoods(meal, b)));
        });

        http.on("GET", "nutrition-programs", req -> {
            store.need("trainers", req.str("trainer_id"), "trainer");
            return Json.ok(Store.copies(store.where("nutrition_programs", "trainerId", req.str("trainer_id"), "gymId", req.str("gym_id"))));
        });
        http.on("POST", "nutrition-programs", req -> {
            store.need("trainers", req.str("trainer_id"), "trainer");
            JsonObject p = store.insert("nutrition_programs", programFields(new JsonObject(), req));
            return Json.ok("Nutrition program created", p.deepCopy());
        });
        http.on("PUT", "nutrition-programs/{programId}", req -> {
            JsonObject p = ownProgram(req);
            programFields(p, req).addProperty("updated", Store.now());
            return Json.ok("Nutrition program updated", Json.written(Json.num(p, "id"), 1));
        });
        http.on("DELETE", "trainer/{trainerId}/nutrition-programs/{programId}", req -> {
            JsonObject p = ownProgram(req);
            long id = Json.num(p, "id");
            store.remove("program_diets", r -> Json.num(r, "program_id") == id);
            return Json.ok("Nutrition program deleted", Json.written(0, store.removeId("nutrition_programs", id)));
        });
        http.on("GET", "nutrition-programs/diets", this::programDays);
        http.on("POST", "nutrition-programs/diets", req -> {
            JsonObject b = req.json();
            JsonObject p = store.need("nutrition_programs", Json.num(b, "programId"), "nutrition program");
            long day = Json.num(b, "day");
            if (day < 1 || day > Json.num(p, "noOfDays")) throw new Http.Fail("Day " + day + " is outside the program");
            JsonObject meal = meal("program_diets", "program_id", Json.num(p, "id"), "day", day, Json.num(b, "type"));
            return Json.ok("Food added", Json.written(Json.num(meal, "id"), addFoods(meal, b)));
        });
        http.on("POST", "nutrition-programs/assign", this::assignProgram);
    }

    /** Foods whose name holds the text, of a type from..to when given, page by page (1 first). */
    private Object searchFood(Http.Request req) {
        String text = String.valueOf(req.str("name") == null ? "" : req.str("name")).toLowerCase().trim();
        long from = req.num("from"), to = req.num("to"), page = Math.max(1, req.num("page"));
        List<JsonObject> hits = store.where("foods", r -> String.valueOf(Json.str(r, "name")).toLowerCase().contains(text)
                && (from == 0 || to < from || (Json.num(r, "type") >= from && Json.num(r, "type") <= to)));
        int first = (int) Math.min(hits.size(), (page - 1) * PAGE);
        return Json.ok(Store.copies(hits.subList(first, Math.min(hits.size(), first + PAGE))));
    }

    /** The meal row of that owner, date/day and meal type, made when it is not there yet. */
    private JsonObject meal(String table, String ownerKey, long owner, String whenKey, Object when, long type) {
        JsonObject mealType = store.first("diet_types", "key", String.valueOf(type));
        if (mealType == null) throw new Http.Fail("Unknown meal type " + type);
        JsonObject row = store.first(table, ownerKey, String.valueOf(owner), whenKey, String.valueOf(when), "type", String.valueOf(type));
        if (row == null) {
            row = Json.obj(ownerKey, owner, whenKey, when, "type", type, "typeName", Json.str(mealType, "value"), "dietDetails", new JsonArray());
            store.insert(table, row);
        }
        return row;
    }

    /** Adds the request's foods (foodId, volumeToConsume, notes) to the meal; returns how many. */
    private int addFoods(JsonObject meal, JsonObject b) {
        JsonArray details = meal.getAsJsonArray("dietDetails");
        int n = 0;
        if (b.has("dietDetails") && b.get("dietDetails").isJsonArray()) {
            for (JsonElement e : b.getAsJsonArray("dietDetails")) {
                JsonObject sent = e.getAsJsonObject();
                // foodId 0 is a note of its own (the app's add-note tab); the lists show its notes only
                details.add(Json.num(sent, "foodId") == 0 && Json.str(sent, "notes") != null ? note(sent)
                        : portion(store.need("foods", Json.num(sent, "foodId"), "food"), sent, Json.str(sent, "notes")));
                n++;
            }
        }
        if (n == 0) throw new Http.Fail("No food sent");
        meal.addProperty("updated", Store.now());
        return n;
    }

    /** A food with the amount to eat and what that amount holds (food values are per "volume" units). */
    private JsonObject portion(JsonObject food, JsonObject sent, String notes) {
        JsonObject d = food.deepCopy();
        double amount = Json.dbl(sent, "volumeToConsume");
        d.addProperty("foodId", Json.num(food, "id"));
        d.addProperty("id", store.newId());
        d.add("volumeToConsume", amount == Math.rint(amount) ? new JsonPrimitive((long) amount) : new JsonPrimitive(amount));
        d.addProperty("notes", notes);
        d.addProperty("isConsumed", 0);
        double per = Json.dbl(food, "volume") > 0 ? Json.dbl(food, "volume") : 1;
        for (String k : NUTRIENTS) d.addProperty(k + "ToConsume", Json.dbl(food, k) * amount / per);
        return d;
    }

    /** A note entry: no food, nothing to eat. */
    private JsonObject note(JsonObject sent) {
        JsonObject d = Json.obj("id", store.newId(), "foodId", 0, "notes", Json.str(sent, "notes"), "volumeToConsume", 0, "isConsumed", 0);
        for (String k : NUTRIENTS) d.addProperty(k + "ToConsume", 0.0);
        return d;
    }

    /** One meal per meal type, in type order: the stored row of that type, else an empty one (so each meal can get foods). */
    private JsonArray allMeals(List<JsonObject> rows) {
        JsonArray meals = new JsonArray();
        for (JsonObject t : store.table("diet_types")) {
            JsonObject meal = null;
            for (JsonObject r : rows) if (Json.num(r, "type") == Json.num(t, "key")) meal = r.deepCopy();
            meals.add(meal != null ? meal : Json.obj("type", Json.num(t, "key"), "typeName", Json.str(t, "value"), "dietDetails", new JsonArray()));
        }
        return meals;
    }

    /** Adds up a meal list: per meal (xToConsume) and, when totals is given, over all meals (eaten or not). */
    private static void sums(JsonArray meals, JsonObject totals) {
        for (JsonElement m : meals) {
            JsonObject meal = m.getAsJsonObject();
            for (String k : NUTRIENTS) {
                double all = 0, eaten = 0;
                for (JsonElement d : meal.getAsJsonArray("dietDetails")) {
                    double v = Json.dbl(d.getAsJsonObject(), k + "ToConsume");
                    all += v;
                    if (Json.num(d.getAsJsonObject(), "isConsumed") == 1) eaten += v;
                }
                meal.addProperty(k + "ToConsume", all);
                if (totals != null) {
                    totals.addProperty(k + "ToConsume", Json.dbl(totals, k + "ToConsume") + all);
                    totals.addProperty(k + "Consumed", Json.dbl(totals, k + "Consumed") + eaten);
                }
            }
        }
    }

    private Object memberDiet(Http.Request req) {
        store.need("users", req.str("userId"), "member");
        String day = Dates.day(req.str("date"));
        JsonArray meals = allMeals(store.where("diets", "user_id", req.str("userId"), "date", day));
        JsonObject data = new JsonObject();
        for (String k : NUTRIENTS) {
            data.addProperty(k + "ToConsume", 0.0);
            data.addProperty(k + "Consumed", 0.0);
        }
        sums(meals, data);
        data.add("diets", meals);
        return Json.ok(data);
    }

    /** NutritionInfo form: {id, name, description, noOfDays, image, trainerId, gymId}. */
    private static JsonObject programFields(JsonObject p, Http.Request req) {
        if (req.str("name") == null || req.str("name").trim().isEmpty()) throw new Http.Fail("Program name is empty");
        if (req.num("no_of_days") < 1) throw new Http.Fail("Number of days must be 1 or more");
        p.addProperty("name", req.str("name"));
        p.addProperty("description", req.str("description"));
        p.addProperty("noOfDays", req.num("no_of_days"));
        p.addProperty("image", req.str("image"));
        p.addProperty("trainerId", req.num("trainer_id"));
        if (req.has("gym_id")) p.addProperty("gymId", req.num("gym_id"));
        return p;
    }

    private JsonObject ownProgram(Http.Request req) {
        JsonObject p = store.need("nutrition_programs", req.str("programId"), "nutrition program");
        if (!Json.same(p, "trainerId", req.any("trainer_id", "trainerId"))) throw new Http.Fail("Nutrition program " + req.str("programId") + " is not this trainer's");
        return p;
    }

    /** {days: [{day, diet: [meals]}]} for days 1..noOfDays. */
    private Object programDays(Http.Request req) {
        JsonObject p = store.need("nutrition_programs", req.str("program_id"), "nutrition program");
        JsonArray days = new JsonArray();
        for (long d = 1; d <= Json.num(p, "noOfDays"); d++) {
            JsonArray meals = allMeals(store.where("program_diets", "program_id", Json.str(p, "id"), "day", String.valueOf(d)));
            sums(meals, null);
            days.add(Json.obj("day", d, "diet", meals));
        }
        return Json.ok(Json.obj("program", p.deepCopy(), "days", days));
    }

    /** Copies the program's meals of the chosen types onto each member's dates: day 1 on startDate, and so on. */
    private Object assignProgram(Http.Request req) {
        JsonObject b = req.json();
        JsonObject p = store.need("nutrition_programs", Json.num(b, "programId"), "nutrition program");
        String start = Dates.day(Json.str(b, "startDate"));
        if (Dates.parse(start) == null) throw new Http.Fail("Unreadable start date " + Json.str(b, "startDate"));
        Set<Long> types = new HashSet<>();
        if (b.has("dietTypes") && b.get("dietTypes").isJsonArray())
            for (JsonElement e : b.getAsJsonArray("dietTypes")) {
                JsonObject t = e.getAsJsonObject();
                types.add(t.has("key") ? Json.num(t, "key") : Json.num(t, "id"));
            }
        List<Long> users = new ArrayList<>();
        if (b.has("userIds") && b.get("userIds").isJsonArray())
            for (JsonElement e : b.getAsJsonArray("userIds")) users.add(store.need("users", e.getAsLong(), "member").get("id").getAsLong());
        if (users.isEmpty()) throw new Http.Fail("No member chosen");
        int copied = 0;
        for (JsonObject m : store.where("program_diets", "program_id", Json.str(p, "id"))) {
            if (!types.isEmpty() && !types.contains(Json.num(m, "type"))) continue;
            String day = Dates.plusDays(start, Json.num(m, "day") - 1);
            for (long user : users) {
                JsonObject meal = meal("diets", "user_id", user, "date", day, Json.num(m, "type"));
                for (JsonElement d : m.getAsJsonArray("dietDetails")) {
                    JsonObject item = d.getAsJsonObject().deepCopy();
                    item.addProperty("id", store.newId());
                    item.addProperty("isConsumed", 0);
                    meal.getAsJsonArray("dietDetails").add(item);
                }
                copied++;
            }
        }
        return Json.ok("Nutrition program assigned", Json.written(0, copied));
    }
}
