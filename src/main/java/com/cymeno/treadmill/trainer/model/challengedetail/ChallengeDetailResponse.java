/*
 * Gson maps the challenge-detail reply onto success, message and a single Data object; with no
 * data key in the JSON, getData returns null, and a missing success key leaves it false.
 */
package com.cymeno.treadmill.trainer.model.challengedetail;

import com.google.gson.annotations.SerializedName;

/**
 * One challenge with its members.
 */
public class ChallengeDetailResponse {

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
