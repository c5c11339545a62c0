/*
 * Wraps the reply that lists meal types as MealItem entries, with a success flag and an untyped
 * message. A missing data key leaves the list null.
 */
package com.cymeno.treadmill.trainer.model.nutritionplan.assign;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TypesOfMealResponse {
    @SerializedName("data")
    private List<MealItem> data;

    /**
     * An Object field, so the parsed value may be a String, a map or null, depending on what the
     * server sends.
     */
    @SerializedName("message")
    private Object message;

    @SerializedName("success")
    private boolean success;

    public List<MealItem> getData() {
        return data;
    }

    public void setData(List<MealItem> data) {
        this.data = data;
    }

    public Object getMessage() {
        return message;
    }

    public void setMessage(Object message) {
        this.message = message;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
