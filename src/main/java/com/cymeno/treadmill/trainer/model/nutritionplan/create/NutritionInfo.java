/*
 * Holds one nutrition program as Gson reads it, Serializable so it can be passed whole in a
 * Bundle; only getters exist, so values come from the JSON alone.
 */
package com.cymeno.treadmill.trainer.model.nutritionplan.create;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * A nutrition program of a trainer.
 */
public class NutritionInfo implements Serializable {

    @SerializedName("id")
    private int id;

    @SerializedName("name")
    private String name;

    @SerializedName("description")
    private String description;

    /**
     * Length of the program in days; stays 0 when the key is missing.
     */
    @SerializedName("noOfDays")
    private int noOfDays;

    /**
     * Image reference as the server sends it, null when absent.
     */
    @SerializedName("image")
    private String image;

    @SerializedName("trainerId")
    private int trainerId;

    @SerializedName("gymId")
    private int gymId;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public int getNoOfDays() {
        return noOfDays;
    }

    public String getImage() {
        return image;
    }
}
