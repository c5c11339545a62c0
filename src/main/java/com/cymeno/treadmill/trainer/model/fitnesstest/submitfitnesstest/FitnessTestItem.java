/*
 * Mutable per-workout entry that goes into a SubmitFitnessTestRequest's workouts list and is
 * written out by Gson under the annotated keys; it has the same fields as WorkoutsItem, except
 * that testDetailId takes the place of id, and it is not Serializable.
 */
package com.cymeno.treadmill.trainer.model.fitnesstest.submitfitnesstest;

import com.google.gson.annotations.SerializedName;

public class FitnessTestItem{

    /**
     * With default settings Gson skips a null String field when writing, so an unset actual is
     * left out of the JSON rather than sent as null.
     */
    @SerializedName("actual")
    private String actual;

    @SerializedName("workoutName")
    private String workoutName;

    @SerializedName("imageUrl")
    private String imageUrl;

    /**
     * Primitive ints are always written, so an unset status, testDetailId or workoutId goes out as
     * 0.
     */
    @SerializedName("status")
    private int status;

    @SerializedName("target")
    private String target;

    @SerializedName("testDetailId")
    private int testDetailId;

    @SerializedName("workoutId")
    private int workoutId;

    public String getActual() {
        return actual;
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

    public int getTestDetailId() {
        return testDetailId;
    }

    public int getWorkoutId() {
        return workoutId;
    }

    public void setActual(String actual) {
        this.actual = actual;
    }

    public void setWorkoutName(String workoutName) {
        this.workoutName = workoutName;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public void setTestDetailId(int testDetailId) {
        this.testDetailId = testDetailId;
    }

    public void setWorkoutId(int workoutId) {
        this.workoutId = workoutId;
    }
}
