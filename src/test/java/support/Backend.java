package support;

import app.network.api.ApiClient;
import app.network.api.TrainerApi;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Paths;

import app.trainer.util.UserSession;

import com.cymeno.treadmill.trainer.model.userbytrainer.Member;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;

import stub.server.ChatSocketServer;
import stub.server.Store;
import stub.server.TrainerServer;

/**
 * Starts the stand-in trainer backend once, on a free loopback port, and points the app's settings at it. The
 * application reads the socket setting when it is created: call this from a test class's static initializer.
 */
public final class Backend {
    private static HttpServer server;
    private static Store store;
    private static ChatSocketServer chatSocket;

    private Backend() {
    }

    public static synchronized String start() {
        // Server and sockets start once per JVM. Port 0 lets the system pick a free port, and the
        // real port is read below.
        if (server == null) {
            try {
                // The path is relative to the working directory. Started from elsewhere, the
                // IOException is rethrown unchecked.
                store = Store.load(Paths.get("stubs/server/data.json"));
                server = TrainerServer.start(0, store);
                chatSocket = ChatSocketServer.start(0);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        // The system properties are set again on every call, even after the first start.
        int port = server.getAddress().getPort();
        // The trailing slash is needed because Retrofit rejects a base URL that does not end in
        // "/".
        String url = "http://127.0.0.1:" + port + "/";
        System.setProperty(ApiClient.API_URL_PROPERTY, url);
        // the app's internet check and its sockets go to this machine too
        System.setProperty("trainer.internet.host", "127.0.0.1");
        System.setProperty("trainer.internet.port", String.valueOf(port));
        // the chat socket: the socket.io stand-in
        System.setProperty("trainer.socket.url", chatSocket.url());
        return url;
    }

    /** The data the running stand-in holds (a test can add rows the server then serves, or read what it keeps). */
    public static Store store() {
        // Null until start() has run.
        return store;
    }

    /** The running chat socket stand-in (what the app's socket sent it). */
    public static ChatSocketServer chatSocket() {
        return chatSocket;
    }

    /** Logs the data file's trainer in: the app's session holds what the server's login answered. */
    public static Member logInTrainer() throws JSONException {
        // The session stores the Gson form of the server's answer, so its keys are Gson's field
        // names for Member.
        Member trainer = ApiClient.createRetrofit().create(TrainerApi.class)
                .loginTrainer("trainer@example.com", "trainer123").blockingGet().getData();
        UserSession.saveUser(RuntimeEnvironment.getApplication(), new JSONObject(new Gson().toJson(trainer)));
        return trainer;
    }
}
