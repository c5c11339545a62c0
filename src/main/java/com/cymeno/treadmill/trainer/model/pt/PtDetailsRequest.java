/*
 * Built by the caller through setters and written out by Gson as trainerId, gymId and a
 * workingHours array whose elements are WorkingHoursItem. The list is stored by reference, so
 * changes to it after setWorkingHours still appear when the request is serialised.
 */
package com.cymeno.treadmill.trainer.model.pt;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * A trainer's personal training hours, sent to be saved.
 */
public class PtDetailsRequest {

    @SerializedName("trainerId")
    private int trainerId;

    @SerializedName("gymId")
    private int gymId;

    @SerializedName("workingHours")
    private List<WorkingHoursItem> workingHours;

    public int getTrainerId() {
        return trainerId;
    }

    public int getGymId() {
        return gymId;
    }

    public List<WorkingHoursItem> getWorkingHours() {
        return workingHours;
    }

    public void setTrainerId(int trainerId) {
        this.trainerId = trainerId;
    }

    public void setGymId(int gymId) {
        this.gymId = gymId;
    }

    public void setWorkingHours(List<WorkingHoursItem> workingHours) {
        this.workingHours = workingHours;
    }
}
