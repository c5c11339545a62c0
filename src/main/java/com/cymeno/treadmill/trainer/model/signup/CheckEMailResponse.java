package com.cymeno.treadmill.trainer.model.signup;

import com.google.gson.annotations.SerializedName;

/**
 * Whether an email is taken: data is 1 when an account has it, 0 when free.
 */
public class CheckEMailResponse {

    @SerializedName("success")
    private boolean success;

    @SerializedName("message")
    private String message;

    /**
     * An int, not a boolean: 1 means taken and 0 free, and 0 also when the key is missing.
     */
    @SerializedName("data")
    private int data;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public int getData() {
        return data;
    }
}
