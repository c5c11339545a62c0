package app.chat;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.cymeno.treadmill.trainer.activity.chat.ChatActivity;
import com.cymeno.treadmill.trainer.model.chat.User;

import e.k.a.c.p.i0;
import e.k.a.c.p.k_2;
import e.k.b.y.a0;
import e.k.b.y.h0;
import e.k.b.y.i_2;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * used for uploading image or
 * video in chat to firebase
 * storage & retrive it* */

public class ChatFileUploader {

    public i_2 storageRef;
    public i_2 rootRef;
    // this is used for upload
    //image & video to firebase storage
    //also used to retrive the files

    public e.k.b.y.b storage;

    /**
     * Shared instance, created lazily and not guarded for concurrent first access.
     */
    public static ChatFileUploader instance;

    //getter of singleton object
    public static ChatFileUploader getInstance() {
        if (instance == null) {
            instance = new ChatFileUploader();
        }
        return instance;
    }

    public ChatFileUploader(){

        //this consturctor is used to set root
        //folder to store files

        e.k.b.c_2 firebaseApp = e.k.b.c_2.b();
        // Both checks test the same condition, so either message can be the one thrown.
        e.k.a.c.c.a.e(firebaseApp != null, "You must call FirebaseApp.initialize() first.");
        e.k.a.c.c.a.e(firebaseApp != null, "Null is not a valid value for the FirebaseApp.");
        String database = "gs://example_images";
        e.k.a.c.c.a.e(database != null, "Null is not a valid value for the Firebase Storage URL.");
        if (database.toLowerCase().startsWith("gs://")) {
            try {
                storage = e.k.b.y.b.a(firebaseApp, e.k.b.y.i0.f_2.b("gs://example_images"));
            } catch (UnsupportedEncodingException exception) {
                Log.e("FirebaseStorage", "Unable to parse url:gs://example_images", exception);
                throw new IllegalArgumentException("The storage Uri could not be parsed.");
            }
            // Without a bucket name no root reference can be built, so construction fails.
            if (TextUtils.isEmpty(storage.c)) {
                throw new IllegalStateException("FirebaseApp was not initialized with a bucket name.");
            } else {
                Uri build = (new Uri.Builder()).scheme("gs").authority(storage.c).path("/").build();
                e.k.a.c.c.a.m(build, "uri must not be null");
                String bucketName = storage.c;
                e.k.a.c.c.a.e(TextUtils.isEmpty(bucketName) || build.getAuthority().equalsIgnoreCase(bucketName), "The supplied bucketname does not match the storage bucket of the current instance.");
                 rootRef = new i_2(build, storage);
            }
        } else {
            throw new IllegalArgumentException("Please use a gs:// URL for your Firebase Storage bucket.");
        }
    }

    /**
     * id and fileName make the stored name, e.g. id 7, fileName "a", path "x.jpg" gives
     * "trn_7_a.jpg".
     */
    public void uploadFile(final String filePath, final String fileName, final ChatCallback.ChatListener listener, final String messageType, int id){
        Uri file = Uri.fromFile(new File(filePath));
        String name = file.getLastPathSegment();
        // A file name without a dot makes lastIndexOf return -1 and substring throw.
        String fileExtension = name.substring(name.lastIndexOf("."));
        final String modifiedFileName = "trn_"+id+"_"+fileName+fileExtension;

        // For other message types storageRef keeps its previous value, or is null on first use.
        if (messageType.equals("image") || messageType.equals("video")) {
            storageRef = rootRef.f("chatFiles").f(modifiedFileName);
        }
        final a0 mUploadTask = storageRef.i(file);

        //listen to the upload progress
        final e.k.b.y.f_2 progressListener = new e.k.b.y.f_2() {
            @Override
            public void a(Object o) {
                h0.b snapshot = (h0.b) o;
                long transferred = snapshot.b;
                // Transferred and total are read here but not used for any display.
                long total = snapshot.this$0.n;
            }
        };
        mUploadTask.f.a(null, null, progressListener);

        //fetch the download url once the upload is done
        i0 mUrlTask = (i0) mUploadTask.r(null, new FileUrlResolver(this));
        e.k.a.c.p.d_2<Uri> mUrlListener = new e.k.a.c.p.d_2<Uri>() {
            @Override
            public void a(e.k.a.c.p.i_2<Uri> task) {
                if (task.p()) {
                    String url = task.l().toString();
                    // The listener must be a ChatActivity, or this cast throws.
                    ChatActivity activity = (ChatActivity) listener;
                    // Timestamp is in whole seconds, e.g. 1700000000123 ms gives "1700000000".
                    String timestamp = String.valueOf(System.currentTimeMillis() / 1000L);
                    HashMap map = new HashMap<>();
                    String messageId;
                    if (activity.messageIds.size() != 0) {
                        ArrayList<String> ids = activity.messageIds;
                        // The next id is the last id plus one, e.g. last "41" gives "42"; a
                        // non-numeric id throws.
                        messageId = String.valueOf(Integer.parseInt(ids.get(ids.size() - 1)) + 1);
                    } else {
                        messageId = "0";
                    }
                    activity.databaseReference.g().f();
                    String messagePath = "ChatRoom/" + activity.chatRoomReference.getKey() + "/chatList/" + messageId;
                    map.put(messagePath + "/message", url);
                    map.put(messagePath + "/messageType", messageType);
                    map.put(messagePath + "/senderId", String.valueOf(activity.currentUser.getId()));
                    map.put(messagePath + "/timestamp", timestamp);
                    map.put(messagePath + "/profilePic", activity.currentUser.getProfilePic());
                    map.put(messagePath + "/title", "trn");
                    map.put(messagePath + "/fileName", modifiedFileName);
                    // profilePic was already put above; this repeats the same value when it is
                    // non-null.
                    if (activity.currentUser.getProfilePic() != null) {
                        map.put(messagePath + "/profilePic", activity.currentUser.getProfilePic());
                    }
                    activity.lastMessageType = messageType;
                    // Each chat user gets the room summary updated so their room list shows the
                    // new message.
                    for (User user : activity.chatUsers) {
                        String roomPath = "ChatUser/userId_" + user.getUserId() + "_" + user.getTitle() + "/roomIdList/"
                                + activity.chatRoomReference.getKey();
                        map.put(roomPath + "/timestamp", activity.lastMessageTime);
                        map.put(roomPath + "/senderId", activity.currentUser.getId());
                        map.put(roomPath + "/senderTitle", "trn");
                        map.put(roomPath + "/messageType", messageType);
                        map.put(roomPath + "/read", "0");
                        map.put(roomPath + "/lastMessage", messageType);
                    }
                    // All message and room paths go in one map, so they are written together in a
                    // single update.
                    activity.databaseReference.i(map);
                    activity.onMessageSent();
                } else {
                    ChatActivity activity = (ChatActivity) listener;
                    Toast.makeText(activity, "Something Went Wrong", Toast.LENGTH_SHORT).show();
                }
            }
        };

        // The listener is attached with the k_2.a executor argument.
        mUrlTask.c(k_2.a, mUrlListener);
    }
}
