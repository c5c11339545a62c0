/*
 * Shows one chat room to the signed-in trainer and lets them send text, picked images or videos,
 * and cropped camera photos, with messages stored in Firebase Realtime Database under
 * ChatRoom/<room key>. onCreate reads the room's MemberInfo from the intent, sets up the toolbar
 * and emoji popup, and asks the backend for the other user's device token. It then listens to
 * chatList, rebuilding the message list on every change, and reads userList once into users and
 * key lists. Sending text writes the message and each member's room summary in one multi-path
 * updateChildren call, then posts an FCM notification built from messageText and recipientToken.
 * Media requests arrive as EventBus Label events while the activity is started, pass through
 * permission checks, and return through onActivityResult to ChatFileUploader.
 */
package com.cymeno.treadmill.trainer.activity.chat;

import android.Manifest;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.cymeno.treadmill.trainer.model.chat.ChatMessage;
import com.cymeno.treadmill.trainer.model.chat.FcmChatNotificationRequest;
import com.cymeno.treadmill.trainer.model.chat.FcmChatNotificationResponse;
import com.cymeno.treadmill.trainer.model.chat.MemberInfo;
import com.cymeno.treadmill.trainer.model.chat.Notification;
import com.cymeno.treadmill.trainer.model.chat.User;
import com.cymeno.treadmill.trainer.model.userbytrainer.Member;
import com.fitway.skale.trainer.R;
import com.github.wellalin.softkeyboard.widget.MenuEditText;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import app.adapter.ChatAdapter;
import app.chat.w2.ChatTokenObserver;
import app.chat.ChatCallback;
import app.chat.ChatFileUploader;
import app.databinding.SearchToolbarBinding;
import app.feed.Label;
import app.network.Api;
import app.network.api.ApiClient;
import app.core.ErrorHandler;
import app.core.SocketManager;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;
import app.trainer.util.UserSession;
import softkeyboard.popup.EmojiPopup;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Passes itself to ChatTokenObserver and ChatFileUploader, which is why most state sits in public
 * fields shared with those helpers.
 */
public class ChatActivity extends AppCompatActivity implements com.github.wellalin.softkeyboard.widget.MenuEditText.PopupListener, ChatCallback.ChatListener {

    /**
     * Runtime-permission request codes; onRequestPermissionsResult matches them to restart the
     * action the missing permission blocked.
     */
    private static final int KEY_CAMERA_PERMISSION = 2;
    private static final int KEY_IMAGE_PERMISSION = 8;
    private static final int KEY_VIDEO_PERMISSION = 9;
    /**
     * Picker request codes; onActivityResult matches them by their literal values 6 and 7.
     */
    private static final int KEY_IMAGE = 6;
    private static final int KEY_VIDEO = 7;

    /**
     * databaseRef points at the same root as databaseRoot, so the multi-path keys written through
     * it must start at ChatRoom/ or ChatUser/. chatListRef and userListRef point at the two
     * children of this room.
     */
    public DatabaseReference databaseRoot, chatListRef, databaseRef, userListRef;
    /** ChatRoom/<room key>: the file uploader writes under its key. */
    public DatabaseReference chatRoomReference;
    /**
     * Keys of every chatList child seen by the listener, in snapshot order; the send handler
     * parses the last one as an integer and adds one to make the next message key.
     */
    public ArrayList<String> chatListKeys = new ArrayList<>();
    /**
     * Scratch map shared by both database listeners, holding the current child's values cast from
     * its snapshot.
     */
    public Map<String, String> messageData;
    /**
     * Replaced with a new list on every chatList change and handed to a new ChatAdapter.
     */
    public List<ChatMessage> messages;
    public ChatMessage currentMessage;
    public ChatAdapter messageAdapter;
    public Member member;
    /** The signed-in trainer as the file uploader reads it: the same object as member. */
    public Member currentUser;
    public Notification notification;
    public FcmChatNotificationRequest notificationRequest;
    /**
     * messageText keeps the text of the last sent message, copied before the input is cleared, so
     * sendChatNotification can use it as the body; recipientToken is the FCM target and stays
     * empty until something assigns it.
     */
    public String messageText = "", recipientToken = "";

