/*
 * Carries one fitness test plan with its workouts; being Serializable it can be put whole into a
 * Bundle, and Gson maps its fields to JSON keys of the same names. Getters and setters cover every
 * field, so a plan can be built up step by step.
 */
package com.cymeno.treadmill.trainer.model.fitnesstest;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * A fitness test plan of a trainer and its workouts.
 */
public class DataItem implements Serializable {

    @SerializedName("id")
    private int id;

    @SerializedName("name")
    private String name;

    @SerializedName("description")
    private String description;

    @SerializedName("trainerId")
    private int trainerId;

    /**
     * Each WorkoutsItem is Serializable as well, which Java serialization of the plan requires.
     */
    @SerializedName("workouts")
    private List<WorkoutsItem> workouts;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public int getTrainerId() {
        return trainerId;
    }

    public List<WorkoutsItem> getWorkouts() {
        return workouts;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setTrainerId(int trainerId) {
        this.trainerId = trainerId;
    }

    /**
     * Keeps the caller's list itself, not a copy, so later changes to that list show in the plan.
     */
    public void setWorkouts(List<WorkoutsItem> workouts) {
        this.workouts = workouts;
    }
}
