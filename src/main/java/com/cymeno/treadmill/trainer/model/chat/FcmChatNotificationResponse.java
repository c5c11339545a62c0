package com.cymeno.treadmill.trainer.model.chat;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of the push service to a chat notification: how many sends worked.
 */
public class FcmChatNotificationResponse {

    /**
     * A count of sends, not a flag as in the app's other replies: 0 means no send succeeded.
     */
    @SerializedName("success")
    private int success;

    @SerializedName("failure")
    private int failure;

    public int getSuccess() {
        return success;
    }

    public int getFailure() {
        return failure;
    }
}
