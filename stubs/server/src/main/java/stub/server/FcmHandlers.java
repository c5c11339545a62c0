// Stand-in for the trainer backend (the real one can't be had here): FCM send endpoint, kept pushes, notifications.
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

/**
 * Takes the pushes the app posts to FCM ("fcm/send", legacy HTTP form: {to, notification:{title, body}, data}) and
 * keeps them, readable with GET /fcm/sent. The backend's own pushes (invites, request answers, live classes) go to
 * the same list, one per device token of the receiver, along with a stored notification.
 */
public class FcmHandlers {

    private final Store store;

    public FcmHandlers(Store store) {
        this.store = store;
    }

    public void register(Http http) {
        http.on("POST", "fcm/send", this::send);
        http.on("GET", "fcm/sent", req -> {
            String to = req.str("to");
            return Store.copies(to == null ? store.table("fcm_sent") : store.where("fcm_sent", "to", to));
        });
    }

    /** Keeps one push per target and answers as FCM does: counts of successes and failures, one result per target. */
    private Object send(Http.Request req) {
        JsonObject b = req.json();
        JsonArray targets = new JsonArray();
        if (b.has("to") && !b.get("to").isJsonNull()) targets.add(b.get("to"));
        if (b.has("registration_ids") && b.get("registration_ids").isJsonArray()) targets.addAll(b.getAsJsonArray("registration_ids"));
        JsonArray results = new JsonArray();
        int ok = 0;
        // Any non-empty token counts as sent here, unlike FCM, which answers InvalidRegistration
        // or NotRegistered for tokens it doesn't know; canonical_ids likewise always stays 0.
        for (JsonElement t : targets) {
            String to = t.getAsString();
            if (to.isEmpty()) {
                results.add(Json.obj("error", "MissingRegistration"));
                continue;
            }
            JsonObject kept = store.insert("fcm_sent", Json.obj("to", to, "notification", b.get("notification"), "data", b.get("data")));
            results.add(Json.obj("message_id", "0:" + Json.num(kept, "id")));
            ok++;
        }
        if (targets.size() == 0) results.add(Json.obj("error", "MissingRegistration"));
        return Json.obj("multicast_id", store.newId(), "success", ok, "failure", results.size() - ok, "canonical_ids", 0,
                "results", results);
    }

    /**
     * Stores a notification for the receiver (user type "1" member, "2" trainer; its text is the push's
     * {title, body} as JSON text, the form NotificationAdapter reads) and pushes it to each of the
     * receiver's device tokens. Returns the notification row.
     */
    public static JsonObject notify(Store store, long receiverId, String receiverType, long senderId, String senderApp,
                                    String title, String text, JsonObject data) {
        JsonObject n = store.insert("notifications", Json.obj("id_sender", senderId, "app_name_sender", senderApp,
                "id_receiver", String.valueOf(receiverId), "receiver_type", receiverType,
                "app_name_receiver", "2".equals(receiverType) ? "TrainerApp" : "MemberApp",
                "notification", Json.obj("title", title, "body", text).toString(), "data", data == null ? "{}" : data.toString(), "user_read", 0));
        List<JsonObject> devices = store.where("devices", "user_id", String.valueOf(receiverId), "user_type", receiverType);
        for (JsonObject d : devices) {
            store.insert("fcm_sent", Json.obj("to", Json.str(d, "device_id"), "notification", Json.obj("title", title, "body", text),
                    "data", data));
        }
        return n;
    }
}
