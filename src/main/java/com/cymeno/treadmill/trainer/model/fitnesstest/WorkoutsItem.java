/*
 * Describes a workout chosen for a fitness test; equals and hashCode let list lookups and hash
 * sets recognise the same workout when it is added twice.
 */
package com.cymeno.treadmill.trainer.model.fitnesstest;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * A workout picked for a fitness test; two items are the same when id and name are.
 */
public class WorkoutsItem implements Serializable {

    @SerializedName("workoutId")
    private int workoutId;

    @SerializedName("workoutName")
    private String workoutName;

    public int getWorkoutId() {
        return workoutId;
    }

    public String getWorkoutName() {
        return workoutName;
    }

    public void setWorkoutId(int workoutId) {
        this.workoutId = workoutId;
    }

    public void setWorkoutName(String workoutName) {
        this.workoutName = workoutName;
    }

    /**
     * Null or any other type gives false; names are compared null-safely, so two items with id 5
     * and null names are equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof WorkoutsItem)) return false;
        WorkoutsItem other = (WorkoutsItem) obj;
        return workoutId == other.workoutId
                && (workoutName == null ? other.workoutName == null : workoutName.equals(other.workoutName));
    }

    /**
     * Hashes by id alone, which keeps equal items in the same bucket; items with id 5 but
     * different names share hash 5 yet stay unequal.
     */
    @Override
    public int hashCode() {
        return workoutId;
    }
}
