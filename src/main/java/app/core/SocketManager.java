package app.core;

import android.util.Log;

import java.net.URISyntaxException;

import io.socket.client.IO;
import io.socket.client.Socket;
import io.socket.emitter.Emitter;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds one process-wide chat socket, created lazily by getInstance.
 */
public class SocketManager {
    public static Socket socket;
    /**
     * Runs on every connect, including reconnects, so the total count is requested again each
     * time.
     */
    public static final Emitter.Listener connectListener = new Emitter.Listener() {
        @Override
        public void call(Object... objects) {
            Log.d("AppSocket", "call: onConnect");
            JSONObject object = new JSONObject();
            try {
                object.put("collectionName", "totalMessageCount");
                object.put("totalCountId", "userId_1_trn");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            socket.emit("getTotalCount", object);
        }
    };
    /**
     * Handles the "1_trn" event. objects[0] must be a JSONObject.
     */
    public static final Emitter.Listener userListListener = new Emitter.Listener() {
        @Override
        public void call(Object... objects) {
            Log.d("AppSocket", "call: onUserListEvent");
            JSONObject msgJSON = (JSONObject) objects[0];

        }
    };

    /**
     * The event name matches the totalCountId sent on connect.
     */
    public static final Emitter.Listener totalCountListener = new Emitter.Listener() {
        @Override
        public void call(Object... objects) {
            Log.d("AppSocket", "call: onTotalCount");
            JSONObject msgJSON = (JSONObject) objects[0];

        }
    };
    public static SocketManager instance = null;
    /** When this Java system property is set, its URL replaces the chat socket's host (e.g. a local server). */
    public static final String SOCKET_URL_PROPERTY = "trainer.socket.url";

    public SocketManager() {

    }

    /**
     * The first call creates the socket, registers the listeners and starts connecting. Later
     * calls return the same instance without reconnecting.
     */
    public static SocketManager getInstance() {
        if (instance == null) {
            try {
                instance = new SocketManager();
                socket = IO.socket(System.getProperty(SOCKET_URL_PROPERTY, "http://203.0.113.10:3110/"));
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }

            // Listeners are registered before connect(), so the first "connect" event is not
            // missed.
            socket.on("connect", connectListener);
            socket.on("1_trn", userListListener);
            socket.on("userId_1_trn", totalCountListener);

            // connect on the socket's event thread
            socket.connect();
        }
        return instance;
    }

    /**
     * Asks for a room's messages ("roomId" of the request) and listens on that room; the socket buffers the
     * request until it is connected.
     */
    public void getMessages(JSONObject request, ChatCallback callback) {
        // The loader is created and run at once, with no event arguments.
        new MessagesLoader(this, request, request.optString("roomId"), callback).call();
    }

    /** Sends one message payload; like getMessages, it goes out once the socket is connected. */
    public void sendMessage(JSONObject payload) {
        new SendMessageListener(this, payload).call();
    }
}
