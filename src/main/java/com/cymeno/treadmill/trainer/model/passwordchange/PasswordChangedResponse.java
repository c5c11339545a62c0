package com.cymeno.treadmill.trainer.model.passwordchange;

import com.google.gson.annotations.SerializedName;

/**
 * Reply to a password change; message says why a change was refused.
 */
public class PasswordChangedResponse {

    @SerializedName("success")
    private boolean success;

    /**
     * success reads false if the key is missing, so a broken reply counts as refused.
     */
    @SerializedName("message")
    private String message;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }
}
