package app.core;

import android.util.Log;

import org.json.JSONObject;

public class ChatEventListener implements h.d.c.a.a_2 {
    public final ChatCallback callback;

    public ChatEventListener(SocketManager socketManager, ChatCallback callback) {
        this.callback = callback;
    }

    @Override
    public void a(Object... objects) {
        JSONObject chatData = (JSONObject) objects[0];
        Log.d("cccccc", chatData.toString());
    }
}
