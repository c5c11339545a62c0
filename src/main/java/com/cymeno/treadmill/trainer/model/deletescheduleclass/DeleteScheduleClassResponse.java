/*
 * Gson maps the cancel reply onto success, message and one Data object; when the data key is
 * missing getData returns null and success stays false if its key is missing too.
 */
package com.cymeno.treadmill.trainer.model.deletescheduleclass;

import com.google.gson.annotations.SerializedName;

/**
 * Reply to cancelling a scheduled class.
 */
public class DeleteScheduleClassResponse {

    @SerializedName("success")
    private boolean success;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private Data data;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public Data getData() {
        return data;
    }
}
