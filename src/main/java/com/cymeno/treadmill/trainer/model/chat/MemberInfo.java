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

    /**
     * The room of a trainer and one of their members, for screens that hold the member (the member's day): the
     * room's key and id are "&lt;trainer id&gt;_&lt;member id&gt;", the key this app gives that room.
     */
    public static MemberInfo forMember(com.cymeno.treadmill.trainer.model.userbytrainer.Member member, int trainerId) {
        // member must not be null; its id and name are read without a check.
        MemberInfo info = new MemberInfo();
        // Key and room id are the same string: trainer 12 and member 345 give "12_345".
        info.setKey(trainerId + "_" + member.getId());
        info.setChatRoomId(trainerId + "_" + member.getId());
        info.setRoomName(member.getName());
        // The member's id as text, the other user of the room as seen from the trainer's side.
        info.setUserId(String.valueOf(member.getId()));
        return info;
    }
}
