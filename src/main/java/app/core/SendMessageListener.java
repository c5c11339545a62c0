package app.core;

import org.json.JSONObject;

public class SendMessageListener implements h.d.c.a.a_2 {
    public final JSONObject payload;

    public SendMessageListener(SocketManager socketManager, JSONObject payload) {
        this.payload = payload;
    }

    @Override
    public void a(Object... objects) {
        SocketManager.socket.a("sendMessage", payload);
    }
}
