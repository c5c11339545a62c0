/*
 * Holds one training-session record that Gson fills from JSON, one field per key named in its
 * @SerializedName. The getters and setters read and write those fields directly, and toString
 * prints every value under the same JSON key names. Gson sets the fields by reflection, so a key
 * missing from the JSON leaves its int at 0, and nothing here checks that booked_sessions stays
 * within total_sessions.
 */
package com.cymeno.treadmill.trainer.model.trainingsession;

import com.google.gson.annotations.SerializedName;

public class TrainingSession {

    /**
     * Changing an annotation string breaks the link to that JSON key. Renaming the Java field
     * alone does not.
     */
    @SerializedName("gym_id")
    private int gymId;
    @SerializedName("user_id")
    private int userId;
    @SerializedName("booked_sessions")
    private int bookedSessions;
    @SerializedName("total_sessions")
    private int totalSessions;
    @SerializedName("trainer_id")
    private int trainerId;


    public int getBookedSessions() {
        return bookedSessions;
    }

    public int getGymId() {
        return gymId;
    }

    public int getTotalSessions() {
        return totalSessions;
    }

    public int getTrainerId() {
        return trainerId;
    }

    public int getUserId() {
        return userId;
    }

    public void setBookedSessions(int bookedSessions) {
        this.bookedSessions = bookedSessions;
    }

    public void setGymId(int gymId) {
        this.gymId = gymId;
    }

    public void setTotalSessions(int totalSessions) {
        this.totalSessions = totalSessions;
    }

    public void setTrainerId(int trainerId) {
        this.trainerId = trainerId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        // Labels the record Data{ and quotes each value, for example gym_id = '3',user_id = '7'.
        return "Data{" +
                "gym_id = '" + gymId + '\'' +
                ",user_id = '" + userId + '\'' +
                ",booked_sessions = '" + bookedSessions + '\'' +
                ",total_sessions = '" + totalSessions + '\'' +
                ",trainer_id = '" + trainerId + '\'' +
                "}";
    }
}
