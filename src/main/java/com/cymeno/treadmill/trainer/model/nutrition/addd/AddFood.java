/*
 * Holds one food entry to add to a diet plan: the food's id, an amount and free-text notes. Gson
 * reads and writes each private field under the JSON key named in its annotation.
 */
package com.cymeno.treadmill.trainer.model.nutrition.addd;

import com.google.gson.annotations.SerializedName;

public class AddFood {
    /**
     * Sent as an int, while DietDetailsItem reads the same key back as a float, so copying a value
     * from there into this field needs a cast that drops any fraction.
     */
    @SerializedName("volumeToConsume")
    private int volumeToConsume;

    public int getFoodId() {
        return foodId;
    }

    public String getNotes() {
        return notes;
    }

    public int getVolumeToConsume() {
        return volumeToConsume;
    }

    public void setFoodId(int foodId) {
        this.foodId = foodId;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setVolumeToConsume(int volumeToConsume) {
        this.volumeToConsume = volumeToConsume;
    }

    @SerializedName("foodId")
    private int foodId;

    @SerializedName("notes")
    private String notes;
}
