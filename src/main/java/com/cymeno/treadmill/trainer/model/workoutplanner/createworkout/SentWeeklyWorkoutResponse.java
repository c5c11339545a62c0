package com.cymeno.treadmill.trainer.model.workoutplanner.createworkout;

import com.google.gson.annotations.SerializedName;

/**
 * Reply to saving a new weekly plan or a member's workout.
 */
public class SentWeeklyWorkoutResponse {

    /**
     * Keys must match the reply exactly; an unmatched key leaves success false and message null.
     */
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
}
