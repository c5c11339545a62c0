/*
 * Request body built through setters and turned into JSON by Gson; it names the trainer, the
 * fitness test and the user, and holds one FitnessTestItem per workout.
 */
package com.cymeno.treadmill.trainer.model.fitnesstest.submitfitnesstest;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SubmitFitnessTestRequest{

    @SerializedName("trainerId")
    private int trainerId;

    @SerializedName("fitnessTestId")
    private int fitnessTestId;

    @SerializedName("userId")
    private int userId;

    /**
     * Stored as passed, not copied, so later changes to the caller's list show up in the JSON; a
     * null list is omitted under Gson defaults.
     */
    @SerializedName("workouts")
    private List<FitnessTestItem> workouts;

    public int getTrainerId() {
        return trainerId;
    }

    public int getFitnessTestId() {
        return fitnessTestId;
    }

    public int getUserId() {
        return userId;
    }

    public List<FitnessTestItem> getWorkouts() {
        return workouts;
    }

    public void setTrainerId(int trainerId) {
        this.trainerId = trainerId;
    }

    public void setFitnessTestId(int fitnessTestId) {
        this.fitnessTestId = fitnessTestId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setWorkouts(List<FitnessTestItem> workouts) {
        this.workouts = workouts;
    }
}
