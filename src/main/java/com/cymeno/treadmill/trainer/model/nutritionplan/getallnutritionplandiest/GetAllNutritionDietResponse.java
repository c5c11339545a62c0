/*
 * Gson reads the reply into success, message and a Data wrapper whose days list holds the
 * program's DaysItem entries, so a caller reaches them as getData().getDays().
 */
package com.cymeno.treadmill.trainer.model.nutritionplan.getallnutritionplandiest;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The days of a nutrition program with their diets.
 */
public class GetAllNutritionDietResponse {

    @SerializedName("success")
    private boolean success;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private Data data;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public Data getData() {
        return data;
    }

    /**
     * Only the days key of the data object is read; Gson skips any other keys inside it.
     */
    public static class Data {

        @SerializedName("days")
        private List<DaysItem> days;

        public List<DaysItem> getDays() {
            return days;
        }
    }
}
