package app.core;

import android.util.Log;

import java.net.URISyntaxException;

import io.socket.client.IO;
import io.socket.client.Socket;
import io.socket.emitter.Emitter;
import org.json.JSONException;
import org.json.JSONObject;

public class SocketManager {
    public static Socket socket;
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
    public static final Emitter.Listener userListListener = new Emitter.Listener() {
        @Override
        public void call(Object... objects) {
            Log.d("AppSocket", "call: onUserListEvent");
            JSONObject msgJSON = (JSONObject) objects[0];

        }
    };

    public static final Emitter.Listener totalCountListener = new Emitter.Listener() {
        @Override
        public void call(Object... objects) {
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
                socket = IO.socket("http://203.0.113.10:3110/");
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }

            socket.on("connect", connectListener);
            socket.on("1_trn", userListListener);
            socket.on("userId_1_trn", totalCountListener);

            // connect on the socket's event thread
            socket.connect();
        }
        return instance;
    }
}