    public ChatFileUploader mediaUploader;
    public Api chatService, userApi;
    public EmojiPopup emojiPopup;
    public ImageView menuButton;
    /**
     * Milliseconds since the epoch as a string, shared by the chat entry and every member's room
     * summary written in one send.
     */
    public String messageTimestamp;
    /**
     * Room passed in the launching intent under "memberInfo"; supplies the Firebase key, socket
     * room id, display name and the other user's id.
     */
    public MemberInfo roomInfo;
    public SearchToolbarBinding binding;
    /**
     * Room members from the single userList read; null until that read returns with data, and the
     * send loop iterates over it.
     */
    public List<User> users;
    private ValueEventListener chatListListener;
    /**
     * Entries have the form userId_<id>_<title>, e.g. id 12 with title trn gives userId_12_trn;
     * otherUserKeys leaves out the signed-in member, allUserKeys includes everyone.
     */
    public List<String> otherUserKeys, allUserKeys;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any cancelled result returns before the switch, so only completed picks and crops reach
        // the uploader. Each branch uploads with the current time in seconds, this activity, a
        // media type and the member id.
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_CANCELED) {
            return;
        }

        switch (requestCode) {

            case 203:


                // Crop branch: the library result is read first, then only RESULT_OK goes on to
                // save and upload.
                CropImageView.CropResult result = CropImage.getActivityResult(data);
                if (resultCode == RESULT_OK) {

                    Uri resultUri = result.getUri();
                    try {
                        // The cropped image is decoded to a bitmap and written again as a JPEG in
                        // app-private storage, so the uploader receives a plain file path rather
                        // than a content Uri.
                        Uri savedImageURL = saveBitmap(MediaStore.Images.Media.getBitmap(getContentResolver(), resultUri));
                        String mediaFilePath = savedImageURL.getPath();
                        mediaUploader = ChatFileUploader.getInstance();
                        mediaUploader.uploadFile(mediaFilePath, ErrorHandler.currentTimeSeconds(), this, "image", member.getId());
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                break;

            // Image picker result. The MIME type from the content resolver picks the upload type:
            // anything not containing "image", including a null type, is uploaded as video.
            case 6:
                if(data == null) {
                    return;
                }
                // Resolves the picked content Uri to a file path through the MediaStore DATA
                // column; see getFilePathFromUri.
                String mediaFilePathImage = getFilePathFromUri(data.getData(), getApplicationContext());
                String mediaTypeImage = getApplicationContext().getContentResolver().getType(data.getData());
                mediaUploader = ChatFileUploader.getInstance();
                if(mediaTypeImage != null && mediaTypeImage.contains("image"))
                    mediaUploader.uploadFile(mediaFilePathImage, ErrorHandler.currentTimeSeconds(), this, "image", member.getId());
                else
                    mediaUploader.uploadFile(mediaFilePathImage, ErrorHandler.currentTimeSeconds(), this, "video", member.getId());
                break;
            // Video picker result, the mirror of the image branch: a type without "video", or a
            // null type, is uploaded as image.
            case 7:
                if(data == null) {
                    return;
                }
                String mediaFilePathVideo = getFilePathFromUri(data.getData(), getApplicationContext());
                String mediaTypeVideo = getApplicationContext().getContentResolver().getType(data.getData());
                mediaUploader = ChatFileUploader.getInstance();
                if(mediaTypeVideo != null && mediaTypeVideo.contains("video"))
                    mediaUploader.uploadFile(mediaFilePathVideo, ErrorHandler.currentTimeSeconds(), this, "video", member.getId());
                else
                    mediaUploader.uploadFile(mediaFilePathVideo, ErrorHandler.currentTimeSeconds(), this, "image", member.getId());
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Order matters here: roomInfo must be read before any Firebase path, socket request or
        // API call that uses it, and member must be loaded before the listeners compare sender
        // ids.
        super.onCreate(savedInstanceState);

        // The layout is inflated through data binding and cast to SearchToolbarBinding, whose
        // fields give the input, list, toolbar and send views used below.
        binding = (SearchToolbarBinding) DataBindingUtil.setContentView(this, R.layout.activity_chat);

        roomInfo = (MemberInfo) getIntent().getSerializableExtra("memberInfo");

        setSupportActionBar((Toolbar) findViewById(R.id.toolbar_chats));
        // Up navigation is handled in onOptionsItemSelected; the default title is hidden because
        // tvGymName shows the room name.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        menuButton = findViewById(R.id.menu_chat);
        member = UserSession.loadMember(getApplicationContext());
        // currentUser is the same object as member, so either name reads the same trainer.
        currentUser = member;

        // Two Retrofit clients: one built for FCM sends notifications, the other reaches the app
        // backend for the device token.
        chatService = ApiClient.createFcmRetrofit().create(Api.class);
        userApi = ApiClient.createRetrofit().create(Api.class);

        emojiPopup = new EmojiPopup(this, binding.rootLayout, binding.messageInput, binding.messageInput, binding.container);
        
        // Toggles the emoji popup: a showing popup is dismissed, otherwise its placement depends
        // on whether the soft keyboard is open.
        menuButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (emojiPopup.isShowing()) {
                    emojiPopup.dismiss();
                } else if (!emojiPopup.keyboardOpen) {
                    // Show the popup above the anchor view
                    emojiPopup.focused = true;
                    emojiPopup.setFocusable(true);
                    // Popup width is the root view width less the popup's horizontal margin, and
                    // its height matches the recorded keyboard height.
                    int width = emojiPopup.rootView.getWidth() - emojiPopup.horizontalMargin;
                    int height = emojiPopup.keyboardHeight;
                    emojiPopup.setWidth(width);
                    emojiPopup.setHeight(height);
                    Rect rect = new Rect();
                    emojiPopup.rootView.getWindowVisibleDisplayFrame(rect);
                    // Places the popup so its bottom sits verticalMargin above the anchor when the
                    // visible frame ends at the root's bottom. Example: frame bottom 2000,
                    // keyboardHeight 800, root bottom 2000, anchor top 1850 gives y = 2000 - 800 -
                    // 150 - margin = 1050 - margin.
                    int y = rect.bottom - emojiPopup.keyboardHeight
                            - (emojiPopup.rootView.getBottom() - emojiPopup.anchorView.getTop())
                            - emojiPopup.verticalMargin;
                    emojiPopup.showAtLocation(emojiPopup.rootView, Gravity.TOP, 0, y);
                } else {
                    // Show the popup full width at the bottom of the window
                    emojiPopup.focused = false;
                    // Left non-focusable while the keyboard is open so key input stays with the
                    // message field; the popup covers the keyboard area at the bottom of the
                    // window.
                    emojiPopup.setFocusable(false);
                    int height = emojiPopup.keyboardHeight;
                    emojiPopup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
                    emojiPopup.setHeight(height);
                    emojiPopup.showAtLocation(emojiPopup.rootView, Gravity.BOTTOM, 0, 0);
                }
            }
        });

        // Runs on the io scheduler and delivers to ChatTokenObserver on the main thread.
        // Integer.parseInt throws if the room's user id is not numeric.
        userApi.getDeviceToken(1, Integer.parseInt(roomInfo.getUserId()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChatTokenObserver(this));

        binding.includedToolbar.tvGymName.setText(roomInfo.getRoomName());

        databaseRoot = FirebaseDatabase.getInstance().getReference();

        // All three references derive from the room key, so a null key in roomInfo fails here
        // before any listener is attached.
        chatListRef = databaseRoot.child("ChatRoom").child(roomInfo.getKey()).child("chatList");
        userListRef = databaseRoot.child("ChatRoom").child(roomInfo.getKey()).child("userList");
        databaseRef = databaseRoot;
        chatRoomReference = databaseRoot.child("ChatRoom").child(roomInfo.getKey());

        // Socket request for the latest page of this room's messages; limit and total are sent as
        // strings.
        JSONObject messageInfo = new JSONObject();

        try {
            messageInfo.put("collectionName", "chat");
            messageInfo.put("roomId", roomInfo.getChatRoomId());
            messageInfo.put("limit", "30");
            messageInfo.put("total", "0");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        SocketManager.getInstance().getMessages(messageInfo, new app.core.ChatCallback() {
        });

        // Kept in chatListListener so onDestroy can detach it. Each change delivers the whole
        // chatList, so the list and adapter are rebuilt; when the node is absent the previous list
        // stays on screen.
        chatListRef.addValueEventListener(chatListListener = new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                if (dataSnapshot.exists()) {
                    messages = new ArrayList<ChatMessage>();
                    for (DataSnapshot snapshot : dataSnapshot.getChildren()) {

                        // Each child is read as a map of strings; a missing field leaves the
                        // matching ChatMessage property null.
                        messageData = (HashMap<String, String>) snapshot.getValue();
                        chatListKeys.add(snapshot.getKey());

                        currentMessage = new ChatMessage();
                        currentMessage.setFileName(messageData.get("fileName"));
                        currentMessage.setMesaage(messageData.get("message"));
                        currentMessage.setMessageType(messageData.get("messageType"));
                        currentMessage.setProfilePic(messageData.get("profilePic"));
                        currentMessage.setSenderId(messageData.get("senderId"));
                        currentMessage.setTimestamp(messageData.get("timestamp"));
                        currentMessage.setTitle(messageData.get("title"));

                        messages.add(currentMessage);
                    }
                    // A new adapter is set on each change instead of notifying the old one, so
                    // scroll state is reset before the jump to the end.
                    messageAdapter = new ChatAdapter(messages, member.getId());
                    binding.itemList.setAdapter(messageAdapter);
                    // Scrolls to the newest message: with 5 messages this is position 4.
                    binding.itemList.scrollToPosition(messageAdapter.getItemCount() - 1);
                }
            }
            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });

        // Read once only, so members who join later do not appear until the activity is recreated;
        // users stays null when the node is missing.
        userListRef.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                if (dataSnapshot.exists()) {
                    users = new ArrayList<>();
                    otherUserKeys = new ArrayList<>();
                    allUserKeys = new ArrayList<>();
                    for (DataSnapshot snapshot : dataSnapshot.getChildren()) {

                        messageData = (HashMap<String, String>) snapshot.getValue();

                        User user = new User(messageData.get("name"), messageData.get("profilePic"), messageData.get("title"), messageData.get("userId"));
                        users.add(user);
                        // userId is parsed as an integer to compare with the member id; a
                        // non-numeric id throws here.
                        if (Integer.parseInt(messageData.get("userId")) != member.getId()) {
                            otherUserKeys.add("userId_" + messageData.get("userId") + "_" + messageData.get("title"));
                        }
                        allUserKeys.add("userId_" + messageData.get("userId") + "_" + messageData.get("title"));

                    }
                }
            }
            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });

        // Builds sendMessageData with sendMessageBody under "data" and sendMessage under
        // "lastMessage"; most fields are empty strings, titles are "trn", both counters "0", and
        // messageId is the socket room id followed by "_MessageCount".
        JSONObject sendMessage = new JSONObject();
        JSONObject sendMessageBody = new JSONObject();
        JSONObject sendMessageData = new JSONObject();

        try {
            sendMessageBody.put("message", "");
            sendMessageBody.put("timestamp", "");
            sendMessageBody.put("messageType", "");
            sendMessageBody.put("title", "trn");
            sendMessageBody.put("senderId", "");
            sendMessageBody.put("roomId", "");

            sendMessage.put("lastMessage", "");
            sendMessage.put("messageType", "");
            sendMessage.put("senderId", "");
            sendMessage.put("senderTitle", "trn");
            sendMessage.put("cus_count", "0");
            sendMessage.put("trn_count", "0");
            sendMessage.put("timestamp", "");


            sendMessageData.put("collectionName", "chat");
            sendMessageData.put("roomId", "");
            sendMessageData.put("data", sendMessageBody);
            sendMessageData.put("messageId", roomInfo.getChatRoomId() + "_MessageCount");
            sendMessageData.put("lastMessage", sendMessage);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Sent over the socket once per onCreate, independent of the send button.
        SocketManager.getInstance().sendMessage(sendMessageData);

        // Send handler: empty input does nothing; otherwise one text message is written and a
        // notification sent.
        binding.backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                messageTimestamp = String.valueOf(System.currentTimeMillis());
                if (!binding.messageInput.getText().toString().isEmpty()) {
                    Map<String, Object> messageMap = new HashMap<>();
                    String key;
                    // Next key is the last seen key plus one: keys "0".."4" give "5"; with no
                    // messages yet the first key is "0". parseInt throws if the last key is not
                    // numeric.
                    if (chatListKeys.size() != 0) {
                        key = String.valueOf(Integer.parseInt(chatListKeys.get(chatListKeys.size() - 1)) + 1);
                    } else {
                        key = "0";
                    }
                    databaseRef.push().getKey();

                    // Each entry is a full path from the root, so the message fields and the
                    // summaries below land together in a single updateChildren call.
                    messageMap.put("ChatRoom/" + roomInfo.getKey() + "/chatList/" + key + "/message", binding.messageInput.getText().toString());
                    messageMap.put("ChatRoom/" + roomInfo.getKey() + "/chatList/" + key + "/messageType", "text");
                    messageMap.put("ChatRoom/" + roomInfo.getKey() + "/chatList/" + key + "/senderId", String.valueOf(member.getId()));
                    messageMap.put("ChatRoom/" + roomInfo.getKey() + "/chatList/" + key + "/timestamp", messageTimestamp);
                    messageMap.put("ChatRoom/" + roomInfo.getKey() + "/chatList/" + key + "/title", "trn");
                    // profilePic is written only when the member has one; readers then get null
                    // for that field.
                    if (member.getProfilePic() != null)
                        messageMap.put("ChatRoom/" + roomInfo.getKey() + "/chatList/" + key + "/profilePic", member.getProfilePic());
                    messageText = binding.messageInput.getText().toString();

                    // Every room member, the sender included, gets a summary at
                    // ChatUser/userId_<id>_<title>/roomIdList/<room key> with the last message,
                    // sender, type, timestamp and read set to "0".
                    for (User user : users) {
                        messageMap.put("ChatUser/" + "userId_" + user.getUserId() + "_" + user.getTitle() + "/" + "roomIdList" + "/" + roomInfo.getKey() + "/" + "timestamp", messageTimestamp);
                        messageMap.put("ChatUser/" + "userId_" + user.getUserId() + "_" + user.getTitle() + "/" + "roomIdList" + "/" + roomInfo.getKey() + "/" + "senderId", member.getId());
                        messageMap.put("ChatUser/" + "userId_" + user.getUserId() + "_" + user.getTitle() + "/" + "roomIdList" + "/" + roomInfo.getKey() + "/" + "senderTitle", "trn");
                        messageMap.put("ChatUser/" + "userId_" + user.getUserId() + "_" + user.getTitle() + "/" + "roomIdList" + "/" + roomInfo.getKey() + "/" + "messageType", "text");
                        messageMap.put("ChatUser/" + "userId_" + user.getUserId() + "_" + user.getTitle() + "/" + "roomIdList" + "/" + roomInfo.getKey() + "/" + "read", "0");
                        messageMap.put("ChatUser/" + "userId_" + user.getUserId() + "_" + user.getTitle() + "/" + "roomIdList" + "/" + roomInfo.getKey() + "/" + "lastMessage", binding.messageInput.getText().toString());
                    }

                    // Firebase applies a multi-path update atomically, so the message and all
                    // summaries appear together or not at all.
                    databaseRef.updateChildren(messageMap);
                    // The input is cleared only after messageText was copied, and the notification
                    // is sent without waiting for the database write to finish.
                    binding.messageInput.setText("");
                    sendChatNotification();
                }
            }
        });

    }

    @Override
    public void onDestroy() {
        // emojiPopup is itself the global layout listener on its root view; removing it here,
        // along with the chatList listener, stops callbacks after the activity is gone.
        emojiPopup.rootView.getViewTreeObserver().removeOnGlobalLayoutListener(emojiPopup);
        if (chatListListener != null) {
            chatListRef.removeEventListener(chatListListener);
        }
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
        public void onMessageEvent(Label event) {
            Intent mediaSelector;

            switch (event.value) {
                case "Image":
                    // Pickers need storage permission; without it the request is made and
                    // onRequestPermissionsResult reopens the same picker once it is granted.
                    if (ErrorHandler.hasPermissions2(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        mediaSelector = new Intent();
                        mediaSelector.setType("image/*");
                        mediaSelector.setAction(Intent.ACTION_PICK);
                        mediaSelector = Intent.createChooser(mediaSelector, "Select Image");
                        startActivityForResult(mediaSelector, KEY_IMAGE);
                    } else {
                        requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, KEY_IMAGE_PERMISSION);
                    }
                    break;
                case "Video":
                    if (ErrorHandler.hasPermissions2(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        mediaSelector = new Intent();
                        mediaSelector.setType("video/*");
                        mediaSelector.setAction(Intent.ACTION_PICK);
                        mediaSelector = Intent.createChooser(mediaSelector, "Select Video");
                        startActivityForResult(mediaSelector, KEY_VIDEO);
                    } else {
                        requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, KEY_VIDEO_PERMISSION);
                    }
                    break;
                case "Camera":
                    if (ErrorHandler.hasPermissions2(getApplicationContext(), Manifest.permission.CAMERA)) {
                        // Launches the crop activity with guidelines, a fixed-aspect rectangle and
                        // results between 1000 and 4000 pixels per side; its result is handled by
                        // the onActivityResult branch that reads CropImage.getActivityResult.
                        CropImage.ActivityBuilder activityBuilder = CropImage.activity();
                        activityBuilder.setGuidelines(CropImageView.Guidelines.ON);
                        activityBuilder.setMinCropResultSize(1000, 1000);
                        activityBuilder.setMaxCropResultSize(4000, 4000);
                        activityBuilder.setCropShape(CropImageView.CropShape.RECTANGLE);
                        activityBuilder.setFixAspectRatio(true);
                        activityBuilder.start(this);
                    } else {
                        requestPermissions(new String[]{Manifest.permission.CAMERA}, KEY_CAMERA_PERMISSION);
                    }
                    break;
            }
        }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the toolbar's Up item is handled; returning false for other items lets the
        // framework keep processing them.
        int id = item.getItemId();

        switch (id) {
            case android.R.id.home:
                finishAfterTransition();
                return true;
        }

        return false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        Intent mediaSelector;

        if (requestCode == KEY_IMAGE_PERMISSION) {

            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                mediaSelector = new Intent();
                mediaSelector.setType("image/*");
                mediaSelector.setAction(Intent.ACTION_PICK);
                mediaSelector = Intent.createChooser(mediaSelector, "Select Image");
                startActivityForResult(mediaSelector, KEY_IMAGE);
            } else {
                Toast.makeText(this, "Storage Permission Denied", Toast.LENGTH_SHORT).show();
            }


        } else if (requestCode == KEY_VIDEO_PERMISSION) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                mediaSelector = new Intent();
                mediaSelector.setType("video/*");
                mediaSelector.setAction(Intent.ACTION_PICK);
                mediaSelector = Intent.createChooser(mediaSelector, "Select Video");
                startActivityForResult(mediaSelector, KEY_VIDEO);
            } else {
                Toast.makeText(this, "Storage Permission Denied", Toast.LENGTH_SHORT).show();
            }

        } else if (requestCode == KEY_CAMERA_PERMISSION) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                CropImage.ActivityBuilder activityBuilder = CropImage.activity();

                activityBuilder.setGuidelines(CropImageView.Guidelines.ON);
                activityBuilder.setMinCropResultSize(1000, 1000);
                activityBuilder.setMaxCropResultSize(4000, 4000);
                activityBuilder.setCropShape(CropImageView.CropShape.RECTANGLE);
                activityBuilder.setFixAspectRatio(true);
                activityBuilder.start(this);

            } else {
                Toast.makeText(this, "Camera Permission Denied", Toast.LENGTH_LONG).show();
            }
        }
    }

    public final void sendChatNotification() {
        // Title is the trainer's name, body the last sent text, target recipientToken. retry
        // resubscribes up to 10 times while ApiClient.NOT_REACHED_SERVER accepts the error; after
        // that onError shows a server error. The success response is only cast and read.
        notificationRequest = new FcmChatNotificationRequest();
        notification = new Notification();
        notification.setBody(messageText);
        notification.setTitle(member.getName());
        notificationRequest.setNotification(notification);
        notificationRequest.setTo(recipientToken);

        chatService.sendFcmChatNotification(notificationRequest)
                .retry(10L, ApiClient.NOT_REACHED_SERVER)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object response) {
                        FcmChatNotificationResponse result = (FcmChatNotificationResponse) response;
                        result.getSuccess();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        throwable.getMessage();
                        ErrorHandler.showServerError(getApplicationContext());
                    }
                });
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    public final Uri saveBitmap(Bitmap bitmap) {
        // Writes the bitmap as a JPEG at quality 100 into the app-private "Images" directory
        // (getDir adds the app_ prefix), named trn_<member id>_<seconds>.jpg, e.g.
        // trn_12_<seconds>.jpg. Write errors are only printed, and the Uri of that path is
        // returned either way; it carries no scheme, so getPath gives the absolute path back.
        ContextWrapper cw = new ContextWrapper(getApplicationContext());
        String imagePathFolder = "Images";
        File directory = cw.getDir(imagePathFolder, MODE_PRIVATE);
        File imagePath = new File(directory, "trn_" + member.getId() + "_" + ErrorHandler.currentTimeSeconds() + ".jpg");
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(imagePath);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        Uri savedImageURL = Uri.parse(imagePath.getAbsolutePath());

        return savedImageURL;
    }


    public String getFilePathFromUri(Uri selectedMediaUri, Context context) {

        String path = null;
        String[] projection = {MediaStore.MediaColumns.DATA};
        Cursor cursor = context.getContentResolver().query(selectedMediaUri, projection, null, null, null);
        if (cursor.moveToFirst()) {
            int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA);
            path = cursor.getString(columnIndex);
        }
        cursor.close();

        return path;
    }

}
