// Stand-in for the trainer backend (the real one can't be had here): trainer account, device tokens, profile lists.
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/** Trainer sign-up and login, device tokens, password, bio media, languages, specializations, PT details, prefs. */
public class AccountHandlers {

    private final Store store;

    public AccountHandlers(Store store) {
        this.store = store;
    }

    public void register(Http http) {
        http.on("POST", "trainer/login", this::login);
        http.on("GET", "trainer/email/check", req -> Json.ok(trainerByEmail(req.str("email")) == null ? 0 : 1));
        http.on("POST", "trainer/signup", this::signUp);
        http.on("POST", "trainer/password", this::changePassword);
        http.on("POST", "trainer/{trainerId}/media", this::media);
        http.on("POST", "trainer/{trainerId}/profile", this::updateProfile);
        http.on("POST", "device/login", this::deviceLogin);
        http.on("POST", "device/logout", this::deviceLogout);
        http.on("GET", "device/tokens", req -> Json.ok(Store.copies(
                store.where("devices", "user_id", req.str("user_id"), "user_type", req.str("user_type")))));
        http.on("GET", "app/updates", req -> {
            List<JsonObject> rows = store.where("app_updates", "package_name", req.str("package_name"));
            rows.sort(Comparator.comparingLong((JsonObject r) -> Json.num(r, "version_int")).reversed());
            return Json.ok(Store.copies(rows));
        });

        http.on("GET", "languages", req -> Json.ok(Store.copies(store.table("languages"))));
        http.on("GET", "trainer/{trainerId}/languages", req -> Json.ok(chosen(trainer(req), "languages", "languages")));
        http.on("POST", "trainer/languages", req -> choose(req, "languages", "languageId", "languages"));
        http.on("GET", "specializations", req -> Json.ok(Store.copies(store.table("specializations"))));
        http.on("GET", "trainer/{trainerId}/specializations",
                req -> Json.ok(chosen(trainer(req), "specializations", "specializations")));
        http.on("POST", "trainer/specializations", req -> choose(req, "specializations", "specializationId", "specializations"));

        http.on("POST", "trainer/pt-details", this::savePtDetails);
        http.on("GET", "trainer/{trainerId}/pt-details", req -> {
            JsonObject t = trainer(req);
            JsonObject s = store.first("pt_sessions", "trainer_id", Json.str(t, "id"), "user_id", req.str("user_id"));
            if (s == null) throw new Http.Fail("No PT sessions of member " + req.str("user_id") + " with this trainer");
            return Json.ok(s.deepCopy());
        });
        http.on("GET", "workout-types", req -> Json.ok(Store.copies(store.table("workout_types"))));
        http.on("GET", "workout-prefs/{userId}", this::workoutPrefs);
        http.on("POST", "workout-prefs", this::setWorkoutPrefs);

        // personal leave: a request is kept as sent (status 0) until the gym answers it
        http.on("POST", "trainer/leaves", req -> {
            JsonObject t = trainer(req);
            if (req.str("start_date") == null || req.str("start_date").isEmpty())
                throw new Http.Fail("A start date is needed");
            JsonObject row = store.insert("leaves", Json.obj("trainer_id", Json.num(t, "id"), "gym_id", req.num("gym_id"),
                    "start_date", req.str("start_date"), "end_date", req.str("end_date"),
                    "start_time", req.str("start_time"), "end_time", req.str("end_time"),
                    "reason", req.str("reason"), "status", 0,
                    "created", String.valueOf(System.currentTimeMillis() / 1000L)));
            return Json.ok("Request has been sent", Json.written(Json.num(row, "id"), 1));
        });
        // face recognition (answers in the face service's own form, not the {success, data} one):
        // a gallery per gym, the trainer's photos under one subject name
        http.on("POST", "face/view", req -> faceList(req.json()));
        http.on("POST", "face/enroll", req -> {
            JsonObject b = req.json();
            String image = Json.str(b, "image");
            if (image == null || image.isEmpty()) return Json.obj("error", "No image");
            JsonObject row = store.insert("faces", Json.obj("gallery_name", Json.str(b, "galleryName"),
                    "subject_id", Json.str(b, "faceName"), "enrollment_timestamp", String.valueOf(System.currentTimeMillis() / 1000L),
                    "bytes", image.length()));
            row.addProperty("face_id", "face_" + Json.num(row, "id"));
            return faceList(b);
        });
        http.on("POST", "face/remove", req -> {
            JsonObject b = req.json();
            int n = store.remove("faces", r -> Json.same(r, "gallery_name", Json.str(b, "galleryName"))
                    && Json.same(r, "subject_id", Json.str(b, "faceName")));
            return n > 0 ? Json.obj("Message", "deleted") : Json.obj("error", "subject not found", "Message", "not found");
        });
        http.on("GET", "trainer/{trainerId}/leaves", req -> {
            JsonObject t = trainer(req);
            List<JsonObject> rows = store.where("leaves", "trainer_id", Json.str(t, "id"));
            rows.sort(Comparator.comparingLong((JsonObject r) -> Json.num(r, "id")).reversed());
            return Json.ok(Json.obj("list", Store.copies(rows), "totalRecords", rows.size(), "isMoreRecords", false));
        });
    }

