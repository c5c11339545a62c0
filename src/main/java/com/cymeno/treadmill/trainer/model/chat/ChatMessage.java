/*
 * Holds one chat message as plain strings: text, type, file name, sender picture, title, sender id
 * and timestamp. It has no logic, and each getter or setter passes one value straight through.
 */
package com.cymeno.treadmill.trainer.model.chat;

public class ChatMessage {
    /**
     * All seven fields are public and start as null, so code may read or write them directly or
     * through the accessors below, which touch the same fields with no checks.
     */
    public String timestamp,mesaage,messageType,fileName,profilePic,title,senderId;

    public String getFileName() {
        return fileName;
    }

    public String getMesaage() {
        return mesaage;
    }

    public String getMessageType() {
        return messageType;
    }

    public String getProfilePic() {
        return profilePic;
    }

    public String getSenderId() {
        return senderId;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getTitle() {
        return title;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setMesaage(String mesaage) {
        this.mesaage = mesaage;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public void setProfilePic(String profilePic) {
        this.profilePic = profilePic;
    }

    public void setSenderId(String senderId) {
        this.senderId = senderId;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
