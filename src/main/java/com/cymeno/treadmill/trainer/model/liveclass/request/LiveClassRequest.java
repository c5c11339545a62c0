/*
 * Gson request body describing one live-class schedule. It names the workout, gym and trainer,
 * gives the date, and holds start and end both as text and as long timestamps. It also carries a
 * repeat pattern of days over a number of weeks, a member-visibility value and a description.
 * Callers fill it through setters before it is serialized. It does no checking of its own, so
 * nothing here keeps start before end or keeps the text and timestamp forms in agreement.
 */
package com.cymeno.treadmill.trainer.model.liveclass.request;

import com.google.gson.annotations.SerializedName;

import java.util.Set;

public class LiveClassRequest {

    @SerializedName("workoutId")
    private int workoutId;

    @SerializedName("gymId")
    private int gymId;

    @SerializedName("trainerId")
    private int trainerId;

    /**
     * Plain string passed through as set; its format is whatever the caller supplies, as for
     * startTime and endTime.
     */
    @SerializedName("date")
    private String date;

    @SerializedName("id")
    private int id;

    @SerializedName("workoutTypeId")
    private int workoutTypeId;

    /**
     * Stored as long, so values beyond the int range fit; this class does not tie them to the text
     * start and end times.
     */
    @SerializedName("startTimestamp")
    private long startTimestamp;

    @SerializedName("endTimestamp")
    private long endTimestamp;

    @SerializedName("startTime")
    private String startTime;

    @SerializedName("endTime")
    private String endTime;

    /**
     * A Set, so each repeat day appears at most once; Gson writes it as a JSON array whose order
     * follows the Set implementation passed in, for example insertion order for LinkedHashSet or
     * ascending for TreeSet.
     */
    @SerializedName("repeatDays")
    private Set<Integer> repeatDays;

    /**
     * Plain int with no range check; it and showMember are 0 when never set.
     */
    @SerializedName("repeatWeeks")
    private int repeatWeeks;

    @SerializedName("showMember")
    private int showMember;

    @SerializedName("description")
    private String description;

    public String getDate() {
        return date;
    }

    public String getDescription() {
        return description;
    }

    public String getEndTime() {
        return endTime;
    }

    public long getEndTimestamp() {
        return endTimestamp;
    }

    public int getGymId() {
        return gymId;
    }

    public int getId() {
        return id;
    }

    public Set<Integer> getRepeatDays() {
        return repeatDays;
    }

    public int getRepeatWeeks() {
        return repeatWeeks;
    }

    public int getShowMember() {
        return showMember;
    }

    public String getStartTime() {
        return startTime;
    }

    public long getStartTimestamp() {
        return startTimestamp;
    }

    public int getTrainerId() {
        return trainerId;
    }

    public int getWorkoutId() {
        return workoutId;
    }

    public int getWorkoutTypeId() {
        return workoutTypeId;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setEndTimestamp(long endTimestamp) {
        this.endTimestamp = endTimestamp;
    }

    public void setGymId(int gymId) {
        this.gymId = gymId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setRepeatDays(Set<Integer> repeatDays) {
        this.repeatDays = repeatDays;
    }

    public void setRepeatWeeks(int repeatWeeks) {
        this.repeatWeeks = repeatWeeks;
    }

    public void setShowMember(int showMember) {
        this.showMember = showMember;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStartTimestamp(long startTimestamp) {
        this.startTimestamp = startTimestamp;
    }

    public void setTrainerId(int trainerId) {
        this.trainerId = trainerId;
    }

    public void setWorkoutId(int workoutId) {
        this.workoutId = workoutId;
    }

    public void setWorkoutTypeId(int workoutTypeId) {
        this.workoutTypeId = workoutTypeId;
    }
}