    /** The face ids of one subject in one gallery ({facelist: [...]}). */
    private JsonObject faceList(JsonObject b) {
        List<String> ids = new ArrayList<>();
        for (JsonObject r : store.where("faces", "gallery_name", Json.str(b, "galleryName"), "subject_id", Json.str(b, "faceName")))
            ids.add(Json.str(r, "face_id"));
        return Json.obj("facelist", ids);
    }

    /** A trainer or member row as answered: everything but the password. */
    public static JsonObject shown(JsonObject person) {
        JsonObject o = person.deepCopy();
        o.remove("password");
        return o;
    }

    JsonObject trainerByEmail(String email) {
        return email == null ? null : store.first("trainers", "email", email.trim());
    }

    JsonObject trainer(Http.Request req) {
        return store.need("trainers", req.any("trainerId", "trainer_id"), "trainer");
    }

    private Object login(Http.Request req) {
        JsonObject t = trainerByEmail(req.str("email"));
        if (t == null || !String.valueOf(req.str("password")).equals(Json.str(t, "password")))
            throw new Http.Fail("Invalid email or password");
        return Json.ok("Login successful", shown(t));
    }

    /** MemberSignUP (camelCase keys) becomes a trainer row in the login's Member form (snake_case keys). */
    private Object signUp(Http.Request req) {
        JsonObject b = req.json();
        if (Json.str(b, "email") == null || Json.str(b, "password") == null) throw new Http.Fail("Email and password are needed");
        if (trainerByEmail(Json.str(b, "email")) != null) throw new Http.Fail("Email already exists");
        String[][] names = {{"name", "name"}, {"email", "email"}, {"password", "password"}, {"contactNo", "contact_no"},
                {"countryCode", "country_code"}, {"profilePic", "profile_pic"}, {"day", "dob_day"}, {"month", "dob_month"},
                {"year", "dob_year"}, {"description", "description"}, {"weight", "weight"}, {"height", "height"},
                {"gender", "gender"}, {"gymId", "gym_id"}, {"monthlySalary", "monthly_salary"},
                {"ptCommission", "pt_commission"}, {"fitnessLevel", "fitness_level"}, {"bioVideoLink", "trainer_bio_link"},
                {"workingHours", "workingHours"}};
        JsonObject t = new JsonObject();
        for (String[] n : names) if (b.has(n[0])) t.add(n[1], b.get(n[0]));
        t.addProperty("email", Json.str(b, "email").trim());
        if (t.has("country_code")) t.add("country_code", Json.value(Json.str(t, "country_code")));
        t.addProperty("is_verified", 1);
        store.insert("trainers", t);
        JsonArray data = new JsonArray();
        data.add(shown(b));
        return Json.ok("Account created", data);
    }

