/*
 * Emits one stored payload as a "sendMessage" event each time call runs.
 */
package app.core;

import io.socket.emitter.Emitter;
import org.json.JSONObject;

public class SendMessageListener implements Emitter.Listener {
    public final JSONObject payload;

    public SendMessageListener(SocketManager socketManager, JSONObject payload) {
        this.payload = payload;
    }

    @Override
    public void call(Object... objects) {
        // Depends on SocketManager.socket having been created by getInstance; otherwise it is
        // null.
        SocketManager.socket.emit("sendMessage", payload);
    }
}
