// Stand-in for the chat's socket.io server (the real one can't be had here): a socket.io v4 server (netty-socketio,
// the protocol of the app's socket.io-client 2.x) on 127.0.0.1 that keeps rooms' messages and unread counts in memory.
package stub.server;

import com.corundumstudio.socketio.AckRequest;
import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOClient;
import com.corundumstudio.socketio.SocketIOServer;
import com.corundumstudio.socketio.listener.DataListener;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The events of app.core.SocketManager and its listeners:
 * <ul>
 * <li>getMessages {roomId, limit, total}: the client joins the room and gets the event named roomId with
 * {roomId, total, messages}: up to limit messages, oldest first, before the newest `total` ones (already loaded).</li>
 * <li>sendMessage {roomId, data, messageId, lastMessage}: a data.message that is not empty is added to the room
 * (roomId, else data.roomId) and sent to the room's clients as the event roomId; lastMessage (the room's last message
 * and its unread counts cus_count / trn_count) is kept under messageId.</li>
 * <li>getTotalCount {totalCountId: "userId_&lt;id&gt;_&lt;title&gt;"}: the event named totalCountId with {totalCountId,
 * count: the sum of the kept &lt;title&gt;_count values}, and the user-list event "&lt;id&gt;_&lt;title&gt;" with
 * {users: the kept lastMessage records, each with its messageId}.</li>
 * </ul>
 */
public final class ChatSocketServer {
    private final SocketIOServer server;
    private final int port;
    private final Map<String, List<Map<String, Object>>> rooms = new LinkedHashMap<>();
    private final Map<String, Map<String, Object>> lastMessages = new LinkedHashMap<>();
    private final List<String> received = new ArrayList<>();

    private ChatSocketServer(int port) {
        this.port = port;
        Configuration config = new Configuration();
        config.setHostname("127.0.0.1");
        config.setPort(port);
        server = new SocketIOServer(config);
        server.addEventListener("getMessages", Map.class, new DataListener<Map>() {
            @Override
            public void onData(SocketIOClient client, Map request, AckRequest ack) {
                getMessages(client, request);
            }
        });
        server.addEventListener("sendMessage", Map.class, new DataListener<Map>() {
            @Override
            public void onData(SocketIOClient client, Map request, AckRequest ack) {
                sendMessage(request);
            }
        });
        server.addEventListener("getTotalCount", Map.class, new DataListener<Map>() {
            @Override
            public void onData(SocketIOClient client, Map request, AckRequest ack) {
                getTotalCount(client, request);
            }
        });
    }

    /** Starts a server on this port of 127.0.0.1 (0: a free one). */
    public static ChatSocketServer start(int port) throws IOException {
        if (port == 0) {
            try (ServerSocket probe = new ServerSocket(0)) {
                port = probe.getLocalPort();
            }
        }
        ChatSocketServer chat = new ChatSocketServer(port);
        chat.server.start();
        return chat;
    }

    public int getPort() {
        return port;
    }

    public String url() {
        return "http://127.0.0.1:" + port + "/";
    }

    public void stop() {
        server.stop();
    }

    private synchronized void getMessages(SocketIOClient client, Map request) {
        String roomId = text(request.get("roomId"));
        received.add("getMessages " + roomId);
        client.joinRoom(roomId);
        List<Map<String, Object>> all = rooms.getOrDefault(roomId, new ArrayList<>());
        int end = Math.max(0, all.size() - number(request.get("total"), 0));
        int start = Math.max(0, end - number(request.get("limit"), 30));
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("roomId", roomId);
        answer.put("total", all.size());
        answer.put("messages", new ArrayList<>(all.subList(start, end)));
        client.sendEvent(roomId, answer);
    }

    @SuppressWarnings("unchecked")
    private synchronized void sendMessage(Map request) {
        Map<String, Object> data = request.get("data") instanceof Map ? (Map<String, Object>) request.get("data") : null;
        String roomId = text(request.get("roomId"));
        if (roomId.isEmpty() && data != null) {
            roomId = text(data.get("roomId"));
        }
        String messageId = text(request.get("messageId"));
        received.add("sendMessage " + roomId + " " + messageId);
        if (data != null && !text(data.get("message")).isEmpty() && !roomId.isEmpty()) {
            rooms.computeIfAbsent(roomId, k -> new ArrayList<>()).add(data);
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("roomId", roomId);
            answer.put("total", rooms.get(roomId).size());
            answer.put("messages", List.of(data));
            server.getRoomOperations(roomId).sendEvent(roomId, answer);
        }
        if (!messageId.isEmpty() && request.get("lastMessage") instanceof Map) {
            lastMessages.put(messageId, new LinkedHashMap<>((Map<String, Object>) request.get("lastMessage")));
        }
    }

    private synchronized void getTotalCount(SocketIOClient client, Map request) {
        String countId = text(request.get("totalCountId"));
        received.add("getTotalCount " + countId);
        String title = countId.substring(countId.lastIndexOf('_') + 1);
        int count = 0;
        List<Map<String, Object>> users = new ArrayList<>();
        for (Map.Entry<String, Map<String, Object>> entry : lastMessages.entrySet()) {
            count += number(entry.getValue().get(title + "_count"), 0);
            Map<String, Object> user = new LinkedHashMap<>(entry.getValue());
            user.put("messageId", entry.getKey());
            users.add(user);
        }
        Map<String, Object> total = new LinkedHashMap<>();
        total.put("totalCountId", countId);
        total.put("count", count);
        client.sendEvent(countId, total);
        Map<String, Object> userList = new LinkedHashMap<>();
        userList.put("users", users);
        client.sendEvent(countId.startsWith("userId_") ? countId.substring("userId_".length()) : countId, userList);
    }

    /** The messages kept for a room, oldest first. */
    public synchronized List<Map<String, Object>> messages(String roomId) {
        return new ArrayList<>(rooms.getOrDefault(roomId, new ArrayList<>()));
    }

    /** The last message and unread counts kept under a messageId, or null. */
    public synchronized Map<String, Object> lastMessage(String messageId) {
        return lastMessages.get(messageId);
    }

    /** Each event received, as "event roomId [messageId]" or "getTotalCount id", in order. */
    public synchronized List<String> received() {
        return new ArrayList<>(received);
    }

    private static String text(Object value) {
        return value == null ? "" : String.valueOf(value);
    }

    private static int number(Object value, int otherwise) {
        try {
            return Integer.parseInt(text(value).trim());
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    public static void main(String[] args) throws IOException {
        ChatSocketServer chat = start(args.length > 0 ? Integer.parseInt(args[0]) : 3110);
        System.out.println("chat socket on " + chat.url());
    }
}
