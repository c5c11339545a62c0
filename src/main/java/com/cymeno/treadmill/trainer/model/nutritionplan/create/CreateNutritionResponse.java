package com.cymeno.treadmill.trainer.model.nutritionplan.create;

import e.k.c.d0.b;

/**
 * Response to creating a nutrition plan; data holds the single created plan.
 */
public class CreateNutritionResponse {

    @b("data")
    private NutritionInfo data;

    /**
     * Typed String, unlike the Object message in the other response models.
     */
    @b("message")
    private String message;

    @b("success")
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
