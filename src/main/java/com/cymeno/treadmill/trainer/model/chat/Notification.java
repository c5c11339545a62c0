/*
 * Holds the title and body shown for a chat push; the setters let a caller build one field by
 * field, and Gson reads or writes the fields under the keys title and body.
 */
package com.cymeno.treadmill.trainer.model.chat;

import com.google.gson.annotations.SerializedName;

/**
 * The visible part of a chat push: title and body.
 */
public class Notification {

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

    public void setTitle(String title) {
        this.title = title;
    }

    public void setBody(String body) {
        this.body = body;
    }
}
