package com.cymeno.treadmill.trainer.model.fcmnotification;

import com.google.gson.annotations.SerializedName;

/**
 * The visible part of a push: title and body.
 */
public class Notification {

    /**
     * There are no setters, so these values come only from parsed JSON.
     */
    @SerializedName("title")
    private String title;

    @SerializedName("body")
    private String body;

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }
}