    private Object changePassword(Http.Request req) {
        JsonObject t = trainerByEmail(req.str("email"));
        if (t == null) throw new Http.Fail("No trainer with email " + req.str("email"));
        if (!String.valueOf(req.str("old_password")).equals(Json.str(t, "password")))
            throw new Http.Fail("Old password is not correct");
        String fresh = req.str("new_password");
        if (fresh == null || fresh.isEmpty()) throw new Http.Fail("New password is empty");
        t.addProperty("password", fresh);
        t.addProperty("updated", Store.now());
        return Json.ok("Password changed", Json.written(0, 1));
    }

    private Object media(Http.Request req) {
        JsonObject t = trainer(req);
        String type = req.str("media_type");
        if ("video".equals(type)) t.addProperty("trainer_bio_link", req.str("url"));
        else if ("image".equals(type)) t.addProperty("profile_pic", req.str("url"));
        else throw new Http.Fail("media_type must be video or image");
        t.addProperty("updated", Store.now());
        return Json.ok(type + " saved", Json.written(0, 1));
    }

    /** The trainer's editable profile fields, taken from the posted Member JSON (snake_case keys). */
    private Object updateProfile(Http.Request req) {
        JsonObject t = trainer(req);
        JsonObject b = req.json();
        String email = Json.str(b, "email");
        if (email == null || email.trim().isEmpty()) throw new Http.Fail("Email is empty");
        JsonObject owner = trainerByEmail(email);
        if (owner != null && owner != t) throw new Http.Fail("Email already exists");
        for (String k : new String[]{"name", "country_code", "contact_no", "description", "gender", "dob_day",
                "dob_month", "dob_year", "height", "weight"})
            if (b.has(k)) t.add(k, b.get(k));
        t.addProperty("email", email.trim());
        t.addProperty("updated", Store.now());
        return Json.ok("Profile updated", shown(t));
    }

    /** Who a user_type names: "2" a trainer, anything else a member. */
    JsonObject person(String userType, String id) {
        return "2".equals(userType) ? store.need("trainers", id, "trainer") : store.need("users", id, "member");
    }

    /** Keeps the device token of a user (one row per user, type and device), in the TokenInfo form. */
    private Object deviceLogin(Http.Request req) {
        person(req.str("user_type"), req.str("user_id"));
        String device = req.str("device_id");
        if (device == null || device.isEmpty()) throw new Http.Fail("device_id is empty");
        JsonObject row = store.first("devices", "user_id", req.str("user_id"), "user_type", req.str("user_type"),
                "device_id", device);
        if (row == null) {
            row = store.insert("devices", Json.obj("user_id", Json.value(req.str("user_id")),
                    "user_type", Json.value(req.str("user_type")), "device_id", device));
        }
        row.add("platform_id", Json.value(req.str("device_type")));
        row.addProperty("app_name", req.str("app_name"));
        return Json.ok("Device registered", Json.written(Json.num(row, "id"), 1));
    }

    private Object deviceLogout(Http.Request req) {
        person(req.str("user_type"), req.str("user_id"));
        String device = req.str("device_id");
        int gone = store.remove("devices", r -> Json.same(r, "user_id", req.str("user_id"))
                && Json.same(r, "user_type", req.str("user_type")) && (device == null || device.equals(Json.str(r, "device_id"))));
        return Json.ok("Device removed", Json.written(0, gone));
    }

