/*
 * Uploads a local chat image or video to a fixed Firebase Storage bucket, then records it as a
 * chat message. uploadFile starts the upload and chains FileUrlResolver to turn the finished
 * upload into a download URL. On the main thread it then writes one multi-path update through the
 * listener, which must be a ChatActivity: a message entry under the chat room and a room summary
 * for each of the activity's users. The storageRef field is shared across calls, and getInstance
 * hands out one shared uploader.
 */
package app.chat;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.cymeno.treadmill.trainer.activity.chat.ChatActivity;
import com.cymeno.treadmill.trainer.model.chat.User;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.FirebaseApp;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.OnProgressListener;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.UploadTask;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * used for uploading image or
 * video in chat to firebase
 * storage & retrive it* */

public class ChatFileUploader {

    /**
     * Reassigned by each image or video upload; other message types reuse whatever reference an
     * earlier call left here.
     */
    public StorageReference storageRef;
    public StorageReference rootRef;
    // this is used for upload
    //image & video to firebase storage
    //also used to retrive the files

    public FirebaseStorage storage;

    /**
     * Created lazily by getInstance on first call; the public constructor can still make further
     * instances.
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

        FirebaseApp firebaseApp = FirebaseApp.getInstance();
        // Binds storage to this bucket instead of the app's default bucket; rootRef is that
        // bucket's top level.
        String database = "gs://example_images";
        storage = FirebaseStorage.getInstance(firebaseApp, database);
        rootRef = storage.getReference();
    }

    public void uploadFile(final String filePath, final String fileName, final ChatCallback.ChatListener listener, final String messageType, int id){
        Uri file = Uri.fromFile(new File(filePath));
        String name = file.getLastPathSegment();
        // Keeps the dot: for clip.mp4 the extension is .mp4, so id 7 with fileName abc gives
        // trn_7_abc.mp4. A name without a dot makes lastIndexOf return -1, and substring then
        // throws.
        String fileExtension = name.substring(name.lastIndexOf("."));
        final String modifiedFileName = "trn_"+id+"_"+fileName+fileExtension;

        if (messageType.equals("image") || messageType.equals("video")) {
            storageRef = rootRef.child("chatFiles").child(modifiedFileName);
        }
        final UploadTask mUploadTask = storageRef.putFile(file);

        //listen to the upload progress
        final OnProgressListener progressListener = new OnProgressListener() {
            @Override
            public void onProgress(Object o) {
                UploadTask.TaskSnapshot snapshot = (UploadTask.TaskSnapshot) o;
                long transferred = snapshot.getBytesTransferred();
                long total = snapshot.getTotalByteCount();
            }
        };
        mUploadTask.addOnProgressListener(progressListener);

        //fetch the download url once the upload is done
        Task mUrlTask = mUploadTask.continueWithTask(new FileUrlResolver(this));
        OnCompleteListener<Uri> mUrlListener = new OnCompleteListener<Uri>() {
            @Override
            public void onComplete(Task<Uri> task) {
                // A failure in either the upload or the URL lookup arrives here as an unsuccessful
                // task and only shows a toast.
                if (task.isSuccessful()) {
                    String url = task.getResult().toString();
                    ChatActivity activity = (ChatActivity) listener;
                    // Seconds since the epoch as a string; for example, 12345678 ms becomes 12345.
                    String timestamp = String.valueOf(System.currentTimeMillis() / 1000L);
                    HashMap map = new HashMap<>();
                    String messageId;
                    // The next id is the last key plus one, so keys must be integer strings: a
                    // last key of 41 gives 42, and an empty list gives 0. A non-numeric last key
                    // throws NumberFormatException.
                    if (activity.chatListKeys.size() != 0) {
                        ArrayList<String> ids = activity.chatListKeys;
                        messageId = String.valueOf(Integer.parseInt(ids.get(ids.size() - 1)) + 1);
                    } else {
                        messageId = "0";
                    }
                    activity.databaseRef.push().getKey();
                    // Every map key is a path relative to databaseRef, so all message fields land
                    // under ChatRoom/<room key>/chatList/<messageId>.
                    String messagePath = "ChatRoom/" + activity.chatRoomReference.getKey() + "/chatList/" + messageId;
                    map.put(messagePath + "/message", url);
                    map.put(messagePath + "/messageType", messageType);
                    map.put(messagePath + "/senderId", String.valueOf(activity.currentUser.getId()));
                    map.put(messagePath + "/timestamp", timestamp);
                    map.put(messagePath + "/profilePic", activity.currentUser.getProfilePic());
                    map.put(messagePath + "/title", "trn");
                    map.put(messagePath + "/fileName", modifiedFileName);
                    if (activity.currentUser.getProfilePic() != null) {
                        map.put(messagePath + "/profilePic", activity.currentUser.getProfilePic());
                    }
                    activity.messageText = messageType;
                    // Writes a room summary for each user; lastMessage holds the message type, not
                    // the URL, and the timestamp comes from activity.messageTimestamp rather than
                    // the value computed above.
                    for (User user : activity.users) {
                        String roomPath = "ChatUser/userId_" + user.getUserId() + "_" + user.getTitle() + "/roomIdList/"
                                + activity.chatRoomReference.getKey();
                        map.put(roomPath + "/timestamp", activity.messageTimestamp);
                        map.put(roomPath + "/senderId", activity.currentUser.getId());
                        map.put(roomPath + "/senderTitle", "trn");
                        map.put(roomPath + "/messageType", messageType);
                        map.put(roomPath + "/read", "0");
                        map.put(roomPath + "/lastMessage", messageType);
                    }
                    // All message and summary paths go out in one updateChildren call; the
                    // notification is sent without waiting for that write to finish.
                    activity.databaseRef.updateChildren(map);
                    activity.sendChatNotification();
                } else {
                    ChatActivity activity = (ChatActivity) listener;
                    Toast.makeText(activity, "Something Went Wrong", Toast.LENGTH_SHORT).show();
                }
            }
        };

        // Runs the callback on the main thread, where the Toast and the activity's fields can be
        // touched.
        mUrlTask.addOnCompleteListener(TaskExecutors.MAIN_THREAD, mUrlListener);
    }
}
