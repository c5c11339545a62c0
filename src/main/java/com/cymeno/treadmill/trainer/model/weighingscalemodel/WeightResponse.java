/*
 * Gson model of the reply to a weight sync: only a success flag and a message, which are false and
 * null when absent.
 */
package com.cymeno.treadmill.trainer.model.weighingscalemodel;

import com.google.gson.annotations.SerializedName;

/**
 * Reply to a weight sync.
 */
public class WeightResponse {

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
