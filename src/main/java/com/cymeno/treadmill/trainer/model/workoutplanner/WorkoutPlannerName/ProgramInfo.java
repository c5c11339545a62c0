/*
 * Describes one program as Gson reads it: an id, name, description, difficulty level and day
 * count. Only getters and setters are defined, with no toString, so logging an instance prints the
 * default class name and hash rather than its values.
 */
package com.cymeno.treadmill.trainer.model.workoutplanner.WorkoutPlannerName;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ProgramInfo<T> implements Serializable {
    @SerializedName("noOfDays")
    private int noOfDays;
    @SerializedName("name")
    private String name;
    @SerializedName("id")
    private int id;
    /**
     * A plain int with no range check, and a missing key leaves it at 0.
     */
    @SerializedName("difficultyLevel")
    private int difficultyLevel;
    @SerializedName("description")
    private String description;

    public String getDescription() {
        return this.description;
    }

    public int getDifficultyLevel() {
        return this.difficultyLevel;
    }

    public int getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    public int getNoOfDays() {
        return this.noOfDays;
    }

    /**
     * Stores the value as given, including null, with no trimming or length limit.
     */
    public void setDescription(String desc) {
        this.description = desc;
    }

    public void setDifficultyLevel(int level) {
        this.difficultyLevel = level;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNoOfDays(int noOfDays) {
        this.noOfDays = noOfDays;
    }
}
