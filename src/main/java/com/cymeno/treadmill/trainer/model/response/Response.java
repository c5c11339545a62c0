package com.cymeno.treadmill.trainer.model.response;

import com.google.gson.annotations.SerializedName;

/**
 * The backend's plain reply to a write: whether it worked and the message to show.
 */
public class Response {

    /**
     * Defaults to false when the key is missing, so an empty reply reads as a failure.
     */
    @SerializedName("success")
    private boolean success;

    @SerializedName("message")
    private String message;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }
}
