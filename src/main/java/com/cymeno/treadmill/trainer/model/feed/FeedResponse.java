package com.cymeno.treadmill.trainer.model.feed;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * The gym's workouts newer than the last one the app keeps (FeedFragment stores them in the Feed table).
 */
public class FeedResponse {

    @SerializedName("success")
    private boolean success;

    @SerializedName("message")
    private String message;

    /**
     * Null when "data" is missing; an empty list means nothing newer than the stored workouts.
     */
    @SerializedName("data")
    private List<Feed> data;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public List<Feed> getData() {
        return data;
    }
}
