package com.cymeno.treadmill.trainer.model.subscribe;

import com.google.gson.annotations.SerializedName;

/**
 * Reply to subscribing a member to a trainer.
 */
public class SubscribeResponse {

    /**
     * This reply's flag comes under the key "status", not "success" as in the other replies.
     */
    @SerializedName("status")
    private boolean status;

    @SerializedName("message")
    private String message;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
