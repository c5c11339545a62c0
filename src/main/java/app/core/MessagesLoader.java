package app.core;

import android.util.Log;

import io.socket.emitter.Emitter;
import org.json.JSONObject;

/**
 * Asks the chat server for a room's messages and logs whatever arrives on that room's event.
 * SocketManager.socket must already be created by SocketManager.getInstance before call runs, or
 * it is null.
 */
public class MessagesLoader implements Emitter.Listener {
    public final String roomId;
    public final JSONObject request;
    public final ChatCallback callback;

    public MessagesLoader(SocketManager socketManager, JSONObject request, String roomId, ChatCallback callback) {
        this.request = request;
        this.roomId = roomId;
        this.callback = callback;
    }

    @Override
    public void call(Object... objects) {
        // The arguments passed to call are ignored; the stored request is sent every time.
        SocketManager.socket.emit("getMessages", request);

        // drop earlier listeners for this room before registering a new one
        SocketManager.socket.off(roomId);
        SocketManager.socket.on(roomId, new Emitter.Listener() {
            @Override
            public void call(Object... objects) {
                // Assumes the room event carries a JSONObject as its first argument.
                JSONObject chatData = (JSONObject) objects[0];
                Log.d("cccccc", chatData.toString());
            }
        });
    }
}
