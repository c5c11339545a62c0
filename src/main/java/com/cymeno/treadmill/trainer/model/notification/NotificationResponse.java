/*
 * Gson fills success, message and the user's Notification entries in the array's order; an absent
 * data key leaves getData null rather than empty.
 */
package com.cymeno.treadmill.trainer.model.notification;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * A user's notifications.
 */
public class NotificationResponse {

    @SerializedName("success")
    private boolean success;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private List<Notification> data;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public List<Notification> getData() {
        return data;
    }
}
