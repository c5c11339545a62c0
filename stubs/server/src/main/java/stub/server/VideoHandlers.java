// Stand-in for the bio video's stream server (TrainerProfileFragment's remoteService; the real one can't be had here).
package stub.server;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * POST video (the video file as the body): keeps it and answers {"id": ...}, the form VideoStreamResponse reads.
 * GET video?id=...: the kept video, as it was sent (the address the app saves as the trainer's bio video link).
 */
public class VideoHandlers {

    private final Store store;

    public VideoHandlers(Store store) {
        this.store = store;
    }

    public void serve(HttpExchange ex) throws IOException {
        int status = 200;
        String type = "application/json; charset=utf-8";
        byte[] out;
        if ("POST".equalsIgnoreCase(ex.getRequestMethod())) {
            byte[] video = readAll(ex.getRequestBody());
            if (video.length == 0) {
                out = Http.GSON.toJson(Json.fail("No video")).getBytes(StandardCharsets.UTF_8);
            } else {
                JsonObject row = store.insert("videos", Json.obj("content_type", ex.getRequestHeaders().getFirst("Content-Type"),
                        "size", video.length, "data", Base64.getEncoder().encodeToString(video)));
                out = Http.GSON.toJson(Json.obj("id", String.valueOf(Json.num(row, "id")))).getBytes(StandardCharsets.UTF_8);
            }
            System.out.println("POST /video " + video.length + " bytes");
        } else {
            String query = String.valueOf(ex.getRequestURI().getQuery());
            String id = query.startsWith("id=") ? query.substring(3) : "";
            JsonObject row = id.matches("\\d+") ? store.byId("videos", Long.parseLong(id)) : null;
            if (row == null) {
                status = 404;
                out = Http.GSON.toJson(Json.fail("No video " + id)).getBytes(StandardCharsets.UTF_8);
            } else {
                type = Json.str(row, "content_type");
                out = Base64.getDecoder().decode(Json.str(row, "data"));
            }
            System.out.println("GET /video " + query);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }
}
