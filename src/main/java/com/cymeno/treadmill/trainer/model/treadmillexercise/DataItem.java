/*
 * Carries one treadmill exercise sample as Gson maps it from JSON, each field bound to the
 * snake_case key in its @SerializedName. The getters and setters only read or write their field,
 * and toString prints every value under its JSON key. Nothing in the class checks or converts
 * values, so the getters return what the JSON held, and a key the JSON omits stays at 0 or 0.0.
 */
package com.cymeno.treadmill.trainer.model.treadmillexercise;

import com.google.gson.annotations.SerializedName;

public class DataItem {

    @SerializedName("calories")
    private double calories;
    /**
     * Declared as a long rather than an int, so a JSON number above 2147483647 still parses here
     * instead of failing.
     */
    @SerializedName("created")
    private long created;
    @SerializedName("distance")
    private double distance;
    @SerializedName("id")
    private int id;
    /**
     * incline is an int while incline_distance is a double, so a fractional JSON value such as 2.5
     * fails to parse into incline.
     */
    @SerializedName("incline")
    private int incline;
    @SerializedName("incline_distance")
    private double inclineDistance;
    /**
     * The is_paused, is_running and is_unsafe flags are ints, not booleans. The JSON must carry
     * them as numbers, because a JSON true or false in these keys fails to parse, and callers must
     * compare the int value themselves.
     */
    @SerializedName("is_paused")
    private int isPaused;
    @SerializedName("is_running")
    private int isRunning;
    @SerializedName("is_unsafe")
    private int isUnsafe;
    @SerializedName("score")
    private int score;
    @SerializedName("speed")
    private double speed;
    @SerializedName("time")
    private int time;
    /**
     * Holds only the number of the summary this sample belongs to. The class keeps no reference to
     * a SummaryItem object.
     */
    @SerializedName("workout_summary_id")
    private int workoutSummaryId;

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

    public int getIncline() {
        return incline;
    }

    public double getInclineDistance() {
        return inclineDistance;
    }

    public int getIsPaused() {
        return isPaused;
    }

    public int getIsRunning() {
        return isRunning;
    }

    public int getIsUnsafe() {
        return isUnsafe;
    }

    public int getScore() {
        return score;
    }

    public double getSpeed() {
        return speed;
    }

    public int getTime() {
        return time;
    }

    public int getWorkoutSummaryId() {
        return workoutSummaryId;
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

    public void setIncline(int incline) {
        this.incline = incline;
    }

    public void setInclineDistance(double inclineDistance) {
        this.inclineDistance = inclineDistance;
    }

    public void setIsPaused(int isPaused) {
        this.isPaused = isPaused;
    }

    public void setIsRunning(int isRunning) {
        this.isRunning = isRunning;
    }

    public void setIsUnsafe(int isUnsafe) {
        this.isUnsafe = isUnsafe;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setSpeed(double speed) {
        this.speed = speed;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public void setWorkoutSummaryId(int workoutSummaryId) {
        this.workoutSummaryId = workoutSummaryId;
    }

    @Override
    public String toString() {
        // Prints the fields in a different order from their declaration, each wrapped in single
        // quotes, for example distance = '1.5'.
        return
                "DataItem{" +
                        "distance = '" + distance + '\'' +
                        ",created = '" + created + '\'' +
                        ",is_unsafe = '" + isUnsafe + '\'' +
                        ",workout_summary_id = '" + workoutSummaryId + '\'' +
                        ",calories = '" + calories + '\'' +
                        ",speed = '" + speed + '\'' +
                        ",score = '" + score + '\'' +
                        ",is_running = '" + isRunning + '\'' +
                        ",is_paused = '" + isPaused + '\'' +
                        ",id = '" + id + '\'' +
                        ",time = '" + time + '\'' +
                        ",incline_distance = '" + inclineDistance + '\'' +
                        ",incline = '" + incline + '\'' +
                        "}";
    }
}
