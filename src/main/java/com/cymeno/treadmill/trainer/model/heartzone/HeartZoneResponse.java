/*
 * Gson maps the reply to success, message and one Data object of this package holding the zones;
 * an absent data key leaves getData null.
 */
package com.cymeno.treadmill.trainer.model.heartzone;

import com.google.gson.annotations.SerializedName;

/**
 * The heart zones stored for a new member.
 */
public class HeartZoneResponse {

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
