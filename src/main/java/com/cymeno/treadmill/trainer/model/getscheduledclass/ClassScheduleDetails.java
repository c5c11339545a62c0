/*
 * Describes one scheduled class, with its gym, trainer, workout type, timing and live state, as
 * Gson reads them from snake_case JSON keys; isLive is the one key matched in camel case. Setters
 * allow building or editing an instance by hand, and Serializable lets a whole instance travel as
 * a Java serialized object. Times come in two forms: as strings in startTime, endTime and
 * duration, and as long values in start_timestamp and end_timestamp. Nothing in the class keeps
 * the two forms in step.
 */
package com.cymeno.treadmill.trainer.model.getscheduledclass;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ClassScheduleDetails implements Serializable {

    /**
     * Integer keys map to primitive ints, so a JSON null or a missing value leaves 0 rather than
     * null.
     */
    @SerializedName("gym_id")
    private int gymId;

    @SerializedName("date")
    private String date;

    /**
     * The flag-like values isActive and isLive are ints, not booleans, so callers compare them
     * against numbers; a missing key leaves 0.
     */
    @SerializedName("is_active")
    private int isActive;

    @SerializedName("created")
    private String created;

    /**
     * The field and its accessors keep the JSON spelling broadcast_id rather than camel case, so
     * callers use getBroadcast_id and setBroadcast_id.
     */
    @SerializedName("broadcast_id")
    private String broadcast_id;

    /**
     * Start, end and duration are stored as strings exactly as received and are never parsed here.
     */
    @SerializedName("end_time")
    private String endTime;

    @SerializedName("duration")
    private String duration;

    @SerializedName("description")
    private String description;

    @SerializedName("workout_type_id")
    private int workoutTypeId;

    @SerializedName("name")
    private String name;

    @SerializedName("workout_type")
    private String workoutType;

    @SerializedName("trainer_pic")
    private String trainerPic;

    @SerializedName("start_time")
    private String startTime;

    /**
     * Unlike its neighbours this key is not snake_case: the JSON must say isLive, and changing the
     * annotation to another spelling would leave the field at 0.
     */
    @SerializedName("isLive")
    private int isLive;

    @SerializedName("id")
    private int id;

    @SerializedName("updated")
    private String updated;

    @SerializedName("workout_icon")
    private String workoutIcon;

    @SerializedName("trainer_id")
    private int trainerId;

    /**
     * Declared long so values beyond the int range fit; a missing key leaves 0, which callers
     * can't tell apart from a real 0.
     */
    @SerializedName("start_timestamp")
    private long start_timestamp;

    @SerializedName("end_timestamp")
    private long end_timestamp;

    public String getBroadcast_id() {
        return broadcast_id;
    }

    public int getGymId() {
        return gymId;
    }

    public String getDate() {
        return date;
    }

    public int getIsActive() {
        return isActive;
    }

    public String getCreated() {
        return created;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getDuration() {
        return duration;
    }

    public String getDescription() {
        return description;
    }

    public int getWorkoutTypeId() {
        return workoutTypeId;
    }

    public String getName() {
        return name;
    }

    public String getWorkoutType() {
        return workoutType;
    }

    public String getTrainerPic() {
        return trainerPic;
    }

    public String getStartTime() {
        return startTime;
    }

    public int getIsLive() {
        return isLive;
    }

    public int getId() {
        return id;
    }

    public String getUpdated() {
        return updated;
    }

    public String getWorkoutIcon() {
        return workoutIcon;
    }

    public int getTrainerId() {
        return trainerId;
    }

    public long getStart_timestamp() {
        return start_timestamp;
    }

    public long getEnd_timestamp() {
        return end_timestamp;
    }


    /**
     * Setters only assign: none checks ranges or ids, so any int, including a negative one, is
     * accepted.
     */
    public void setGymId(int gymId) {
        this.gymId = gymId;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setIsActive(int isActive) {
        this.isActive = isActive;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setWorkoutTypeId(int workoutTypeId) {
        this.workoutTypeId = workoutTypeId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setWorkoutType(String workoutType) {
        this.workoutType = workoutType;
    }

    public void setTrainerPic(String trainerPic) {
        this.trainerPic = trainerPic;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setIsLive(int isLive) {
        this.isLive = isLive;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setUpdated(String updated) {
        this.updated = updated;
    }

    public void setWorkoutIcon(String workoutIcon) {
        this.workoutIcon = workoutIcon;
    }

    public void setTrainerId(int trainerId) {
        this.trainerId = trainerId;
    }

    public void setBroadcast_id(String broadcast_id) {
        this.broadcast_id = broadcast_id;
    }

    public void setStart_timestamp(long start_timestamp) {
        this.start_timestamp = start_timestamp;
    }

    public void setEnd_timestamp(long end_timestamp) {
        this.end_timestamp = end_timestamp;
    }

    /**
     * Builds a one-line dump by concatenation, labelled DataItem and using the snake_case key
     * names; broadcast_id and both timestamps are not printed. Null strings appear as 'null', for
     * example created = 'null'.
     */
    @Override
    public String toString() {
        return
                "DataItem{" +
                        "gym_id = '" + gymId + '\'' +
                        ",date = '" + date + '\'' +
                        ",is_active = '" + isActive + '\'' +
                        ",created = '" + created + '\'' +
                        ",end_time = '" + endTime + '\'' +
                        ",description = '" + description + '\'' +
                        ",workout_type_id = '" + workoutTypeId + '\'' +
                        ",duration = '" + duration + '\'' +
                        ",start_time = '" + startTime + '\'' +
                        ",isLive = '" + isLive + '\'' +
                        ",workout_type = '" + workoutType + '\'' +
                        ",name = '" + name + '\'' +
                        ",trainer_pic = '" + trainerPic + '\'' +
                        ",id = '" + id + '\'' +
                        ",updated = '" + updated + '\'' +
                        ",workout_icon = '" + workoutIcon + '\'' +
                        ",trainer_id = '" + trainerId + '\'' +
                        "}";
    }


}
