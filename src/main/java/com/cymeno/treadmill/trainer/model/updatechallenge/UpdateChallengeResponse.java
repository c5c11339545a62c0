/*
 * Gson model of the reply to a challenge status update. It carries only the success flag and the
 * message to show.
 */
package com.cymeno.treadmill.trainer.model.updatechallenge;

import com.google.gson.annotations.SerializedName;

/**
 * Reply to a challenge status update.
 */
public class UpdateChallengeResponse {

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
