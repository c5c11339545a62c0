package com.cymeno.treadmill.trainer.model;

import com.google.gson.annotations.SerializedName;

/**
 * Event posted when a push arrives, carrying its body to the screen that shows it.
 */
public class PassFcmDataToActivity {

    @SerializedName("body")
    private String body;

    /**
     * body is stored exactly as given, including null.
     */
    public PassFcmDataToActivity(String body) {
        this.body = body;
    }

    public String getBody() {
        return body;
    }
}
