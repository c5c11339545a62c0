/*
 * Gson model of a member's personal training sessions with a trainer: a success flag, a message,
 * and a single TrainingSession object (not a list) under data, which is null when absent.
 */
package com.cymeno.treadmill.trainer.model.trainingsession;

import com.google.gson.annotations.SerializedName;

/**
 * A member's personal training sessions with a trainer.
 */
public class TrainingSessionResponse {

    @SerializedName("success")
    private boolean success;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private TrainingSession data;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public TrainingSession getData() {
        return data;
    }
}
