/*
 * Socket event listener that logs the event's first argument as JSON.
 */
package app.core;

import android.util.Log;

import io.socket.emitter.Emitter;
import org.json.JSONObject;

public class ChatEventListener implements Emitter.Listener {
    public final ChatCallback callback;

    public ChatEventListener(SocketManager socketManager, ChatCallback callback) {
        // The SocketManager argument is not stored; only the callback is kept.
        this.callback = callback;
    }

    @Override
    public void call(Object... objects) {
        // Expects at least one argument, and the first must be a JSONObject; otherwise this
        // throws.
        JSONObject chatData = (JSONObject) objects[0];
        Log.d("cccccc", chatData.toString());
    }
}
