/*
 * Subscription request that links a user to a trainer at a gym over an access period. Gson writes
 * it with snake_case keys. The two date fields keep the snake_case spelling in their Java names
 * and accessors as well, while the three ids use camelCase.
 */
package com.cymeno.treadmill.trainer.model.subscribe;

import com.google.gson.annotations.SerializedName;

public class SendSubscribe {

    /**
     * Both access dates are plain strings sent exactly as set. No format is checked or applied
     * here, so the caller must supply the text the server expects.
     */
    @SerializedName("access_end_date")
    private String access_end_date;

    @SerializedName("access_start_date")
    private String access_start_date;

    /**
     * The ids are ints that default to 0. With Gson's default settings, an id that is never set is
     * still sent as 0.
     */
    @SerializedName("gym_id")
    private int gymId;

    @SerializedName("trainer_id")
    private int trainerId;

    @SerializedName("user_id")
    private int userId;

    public String getAccess_end_date() {
        return access_end_date;
    }

    public String getAccess_start_date() {
        return access_start_date;
    }

    public int getGymId() {
        return gymId;
    }

    public int getTrainerId() {
        return trainerId;
    }

    public int getUserId() {
        return userId;
    }

    public void setAccess_end_date(String access_end_date) {
        this.access_end_date = access_end_date;
    }

    public void setAccess_start_date(String access_start_date) {
        this.access_start_date = access_start_date;
    }

    public void setGymId(int gymId) {
        this.gymId = gymId;
    }

    public void setTrainerId(int trainerId) {
        this.trainerId = trainerId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    /**
     * The output names only the three ids, gym_id, user_id and trainer_id. The access start and
     * end dates do not appear in it.
     */
    @Override
    public String toString() {
        return
                "SendSubscribe{" +
                        "gym_id = '" + gymId + '\'' +
                        ",user_id = '" + userId + '\'' +
                        ",trainer_id = '" + trainerId + '\'' +
                        "}";
    }
}
