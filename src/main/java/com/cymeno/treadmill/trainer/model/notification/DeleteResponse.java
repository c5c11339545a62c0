package com.cymeno.treadmill.trainer.model.notification;

import com.google.gson.annotations.SerializedName;

/**
 * Reply to a delete (notification, attendance) or an attendance mark.
 */
public class DeleteResponse {

    /**
     * There is no data field, so Gson skips any "data" the reply carries.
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
