/*
 * Serializable Gson model for a gym's workout type: an icon string, a type name and a gym_id, with
 * accessors named after the snake_case fields.
 */
package com.cymeno.treadmill.trainer.model.gymname;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * With no toString override, printing an instance shows the default class name and hash code.
 */
public class WorkoutType implements Serializable {
    @SerializedName("workout_icon")
    private String workout_icon;

    @SerializedName("workout_type")
    private String workout_type;

    @SerializedName("gym_id")
    private int gym_id;

    public String getWorkout_icon() {
        return workout_icon;
    }

    public String getWorkout_type() {
        return workout_type;
    }

    public int getGym_id() {
        return gym_id;
    }

    public void setWorkout_icon(String workout_icon) {
        this.workout_icon = workout_icon;
    }

    public void setWorkout_type(String workout_type) {
        this.workout_type = workout_type;
    }

    public void setGym_id(int gym_id) {
        this.gym_id = gym_id;
    }
}
