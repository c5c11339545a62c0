/*
 * Wraps the reply to creating a nutrition plan: one NutritionInfo under "data", a success flag,
 * and a message typed as String, unlike the Object messages in the list replies.
 */
package com.cymeno.treadmill.trainer.model.nutritionplan.create;

import com.google.gson.annotations.SerializedName;

public class CreateNutritionResponse {

    @SerializedName("data")
    private NutritionInfo data;

    @SerializedName("message")
    private String message;

    @SerializedName("success")
    private boolean success;

    public NutritionInfo getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return success;
    }

}
