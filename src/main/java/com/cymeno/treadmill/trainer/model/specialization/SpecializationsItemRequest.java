/*
 * One selected specialization inside a SpecializationRequest, given as an id plus an optional
 * free-text otherValue. Equality compares the id alone.
 */
package com.cymeno.treadmill.trainer.model.specialization;

import com.google.gson.annotations.SerializedName;

public class SpecializationsItemRequest {

    @SerializedName("otherValue")
    private String otherValue;

    @SerializedName("specializationId")
    private int specializationId;

    public SpecializationsItemRequest() {
    }

    /**
     * Matching uses specializationId alone, so two items with the same id but different otherValue
     * text are equal. List.contains and List.remove rely on this when the selection is toggled.
     */
    @Override
    public boolean equals(Object obj) {
        return this.specializationId == ((SpecializationsItemRequest) obj).specializationId;
    }

    public String getOtherValue() {
        return otherValue;
    }

    public int getSpecializationId() {
        return specializationId;
    }

    public void setOtherValue(String otherValue) {
        this.otherValue = otherValue;
    }

    public void setSpecializationId(int specializationId) {
        this.specializationId = specializationId;
    }
}
