package com.cymeno.treadmill.trainer.model.chat;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * A chat room as a screen receives it: its database key, room id, name and the other user's id.
 */
public class MemberInfo implements Serializable {

    @SerializedName("key")
    private String key;

    @SerializedName("chatRoomId")
    private String chatRoomId;

    @SerializedName("roomName")
    private String roomName;

    @SerializedName("userId")
    private String userId;

    public String getKey() {
        return key;
    }

    public String getChatRoomId() {
        return chatRoomId;
    }

    public String getRoomName() {
        return roomName;
    }

    public String getUserId() {
        return userId;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setChatRoomId(String chatRoomId) {
        this.chatRoomId = chatRoomId;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
