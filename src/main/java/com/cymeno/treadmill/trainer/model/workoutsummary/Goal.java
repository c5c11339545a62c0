package com.cymeno.treadmill.trainer.model.workoutsummary;

import com.google.gson.annotations.SerializedName;

/**
 * One of a member's daily goals (steps, weight, water, sleep) and its value.
 */
public class Goal {

    @SerializedName("id")
    private int id;

    @SerializedName("type")
    private String type;

    /**
     * A string for every goal type, so numeric goals must be parsed before any arithmetic.
     */
    @SerializedName("value")
    private String value;

    public String getType() {
        return type;
    }

    public String getValue() {
        return value;
    }
}
