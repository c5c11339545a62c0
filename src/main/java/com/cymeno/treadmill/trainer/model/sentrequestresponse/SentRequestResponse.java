/*
 * Gson model of the reply to a gym join request, with only a success flag and a message. A missing
 * key leaves success false and message null.
 */
package com.cymeno.treadmill.trainer.model.sentrequestresponse;

import com.google.gson.annotations.SerializedName;

/**
 * Reply to a gym join request.
 */
public class SentRequestResponse {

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

    @Override
    public String toString() {
        // Prints both fields in quotes, for example SentRequestResponse{success = 'true', message
        // = 'Sent'}.
        return "SentRequestResponse{success = '" + success + "', message = '" + message + "'}";
    }
}
