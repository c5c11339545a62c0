/*
 * Gson model of the reply to scheduling or updating a class: a success flag, a message and a Data
 * payload. Keys absent from the reply leave success false and message and data null.
 */
package com.cymeno.treadmill.trainer.model.scheduleclass;

import com.google.gson.annotations.SerializedName;

/**
 * Reply to scheduling or updating a class.
 */
public class ScheduleClassResponse {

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
