package com.cymeno.treadmill.trainer.model.workoutsummary;

import com.google.gson.annotations.SerializedName;

/**
 * A member's day: plan, goals, workout summary and current steps, weight, water and sleep.
 */
public class DailyWorkOutSummaryRes {

    @SerializedName("success")
    private boolean success;

    @SerializedName("message")
    private String message;

    /**
     * Data is this package's own class, as none is imported; null when the reply lacks the key.
     */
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
