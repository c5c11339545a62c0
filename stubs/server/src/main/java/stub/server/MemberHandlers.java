// Stand-in for the trainer backend (the real one can't be had here): members of a gym and of a trainer.
package stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Members ("users" table, in the app's Member form): listed per gym and per trainer, searched by email, fetched by id,
 * added (user, heart zones, subscription to the trainer), invited, and their requests answered.
 */
public class MemberHandlers {

    private final Store store;

    public MemberHandlers(Store store) {
        this.store = store;
    }

    public void register(Http http) {
        http.on("GET", "members/gym/{gymId}", req -> Json.ok(gymMembers(req.str("gymId"))));
        http.on("GET", "members", req -> {
            trainerByEmail(req.str("email"));
            return Json.ok(gymMembers(req.str("gym_id")));
        });
        http.on("GET", "members/online", req -> {
            JsonObject t = trainerByEmail(req.str("email"));
            List<JsonObject> rows = shownSorted(store.where("users", "trainer_id", Json.str(t, "id")));
            // the app's Member reads isForPersonalTraining: 1 when the member has PT sessions with this trainer
            for (JsonObject r : rows) r.addProperty("isForPersonalTraining",
                    store.first("pt_sessions", "trainer_id", Json.str(t, "id"), "user_id", Json.str(r, "id")) == null ? 0 : 1);
            return Json.ok(rows);
        });
        http.on("GET", "members/personal", req -> {
            store.need("trainers", req.str("trainer_id"), "trainer");
            return Json.ok(Store.copies(store.where("pt_sessions", "trainer_id", req.str("trainer_id"), "gym_id", req.str("gym_id"))));
        });
        http.on("GET", "users/{userId}", req -> {
            JsonObject p = store.byId("users", req.str("userId"));
            if (p == null) p = store.need("trainers", req.str("userId"), "user");
            return Json.ok(AccountHandlers.shown(p));
        });
        http.on("GET", "members/check", req -> {
            String email = req.str("email");
            boolean free = email != null && store.first("users", "email", email.trim()) == null;
            return Json.ok(free ? "No member with this email" : "Member exists", free);
        });
        http.on("POST", "members", this::addMember);
        http.on("POST", "members/heart-zone", this::heartZone);
        http.on("POST", "members/subscribe", this::subscribe);
        http.on("POST", "members/invite", this::invite);
        http.on("POST", "members/requests/{requestId}/status", req -> answerRequest(req, req.str("type")));
        http.on("POST", "members/accepted/{requestId}/status", req -> answerRequest(req, "3"));
    }

    JsonObject trainerByEmail(String email) {
        JsonObject t = email == null ? null : store.first("trainers", "email", email.trim());
        if (t == null) throw new Http.Fail("No trainer with email " + email);
        return t;
    }

    private List<JsonObject> gymMembers(String gymId) {
        store.need("gyms", gymId, "gym");
        return shownSorted(store.where("users", "gym_id", gymId));
    }

    private static List<JsonObject> shownSorted(List<JsonObject> rows) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : rows) out.add(AccountHandlers.shown(r));
        out.sort(Comparator.comparing(r -> String.valueOf(Json.str(r, "name")).toLowerCase()));
        return out;
    }

    /** SendNewMember (snake_case, values as text) becomes a user row; answers {user: ...} as NewMemberResponse reads. */
    private Object addMember(Http.Request req) {
        JsonObject b = req.json();
        String email = Json.str(b, "email");
        if (email == null || email.trim().isEmpty()) throw new Http.Fail("Email is empty");
        if (store.first("users", "email", email.trim()) != null) throw new Http.Fail("User already exists");
        JsonObject u = new JsonObject();
        for (String k : b.keySet()) {
            JsonElement v = b.get(k);
            u.add(k, v.isJsonPrimitive() ? Json.value(v.getAsString()) : v);
        }
        u.addProperty("email", email.trim());
        if (!u.has("is_verified")) u.addProperty("is_verified", 0);
        // a new account has no picture yet: "" as the app's lists and screens split it
        if (!u.has("profile_pic")) u.addProperty("profile_pic", "");
        u.addProperty("created", Store.now());
        u.addProperty("updated", Store.now());
        store.insert("users", u);
        return Json.ok("Member added", Json.obj("user", AccountHandlers.shown(u), "prefs", u.get("prefs")));
    }

    private Object heartZone(Http.Request req) {
        JsonObject b = req.json();
        long userId = Json.num(b, "userId");
        store.need("users", userId, "member");
        store.remove("heart_zones", r -> Json.num(r, "user_id") == userId);
        JsonObject z = Json.obj("user_id", userId, "very_light", Math.round(Json.dbl(b, "veryLight")),
                "light", Math.round(Json.dbl(b, "light")), "moderate", Math.round(Json.dbl(b, "moderate")),
                "hard", Math.round(Json.dbl(b, "hard")), "maximum", Json.num(b, "maximum"), "flag", Json.num(b, "flag"),
                "created_at", Store.now(), "updated_at", Store.now());
        store.insert("heart_zones", z);
        return Json.ok("Heart zones saved", z.deepCopy());
    }

    /** Links a member to the trainer and gym for the access window; SubscribeResponse reads "status". */
    private Object subscribe(Http.Request req) {
        JsonObject b = req.json();
        JsonObject u = store.need("users", Json.num(b, "user_id"), "member");
        store.need("trainers", Json.num(b, "trainer_id"), "trainer");
        store.need("gyms", Json.num(b, "gym_id"), "gym");
        JsonObject s = store.insert("subscriptions", Json.obj("user_id", Json.num(b, "user_id"), "trainer_id", Json.num(b, "trainer_id"),
                "gym_id", Json.num(b, "gym_id"), "access_start_date", Json.str(b, "access_start_date"),
                "access_end_date", Json.str(b, "access_end_date")));
        u.addProperty("gym_id", Json.num(b, "gym_id"));
        u.addProperty("trainer_id", Json.num(b, "trainer_id"));
        u.add("access_start_date", b.get("access_start_date"));
        u.add("access_end_date", b.get("access_end_date"));
        JsonObject answer = Json.ok("Subscribed", s.deepCopy());
        answer.addProperty("status", true);
        return answer;
    }

    /** Invites a member who already has an account: kept, noted for the member and pushed to the member's devices. */
    private Object invite(Http.Request req) {
        String email = req.str("email");
        JsonObject u = email == null ? null : store.first("users", "email", email.trim());
        if (u == null) throw new Http.Fail("No member with email " + email);
        JsonObject t = store.need("trainers", req.str("trainer_id"), "trainer");
        JsonObject g = store.need("gyms", req.str("gym_id"), "gym");
        JsonObject inv = store.insert("invites", Json.obj("user_id", Json.num(u, "id"), "user_type", req.str("user_type"),
                "trainer_id", Json.num(t, "id"), "gym_id", Json.num(g, "id"), "start_date", req.str("start_date"),
                "end_date", req.str("end_date")));
        JsonObject n = FcmHandlers.notify(store, Json.num(u, "id"), "1", Json.num(t, "id"), "TrainerApp", "Gym invitation",
                Json.str(t, "name") + " invites you to " + Json.str(g, "name") + " from " + req.str("start_date")
                        + " to " + req.str("end_date"), Json.obj("mode", "Invite", "inviteId", Json.num(inv, "id")));
        JsonObject answer = Json.ok("Invitation sent", inv.deepCopy());
        answer.add("notification", n.deepCopy());
        return answer;
    }

    /** A member's request to the trainer (the id is the member's): kept with its status; accepting links the member. */
    private Object answerRequest(Http.Request req, String type) {
        JsonObject u = store.need("users", req.str("requestId"), "member");
        JsonObject t = store.need("trainers", req.str("trainer_id"), "trainer");
        store.need("gyms", req.str("gym_id"), "gym");
        JsonObject r = store.first("member_requests", "user_id", Json.str(u, "id"), "trainer_id", Json.str(t, "id"), "type", type);
        if (r == null) r = store.insert("member_requests", Json.obj("user_id", Json.num(u, "id"), "trainer_id", Json.num(t, "id"), "type", type));
        r.add("gym_id", Json.value(req.str("gym_id")));
        r.add("status", Json.value(req.str("status")));
        r.addProperty("updated", Store.now());
        if (Json.num(r, "status") == 1) {
            u.add("gym_id", Json.value(req.str("gym_id")));
            u.addProperty("trainer_id", Json.num(t, "id"));
        }
        FcmHandlers.notify(store, Json.num(u, "id"), "1", Json.num(t, "id"), "TrainerApp", "Request answered",
                Json.str(t, "name") + (Json.num(r, "status") == 1 ? " accepted" : " answered") + " your request",
                Json.obj("mode", "Auth", "status", Json.num(r, "status")));
        return Json.ok("Request updated", Json.written(Json.num(r, "id"), 1));
    }
}
