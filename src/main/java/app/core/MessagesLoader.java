package app.core;

import android.util.Log;

import org.json.JSONObject;

public class MessagesLoader implements h.d.c.a.a_2 {
    public final String roomId;
    public final JSONObject request;
    public final ChatCallback callback;

    public MessagesLoader(SocketManager socketManager, JSONObject request, String roomId, ChatCallback callback) {
        this.request = request;
        this.roomId = roomId;
        this.callback = callback;
    }

    @Override
    public void a(Object... objects) {
        SocketManager.socket.a("getMessages", request);

        // drop earlier listeners for this room before registering a new one
        SocketManager.socket.a_4.remove(roomId);
        SocketManager.socket.c(roomId, new h.d.c.a.a_2() {
            @Override
            public void a(Object... objects) {
                JSONObject chatData = (JSONObject) objects[0];
                Log.d("cccccc", chatData.toString());
            }
        });
    }
}
