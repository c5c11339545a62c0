/*
 * Immutable holder that pairs a User sender with text content and an int type; a constructor fixes
 * all three, and they are only read afterwards.
 */
package com.cymeno.treadmill.trainer.model.groupcall;

/**
 * Holder class for message.
 */
public class Message {

    public static final int MSG_TYPE_TEXT = 1;

    private int mType;
    private User mSender;
    private String mContent;

    /**
     * Passes type 0, which is not MSG_TYPE_TEXT (1).
     */
    public Message(User user,  String content) {
        this(0, user, content);
    }

    public Message(int type, User sender, String content) {
        mType = type;
        mSender = sender;
        mContent = content;
    }


    public String getContent() {
        return mContent;
    }


    public User getSender() {
        return mSender;
    }

    public int getType() {
        return mType;
    }
}
