/*
 * Gson model of a stored weekly workout plan: a success flag, a message, and the plan under data.
 * The plan is parsed into WorkoutRequest from the createworkout package rather than into a type of
 * its own, and is null when absent.
 */
package com.cymeno.treadmill.trainer.model.workoutplanner.workoutweekly;

import com.cymeno.treadmill.trainer.model.workoutplanner.createworkout.WorkoutRequest;
import com.google.gson.annotations.SerializedName;

/**
 * A weekly workout plan as stored.
 */
public class WeeklyWorkoutResponse {

    @SerializedName("success")
    private boolean success;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private WorkoutRequest data;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public WorkoutRequest getData() {
        return data;
    }
}
