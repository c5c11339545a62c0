/*
 * Gson target for one workout entry in a live class. It maps snake_case keys such as gym_id,
 * class_id and trainer_id onto camelCase fields. It links a user, bike, gym, trainer, class and
 * class setting by their integer ids and keeps the created and updated stamps as raw strings.
 * Getters and setters copy values unchanged, and toString lists every field.
 */
package com.cymeno.treadmill.trainer.model.liveclass;

import com.google.gson.annotations.SerializedName;

public class LiveClassWorkout {
    /**
     * Any id key absent from the JSON stays 0, the int default, since Gson leaves missing keys
     * unset.
     */
    @SerializedName("gym_id")
    private int gymId;

    /**
     * An int, so a fractional JSON value fails to parse; this class does not fix its unit.
     */
    @SerializedName("duration")
    private int duration;

    @SerializedName("user_id")
    private int userId;

    /**
     * Kept as the server's text with no date parsing here, so callers parse it themselves in
     * whatever format arrives.
     */
    @SerializedName("created")
    private String created;

    @SerializedName("class_id")
    private int classId;

    /**
     * The row's own key, separate from classId, which ties the workout to its class.
     */
    @SerializedName("id")
    private int id;

    @SerializedName("bike_id")
    private int bikeId;

    @SerializedName("updated")
    private String updated;

    @SerializedName("trainer_id")
    private int trainerId;

    @SerializedName("class_setting_id")
    private int classSettingId;

    public int getBikeId() {
        return bikeId;
    }

    public int getClassId() {
        return classId;
    }

    public int getClassSettingId() {
        return classSettingId;
    }

    public String getCreated() {
        return created;
    }

    public int getDuration() {
        return duration;
    }

    public int getGymId() {
        return gymId;
    }

    public int getId() {
        return id;
    }

    public int getTrainerId() {
        return trainerId;
    }

    public String getUpdated() {
        return updated;
    }

    public int getUserId() {
        return userId;
    }

    public void setBikeId(int bikeId) {
        this.bikeId = bikeId;
    }

    public void setClassId(int classId) {
        this.classId = classId;
    }

    public void setClassSettingId(int classSettingId) {
        this.classSettingId = classSettingId;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setGymId(int gymId) {
        this.gymId = gymId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setTrainerId(int trainerId) {
        this.trainerId = trainerId;
    }

    public void setUpdated(String updated) {
        this.updated = updated;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    /**
     * Labels use the JSON key names, except bikeId, which prints under its Java field name.
     */
    @Override
    public String toString() {
        return "LiveClassWorkout{" +
                        "gym_id = '" + gymId + '\'' +
                        ",duration = '" + duration + '\'' +
                        ",user_id = '" + userId + '\'' +
                        ",created = '" + created + '\'' +
                        ",class_id = '" + classId + '\'' +
                        ",id = '" + id + '\'' +
                        ",bikeId = '" + bikeId + '\'' +
                        ",updated = '" + updated + '\'' +
                        ",trainer_id = '" + trainerId + '\'' +
                        ",class_setting_id = '" + classSettingId + '\'' +
                        "}";
    }
}
