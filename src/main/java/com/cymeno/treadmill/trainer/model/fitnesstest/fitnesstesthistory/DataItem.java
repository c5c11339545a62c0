/*
 * Serializable record of one fitness test from the history, which Gson fills from the JSON keys
 * named in each annotation; because it carries its workouts list, each WorkoutsItem must also be
 * Serializable, as it is.
 */
package com.cymeno.treadmill.trainer.model.fitnesstest.fitnesstesthistory;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class DataItem implements Serializable {

    @SerializedName("trainerId")
    private int trainerId;

    @SerializedName("created")
    private String created;

    @SerializedName("description")
    private String description;

    @SerializedName("difficultyLevel")
    private int difficultyLevel;

    @SerializedName("name")
    private String name;

    @SerializedName("id")
    private int id;

    /**
     * Gson leaves this null when the key is absent, so callers must check it before iterating.
     */
    @SerializedName("workouts")
    private List<WorkoutsItem> workouts;

    public int getTrainerId() {
        return trainerId;
    }

    public String getCreated() {
        return created;
    }

    public String getDescription() {
        return description;
    }

    public int getDifficultyLevel() {
        return difficultyLevel;
    }

    public String getName() {
        return name;
    }

    public int getId() {
        return id;
    }

    public List<WorkoutsItem> getWorkouts() {
        return workouts;
    }

}
