/*
 * One workout inside a history DataItem, read-only and filled by Gson; it is Serializable so that
 * its enclosing DataItem can be serialized with it.
 */
package com.cymeno.treadmill.trainer.model.fitnesstest.fitnesstesthistory;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class WorkoutsItem implements Serializable{

    /**
     * Both actual and target are kept as raw strings, so any numeric comparison between them needs
     * parsing by the caller.
     */
    @SerializedName("actual")
    private String actual;

    @SerializedName("id")
    private int id;

    @SerializedName("workoutName")
    private String workoutName;

    @SerializedName("imageUrl")
    private String imageUrl;

    /**
     * A missing status key leaves 0, which can't be told apart from a 0 that was sent.
     */
    @SerializedName("status")
    private int status;

    @SerializedName("target")
    private String target;

    @SerializedName("videoUrl")
    private String videoUrl;

    @SerializedName("workoutId")
    private int workoutId;

    public String getActual() {
        return actual;
    }

    public int getId() {
        return id;
    }

    public String getWorkoutName() {
        return workoutName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getStatus() {
        return status;
    }

    public String getTarget() {
        return target;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public int getWorkoutId() {
        return workoutId;
    }
}