    /** The rows of a reference table whose ids the trainer's list holds (specializations keep an "other" text). */
    private JsonArray chosen(JsonObject trainer, String field, String table) {
        JsonArray out = new JsonArray();
        JsonElement list = trainer.get(field);
        if (list == null || !list.isJsonArray()) return out;
        for (JsonElement e : list.getAsJsonArray()) {
            JsonObject pick = e.getAsJsonObject();
            JsonObject row = store.byId(table, Json.num(pick, "id"));
            if (Json.str(pick, "otherValue") != null) out.add(Json.obj("id", Json.num(pick, "id"), "sp", Json.str(pick, "otherValue")));
            else if (row != null) out.add(row.deepCopy());
        }
        return out;
    }

    /** Replaces the trainer's list (languages or specializations) with the ids the request holds. */
    private Object choose(Http.Request req, String listKey, String idKey, String table) {
        JsonObject t = trainer(req);
        JsonArray picks = new JsonArray();
        JsonElement sent = req.json().get(listKey);
        if (sent != null && sent.isJsonArray()) {
            for (JsonElement e : sent.getAsJsonArray()) {
                JsonObject s = e.getAsJsonObject();
                long id = Json.num(s, idKey);
                String other = Json.str(s, "otherValue");
                if (store.byId(table, id) == null && other == null) throw new Http.Fail("No " + table + " entry with id " + id);
                picks.add(Json.obj("id", id, "otherValue", other));
            }
        }
        t.add(listKey, picks);
        return Json.ok(listKey + " updated", Json.written(0, picks.size()));
    }

    private Object savePtDetails(Http.Request req) {
        JsonObject t = trainer(req);
        JsonObject b = req.json();
        store.remove("pt_details", r -> Json.same(r, "trainer_id", Json.str(t, "id")));
        JsonObject row = store.insert("pt_details", Json.obj("trainer_id", Json.num(t, "id"), "gym_id", Json.num(b, "gymId"),
                "workingHours", b.get("workingHours")));
        t.add("workingHours", b.get("workingHours"));
        return Json.ok("PT details saved", Json.written(Json.num(row, "id"), 1));
    }

    /** The trainer's preferences joined with their workout type (WorkoutPrefDetails form). */
    private Object workoutPrefs(Http.Request req) {
        String trainerId = req.str("userId");
        store.need("trainers", trainerId, "trainer");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : store.where("workout_prefs", "trainer_id", trainerId)) {
            JsonObject row = p.deepCopy();
            JsonObject type = store.byId("workout_types", Json.num(p, "workout_type_id"));
            if (type != null) {
                row.add("workout_type", type.get("workout_type"));
                row.add("workout_icon", type.get("workout_icon"));
                row.add("is_active", type.get("is_active"));
            }
            out.add(row);
        }
        out.sort(Comparator.comparingLong(r -> Json.num(r, "preference_num")));
        return Json.ok(out);
    }

    /**
     * Replaces the trainer's preferences. The list's order is the preference order: the screen numbers its rows by
     * position and a drag only moves rows, so each row's preference_num is its place in the list sent.
     */
    private Object setWorkoutPrefs(Http.Request req) {
        JsonObject b = req.json();
        String trainerId = Json.str(b, "trainerId");
        store.need("trainers", trainerId, "trainer");
        List<JsonObject> rows = new ArrayList<>();
        JsonElement sent = b.get("workoutTypes");
        if (sent != null && sent.isJsonArray()) {
            for (JsonElement e : sent.getAsJsonArray()) {
                JsonObject p = e.getAsJsonObject();
                store.need("workout_types", Json.num(p, "workoutTypeId"), "workout type");
                rows.add(Json.obj("trainer_id", Json.num(b, "trainerId"), "workout_type_id", Json.num(p, "workoutTypeId"),
                        "preference_num", rows.size() + 1, "include_cadence", Json.num(p, "incCadence"),
                        "include_video", Json.num(p, "incVideo")));
            }
        }
        store.remove("workout_prefs", r -> Json.same(r, "trainer_id", trainerId));
        for (JsonObject r : rows) store.insert("workout_prefs", r);
        return Json.ok("Preferences saved", Store.copies(rows));
    }
}
