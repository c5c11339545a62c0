// Stand-in for the trainer backend (the real one can't be had here): starts the HTTP server on 127.0.0.1.
package stub.server;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * Serves every call of app.network.api.TrainerApi (paths as in /work/notes/api-paths.md) from an in-memory store
 * filled from a JSON data file, plus the FCM send endpoint and a read-back of the pushes it kept.
 * <p>
 * Usage: TrainerServer [port] [data file]; the port also comes from -Dport, the file from -Ddata
 * (defaults 8089 and stubs/server/data.json).
 */
public class TrainerServer {

    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(args.length > 0 ? args[0] : System.getProperty("port", "8089"));
        Path data = Paths.get(args.length > 1 ? args[1] : System.getProperty("data", "stubs/server/data.json"));
        if (!Files.exists(data) && Files.exists(Paths.get("data.json"))) data = Paths.get("data.json");
        HttpServer server = start(port, Store.load(data));
        System.out.println("Trainer stand-in server on http://127.0.0.1:" + server.getAddress().getPort()
                + "/ with data from " + data.toAbsolutePath());
    }

    /** Starts a server on 127.0.0.1 (port 0 picks a free one) over the given store; returns it running. */
    public static HttpServer start(int port, Store store) throws IOException {
        Http http = new Http();
        new AccountHandlers(store).register(http);
        new MemberHandlers(store).register(http);
        new ActivityHandlers(store).register(http);
        new ClassHandlers(store).register(http);
        new PlanHandlers(store).register(http);
        new NutritionHandlers(store).register(http);
        new FitnessHandlers(store).register(http);
        new FcmHandlers(store).register(http);
        http.on("GET", "routes", req -> http.listRoutes());

        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", http::serve);
        server.createContext("/video", new VideoHandlers(store)::serve);
        server.start();
        return server;
    }
}
