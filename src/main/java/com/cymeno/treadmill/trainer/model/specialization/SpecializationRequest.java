/*
 * Request body that pairs one trainer id with the list of specializations chosen for that trainer.
 * Gson writes it under the keys "specializations" and "trainerId".
 */
package com.cymeno.treadmill.trainer.model.specialization;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SpecializationRequest {

    /**
     * Each item carries a specializationId and an optional otherValue, and this list is sent as it
     * stands.
     */
    @SerializedName("specializations")
    private List<SpecializationsItemRequest> specializations;

    @SerializedName("trainerId")
    private int trainerId;

    public List<SpecializationsItemRequest> getSpecializations() {
        return specializations;
    }

    public int getTrainerId() {
        return trainerId;
    }

    public void setSpecializations(List<SpecializationsItemRequest> specializations) {
        this.specializations = specializations;
    }

    public void setTrainerId(int trainerId) {
        this.trainerId = trainerId;
    }
}
