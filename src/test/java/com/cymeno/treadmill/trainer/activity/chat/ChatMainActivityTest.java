/*
 * Robolectric tests of the trainer's chat. Each test first writes a room straight into the
 * Firebase database with room(), and usually registers the member's push token through the login
 * API. The test then opens ChatActivity, either from the home screen's room list or from a
 * member's day screen. Results are checked in three places: the message list the screen shows, the
 * database read back through read(), and the backend's store of sent pushes. The chat socket's
 * received lines and logs confirm the room's messages were requested and its unread count was
 * reset.
 */
package com.cymeno.treadmill.trainer.activity.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cymeno.treadmill.trainer.activity.DailyWorkoutActivity;
import com.cymeno.treadmill.trainer.activity.MainActivity;
import com.cymeno.treadmill.trainer.model.userbytrainer.Member;
import com.fitway.skale.trainer.R;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import app.network.api.ApiClient;
import app.network.api.TrainerApi;
import app.trainer.db.TrainerDatabaseManager;
import support.AppProcess;
import support.Backend;
import support.Wait;

/**
 * Chat with a member: the home screen's chat button lists the trainer's rooms (Firebase), a room opens ChatActivity,
 * which asks the chat socket for the room's messages and resets its unread count; a message sent is written to the
 * room and every member's room summary, and pushed to the member's device.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatMainActivityTest {
    static {
        Backend.start();
    }

    private final Application app = RuntimeEnvironment.getApplication();
    private final TrainerApi api = ApiClient.createRetrofit().create(TrainerApi.class);

    @Before
    public void loggedIn() throws Exception {
        AppProcess.fresh();
        Backend.logInTrainer();
    }

    @After
    public void forgetDatabaseManager() {
        TrainerDatabaseManager.instance = null;
    }

    /** A room of the trainer (10) and a member, with one message of the member, as the member's app leaves it. */
    private static void room(String key, int memberId, String memberName, String message) {
        // The trainer's entry in the room's user list, keyed userId_10_trn; the member's entry
        // below is keyed userId_<id>_cus.
        Map<String, Object> trainer = new HashMap<>();
        trainer.put("userId", "10");
        trainer.put("title", "trn");
        trainer.put("name", "Alex Morgan");
        Map<String, Object> member = new HashMap<>();
        member.put("userId", String.valueOf(memberId));
        member.put("title", "cus");
        member.put("name", memberName);
        Map<String, Object> update = new HashMap<>();
        update.put("ChatRoom/" + key + "/chatRoomId", key);
        update.put("ChatRoom/" + key + "/userList/userId_10_trn", trainer);
        update.put("ChatRoom/" + key + "/userList/userId_" + memberId + "_cus", member);
        update.put("ChatRoom/" + key + "/chatList/0/message", message);
        update.put("ChatRoom/" + key + "/chatList/0/messageType", "text");
        update.put("ChatRoom/" + key + "/chatList/0/senderId", String.valueOf(memberId));
        update.put("ChatRoom/" + key + "/chatList/0/timestamp", "1714550400000");
        update.put("ChatRoom/" + key + "/chatList/0/title", "cus");
        // Both users' room summaries get the same last message and sender, so the room list has a
        // summary to show.
        for (String user : new String[] {"userId_10_trn", "userId_" + memberId + "_cus"}) {
            update.put("ChatUser/" + user + "/roomIdList/" + key + "/lastMessage", message);
            update.put("ChatUser/" + user + "/roomIdList/" + key + "/senderId", String.valueOf(memberId));
        }
        // Every path is written in one multi-path update. Calling room() again with the same key
        // overwrites those paths, and the duplicate-listing check relies on that.
        FirebaseDatabase.getInstance().getReference().updateChildren(update);
    }

    /** The value at a database path, read once. */
    private static Object read(String path) {
        // Atomic holders are used because the anonymous listener can only capture effectively
        // final locals.
        AtomicReference<Object> value = new AtomicReference<>();
        AtomicReference<Boolean> done = new AtomicReference<>(false);
        FirebaseDatabase.getInstance().getReference(path).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                value.set(snapshot.getValue());
                done.set(true);
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        Wait.until(done::get);
        return value.get();
    }

    /**
     * Reads every row of the message list after scrolling to it. A row counts as the trainer's own
     * when its self-message view is visible, and as the member's otherwise.
     */
    private static List<String> messages(ChatActivity chat) {
        List<String> out = new java.util.ArrayList<>();
        RecyclerView list = chat.binding.itemList;
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            final int position = i;
            Wait.until(() -> list.findViewHolderForAdapterPosition(position) != null);
            android.view.View row = list.findViewHolderForAdapterPosition(i).itemView;
            TextView self = row.findViewById(R.id.tvSelfMessage);
            TextView other = row.findViewById(R.id.tvMessage);
            out.add(self.getVisibility() == android.view.View.VISIBLE ? "me: " + self.getText() : "them: " + other.getText());
        }
        return out;
    }

    /**
     * Counts sent pushes addressed to this token; rows without a "to" field are skipped.
     */
    private static int pushesTo(String token) {
        int n = 0;
        for (JsonObject push : Backend.store().table("fcm_sent")) {
            if (push.has("to") && token.equals(push.get("to").getAsString())) n++;
        }
        return n;
    }

    @Test
    public void aMessageSentShowsInTheRoomAndInTheMembersSummaryAndIsPushed() {
        room("10_21", 21, "Bella Jones", "Hi coach");
        // Bella's phone registered its push token (as the member app does on login)
        api.login(21, "bella-phone-token", "1", 1, "member").blockingGet();
        // Clears the log, so the "cccccc" entries checked later come only from this test's
        // screens.
        ShadowLog.clear();

        MainActivity home = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup().get();
        home.chatButton.performClick();
        ChatMainActivity rooms = Robolectric.buildActivity(ChatMainActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        Wait.until(() -> rooms.adapter.getItemCount() > 0);
        RecyclerView roomList = rooms.roomList;
        int at = -1;
        // Keeps the last index whose key matches, or -1 when the room is not listed.
        for (int i = 0; i < rooms.rooms.size(); i++) if ("10_21".equals(rooms.rooms.get(i).getKey())) at = i;
        assertTrue("room listed", at >= 0);
        roomList.scrollToPosition(at);
        final int row = at;
        Wait.until(() -> roomList.findViewHolderForAdapterPosition(row) != null);
        android.view.View item = roomList.findViewHolderForAdapterPosition(row).itemView;
        assertEquals("Bella Jones", ((TextView) item.findViewById(R.id.tvChatRoomName)).getText().toString());
        assertEquals("Hi coach", ((TextView) item.findViewById(R.id.tvChatLastMessage)).getText().toString());

        item.performClick();
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, shadowOf(rooms).getNextStartedActivity()).setup().get();
        // The room is usable once its users, the member's push token and the message adapter are
        // all loaded.
        Wait.until(() -> chat.users != null && "bella-phone-token".equals(chat.recipientToken) && chat.messageAdapter != null);
        assertEquals("Bella Jones", chat.binding.includedToolbar.tvGymName.getText().toString());
        assertEquals("[them: Hi coach]", messages(chat).toString());

        // the socket: the room's messages were asked for and answered, the room's unread count was reset
        Wait.until(() -> Backend.chatSocket().lastMessage("10_21_MessageCount") != null
                && !ShadowLog.getLogsForTag("cccccc").isEmpty());
        assertTrue(Backend.chatSocket().received().contains("getMessages 10_21"));
        assertTrue("the socket asked for the unread total on connecting", Backend.chatSocket().received().contains("getTotalCount userId_1_trn"));
        assertEquals("0", Backend.chatSocket().lastMessage("10_21_MessageCount").get("trn_count"));
        assertTrue(ShadowLog.getLogsForTag("cccccc").get(0).msg.contains("\"roomId\":\"10_21\""));

        chat.binding.messageInput.setText("See you at 6");
        // backImage is the view whose click sends the typed message.
        chat.binding.backImage.performClick();
        Wait.until(() -> chat.messageAdapter.getItemCount() == 2 && pushesTo("bella-phone-token") == 1);
        assertEquals("[them: Hi coach, me: See you at 6]", messages(chat).toString());
        // The input is emptied after a successful send.
        assertEquals("", chat.binding.messageInput.getText().toString());
        assertEquals("See you at 6", ((Map<?, ?>) read("ChatUser/userId_21_cus/roomIdList/10_21")).get("lastMessage"));
        assertEquals("0", ((Map<?, ?>) read("ChatUser/userId_21_cus/roomIdList/10_21")).get("read"));
        JsonObject push = null;
        for (JsonObject p : Backend.store().table("fcm_sent")) if ("bella-phone-token".equals(p.get("to").getAsString())) push = p;
        assertEquals("See you at 6", push.getAsJsonObject("notification").get("body").getAsString());
        assertEquals("Alex Morgan", push.getAsJsonObject("notification").get("title").getAsString());
        // the trainer's room list follows the room's summary
        Wait.until(() -> "See you at 6".equals(rooms.lastMessages.get("10_21")));
        // two changes in a row, before the room is read again: the room is listed once
        room("10_21", 21, "Bella Jones", "On my way");
        // The second write follows the first immediately, and the wait below only ends once the
        // room list shows the second message.
        room("10_21", 21, "Bella Jones", "Running late");
        Wait.until(() -> "Running late".equals(rooms.lastMessages.get("10_21")));
        int listed = 0;
        for (com.cymeno.treadmill.trainer.model.chat.MemberInfo r : rooms.rooms) if ("10_21".equals(r.getKey())) listed++;
        // Two rapid writes to the same room must still leave a single entry in the room list.
        assertEquals(1, listed);
    }

    @Test
    public void theMembersDayOpensTheirRoomAndAnEmptyMessageIsNotSent() {
        room("10_22", 22, "Chris Park", "Ready?");
        Member chris = null;
        // Picks member 22 from the online members. chris stays null if that member is not
        // returned.
        for (Member m : api.getOnlineMemberDetails("trainer@example.com").blockingGet().getData()) {
            if (m.getId() == 22) chris = m;
        }
        DailyWorkoutActivity day = Robolectric.buildActivity(DailyWorkoutActivity.class,
                new Intent(app, DailyWorkoutActivity.class).putExtra("member", chris)).setup().get();
        day.binding.fabChat.performClick();
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, shadowOf(day).getNextStartedActivity()).setup().get();
        Wait.until(() -> chat.users != null && chat.messageAdapter != null);
        // The day screen opens the room the test wrote for trainer 10 and member 22.
        assertEquals("10_22", chat.roomInfo.getChatRoomId());
        assertEquals("[them: Ready?]", messages(chat).toString());

        int pushes = Backend.store().table("fcm_sent").size();
        chat.binding.messageInput.setText("");
        chat.binding.backImage.performClick();
        Wait.until(() -> true);
        // The chat list still holds only the member's one message; asList accepts either form
        // Firebase returns.
        assertEquals(1, ((List<?>) asList(read("ChatRoom/10_22/chatList"))).size());
        // The push count is unchanged, so an empty message is neither written nor pushed.
        assertEquals(pushes, Backend.store().table("fcm_sent").size());
        assertEquals("Ready?", ((Map<?, ?>) read("ChatUser/userId_22_cus/roomIdList/10_22")).get("lastMessage"));
        assertNotNull(chat.messageAdapter);
    }

    /** The trainer's room list (home's chat button), then the room with this key tapped. */
    private ChatActivity openFromRoomList(String key) {
        // Same route as the first test, but it waits for the given key to appear instead of any
        // room. The last matching position is the one tapped.
        MainActivity home = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup().get();
        home.chatButton.performClick();
        ChatMainActivity rooms = Robolectric.buildActivity(ChatMainActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        Wait.until(() -> {
            for (com.cymeno.treadmill.trainer.model.chat.MemberInfo r : rooms.rooms) if (key.equals(r.getKey())) return true;
            return false;
        });
        int at = 0;
        for (int i = 0; i < rooms.rooms.size(); i++) if (key.equals(rooms.rooms.get(i).getKey())) at = i;
        rooms.roomList.scrollToPosition(at);
        final int row = at;
        Wait.until(() -> rooms.roomList.findViewHolderForAdapterPosition(row) != null);
        rooms.roomList.findViewHolderForAdapterPosition(row).itemView.performClick();
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, shadowOf(rooms).getNextStartedActivity()).setup().get();
        Wait.until(() -> chat.users != null && chat.messageAdapter != null);
        return chat;
    }

    /** The device's gallery: one picked image, its file path in the DATA column. */
    public static class Gallery extends android.content.ContentProvider {
        /**
         * Static so the test can set it before the provider is queried. query() needs it set, or
         * the cursor has no path to return.
         */
        static java.io.File picked;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public android.database.Cursor query(android.net.Uri uri, String[] projection, String selection, String[] args, String order) {
            android.database.MatrixCursor cursor = new android.database.MatrixCursor(new String[] {android.provider.MediaStore.MediaColumns.DATA});
            cursor.addRow(new Object[] {picked.getAbsolutePath()});
            return cursor;
        }

        @Override
        public String getType(android.net.Uri uri) {
            return "image/jpeg";
        }

        @Override
        public android.net.Uri insert(android.net.Uri uri, android.content.ContentValues values) {
            return null;
        }

        @Override
        public int delete(android.net.Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(android.net.Uri uri, android.content.ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void anImagePickedFromTheGalleryIsUploadedAndSentToTheRoom() throws Exception {
        room("10_24", 24, "Eli Novak", "Form check?");
        api.login(24, "eli-phone-token", "1", 1, "member").blockingGet();
        ChatActivity chat = openFromRoomList("10_24");
        Wait.until(() -> "eli-phone-token".equals(chat.recipientToken));

        Gallery.picked = java.io.File.createTempFile("squat", ".jpg");
        java.nio.file.Files.write(Gallery.picked.toPath(), new byte[] {(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
        // Registers the provider under the authority used by the content URI passed back as the
        // picker's result below.
        Robolectric.setupContentProvider(Gallery.class, "gallery.test");
        shadowOf(app).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);

        // the attach menu: Image opens the picker; the picked image comes back as its result
        chat.menuButton.performClick();
        assertTrue(chat.emojiPopup.isShowing());
        RecyclerView menu = chat.emojiPopup.menuView;
        Wait.until(() -> menu.findViewHolderForAdapterPosition(1) != null);
        // Position 1 of the attach menu is the Image entry.
        menu.findViewHolderForAdapterPosition(1).itemView.performClick();
        org.robolectric.shadows.ShadowActivity.IntentForResult pick = shadowOf(chat).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CHOOSER, pick.intent.getAction());
        // Hands the picker's result back to the chat screen as if the user had chosen the image,
        // so the screen resolves it through the Gallery provider.
        shadowOf(chat).receiveResult(pick.intent, android.app.Activity.RESULT_OK,
                new Intent().setData(android.net.Uri.parse("content://gallery.test/images/7")));

        Wait.until(() -> chat.messageAdapter.getItemCount() == 2 && pushesTo("eli-phone-token") == 1);
        // Index 1 is the message just sent, after the member's first message at index 0.
        com.cymeno.treadmill.trainer.model.chat.ChatMessage sent = chat.messages.get(1);
        assertEquals("image", sent.getMessageType());
        assertEquals("10", sent.getSenderId());
        // The message text holds a URI of the uploaded copy, and its bytes must equal the picked
        // file's bytes.
        java.io.File uploaded = new java.io.File(android.net.Uri.parse(sent.getMesaage()).getPath());
        assertTrue(java.util.Arrays.equals(java.nio.file.Files.readAllBytes(Gallery.picked.toPath()),
                java.nio.file.Files.readAllBytes(uploaded.toPath())));
        // The file name starts with trn_ and the trainer's id 10 and keeps the .jpg extension.
        assertTrue(sent.getFileName().startsWith("trn_10_") && sent.getFileName().endsWith(".jpg"));
        // For an image, the summary's last message is the word "image" instead of the file's
        // address.
        assertEquals("image", ((Map<?, ?>) read("ChatUser/userId_24_cus/roomIdList/10_24")).get("lastMessage"));
    }

    private static List<?> asList(Object value) {
        // Firebase returns children with sequential integer keys as a List and other children as a
        // Map. Both are turned into a list of the values.
        if (value instanceof List) return (List<?>) value;
        return new java.util.ArrayList<>(((Map<?, ?>) value).values());
    }
}
