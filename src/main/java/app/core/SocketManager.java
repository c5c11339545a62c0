package app.core;

import android.util.Log;

import java.net.URISyntaxException;

import org.json.JSONException;
import org.json.JSONObject;

public class SocketManager {
    public static h.d.b.o_2 socket;
    public static final h.d.c.a.a_2 connectListener = new h.d.c.a.a_2() {
        @Override
        public void a(Object... objects) {
            Log.d("AppSocket", "call: onConnect");
            JSONObject object = new JSONObject();
            try {
                object.put("collectionName", "totalMessageCount");
                object.put("totalCountId", "userId_1_trn");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            socket.a("getTotalCount", object);
        }
    };
    public static final h.d.c.a.a_2 userListListener = new h.d.c.a.a_2() {
        @Override
        public void a(Object... objects) {
            Log.d("AppSocket", "call: onUserListEvent");
            JSONObject msgJSON = (JSONObject) objects[0];

        }
    };

    public static final h.d.c.a.a_2 totalCountListener = new h.d.c.a.a_2() {
        @Override
        public void a(Object... objects) {
            Log.d("AppSocket", "call: onTotalCount");
            JSONObject msgJSON = (JSONObject) objects[0];

        }
    };
    public static SocketManager instance = null;

    public SocketManager() {

    }

    public static SocketManager getInstance() {
        if (instance == null) {
            try {
                instance = new SocketManager();
                socket = h.d.b.b.a("http://203.0.113.10:3110/");
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }

            socket.c("connect", connectListener);
            socket.c("1_trn", userListListener);
            socket.c("userId_1_trn", totalCountListener);

            // connect on the socket's event thread
            h.d.g.a.a(new h.d.b.q(socket));
        }
        return instance;
    }
}
