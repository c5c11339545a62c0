/*
 * Wraps a reply that lists nutrition plans as NutritionInfo entries, with a success flag and an
 * untyped message. It has getters only, so its fields are filled only by Gson when it parses a
 * reply.
 */
package com.cymeno.treadmill.trainer.model.nutritionplan;

import com.cymeno.treadmill.trainer.model.nutritionplan.create.NutritionInfo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NutritionPlanNameResponse<T> {

    @SerializedName("data")
    private List<NutritionInfo> data;

    /**
     * Whatever JSON value arrives here is stored as a plain Java object.
     */
    @SerializedName("message")
    private Object message;

    @SerializedName("success")
    private boolean success;

    public List<NutritionInfo> getData() {
        return data;
    }

    public Object getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return success;
    }

}
