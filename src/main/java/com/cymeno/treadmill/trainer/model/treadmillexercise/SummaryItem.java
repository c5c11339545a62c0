/*
 * Models one treadmill workout summary as Gson binds it from JSON, each field taking the value
 * under its @SerializedName key. The getters and setters only move that value in or out, and
 * toString lists all fourteen fields under their JSON keys. The class computes nothing: averages,
 * totals and score are stored exactly as the JSON gives them, not derived from DataItem samples. A
 * missing key leaves a number at 0 or 0.0 and leaves sync_time null.
 */
package com.cymeno.treadmill.trainer.model.treadmillexercise;

import com.google.gson.annotations.SerializedName;

public class SummaryItem {

    /**
     * average_incline is a double while DataItem's incline is an int, so a fractional average such
     * as 3.5 parses here.
     */
    @SerializedName("average_incline")
    private double averageIncline;
    @SerializedName("average_speed")
    private double averageSpeed;
    @SerializedName("calories")
    private double calories;
    /**
     * created is read from a JSON number into a long, while sync_time stays a raw String whose
     * format is not checked. Comparing the two requires parsing sync_time first.
     */
    @SerializedName("created")
    private long created;
    @SerializedName("distance")
    private double distance;
    @SerializedName("id")
    private int id;
    /**
     * is_complete is an int, not a boolean, so the JSON must send a number and callers must test
     * the value themselves.
     */
    @SerializedName("is_complete")
    private int isComplete;
    /**
     * local_summary_id and id are separate ints, so one summary can carry two different
     * identifiers, and nothing here keeps them in step.
     */
    @SerializedName("local_summary_id")
    private int localSummaryId;
    @SerializedName("score")
    private int score;
    @SerializedName("sync_time")
    private String syncTime;
    @SerializedName("time")
    private int time;
    @SerializedName("treadmill_id")
    private int treadmillId;
    @SerializedName("user_id")
    private int userId;
    /**
     * workout_type is a bare int, and this class defines no named constants or meaning for its
     * values.
     */
    @SerializedName("workout_type")
    private int workoutType;


    public double getAverageIncline() {
        return averageIncline;
    }

    public double getAverageSpeed() {
        return averageSpeed;
    }

    public double getCalories() {
        return calories;
    }

    public long getCreated() {
        return created;
    }

    public double getDistance() {
        return distance;
    }

    public int getId() {
        return id;
    }

    public int getIsComplete() {
        return isComplete;
    }

    public int getLocalSummaryId() {
        return localSummaryId;
    }

    public int getScore() {
        return score;
    }

    /**
     * Returns null when the JSON had no sync_time key or held null there.
     */
    public String getSyncTime() {
        return syncTime;
    }

    public int getTime() {
        return time;
    }

    public int getTreadmillId() {
        return treadmillId;
    }

    public int getUserId() {
        return userId;
    }

    public int getWorkoutType() {
        return workoutType;
    }

    public void setAverageIncline(double averageIncline) {
        this.averageIncline = averageIncline;
    }

    public void setAverageSpeed(double averageSpeed) {
        this.averageSpeed = averageSpeed;
    }

    public void setCalories(double calories) {
        this.calories = calories;
    }

    public void setCreated(long created) {
        this.created = created;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsComplete(int isComplete) {
        this.isComplete = isComplete;
    }

    public void setLocalSummaryId(int localSummaryId) {
        this.localSummaryId = localSummaryId;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setSyncTime(String syncTime) {
        this.syncTime = syncTime;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public void setTreadmillId(int treadmillId) {
        this.treadmillId = treadmillId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setWorkoutType(int workoutType) {
        this.workoutType = workoutType;
    }

    @Override
    public String toString() {
        return
                "SummaryItem{" +
                        "distance = '" + distance + '\'' +
                        ",created = '" + created + '\'' +
                        ",average_incline = '" + averageIncline + '\'' +
                        ",calories = '" + calories + '\'' +
                        ",sync_time = '" + syncTime + '\'' +
                        ",local_summary_id = '" + localSummaryId + '\'' +
                        ",score = '" + score + '\'' +
                        ",user_id = '" + userId + '\'' +
                        ",workout_type = '" + workoutType + '\'' +
                        ",treadmill_id = '" + treadmillId + '\'' +
                        ",id = '" + id + '\'' +
                        ",time = '" + time + '\'' +
                        ",is_complete = '" + isComplete + '\'' +
                        ",average_speed = '" + averageSpeed + '\'' +
                        "}";
    }
}
