/*
 * Payload of a live-class reply: the class id together with the list of workouts recorded under
 * it, each a LiveClassWorkout row.
 */
package com.cymeno.treadmill.trainer.model.liveclass;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data {

    @SerializedName("liveClassId")
    private int liveClassId;

    @SerializedName("workouts")
    private List<LiveClassWorkout> workouts;

    public int getLiveClassId() {
        return liveClassId;
    }

    public List<LiveClassWorkout> getWorkouts() {
        return workouts;
    }

    public void setLiveClassId(int liveClassId) {
        this.liveClassId = liveClassId;
    }

    public void setWorkouts(List<LiveClassWorkout> workouts) {
        this.workouts = workouts;
    }

    /**
     * Prints the id and the workout list, whose elements print through LiveClassWorkout.toString;
     * a null list prints as null.
     */
    @Override
    public String toString() {
        return "Data{" +
                "liveClassId = '" + liveClassId + '\'' +
                ",workouts = '" + workouts + '\'' +
                "}";
    }
}
