package com.cymeno.treadmill.trainer.model.nutritionplan.assign;

import e.k.c.d0.b;

import java.util.List;

/**
 * Response listing the meal types available; its items feed the dietTypes of an assign request.
 */
public class TypesOfMealResponse {
    @b("data")
    private List<MealItem> data;

    /**
     * Object rather than String, so non-text message values can still be read.
     */
    @b("message")
    private Object message;

    @b("success")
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
