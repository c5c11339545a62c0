package com.cymeno.treadmill.trainer.model.workoutplanner.asssigntomember;

import com.google.gson.annotations.SerializedName;

/**
 * Reply to assigning a workout program to a member.
 */
public class AssignToMemnerResponse {

    /**
     * Gson matches by the SerializedName key, so the Java field can be renamed but the key cannot.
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
