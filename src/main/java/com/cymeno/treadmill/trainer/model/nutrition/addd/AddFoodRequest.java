/*
 * Builds the request body that adds food entries to one day of a program for a user. Gson writes
 * each field under its annotated key, and the dietDetails list is written as an array of AddFood
 * objects. Ints left unset are sent as 0. Gson skips null fields by default, so an unset date or
 * list is left out of the JSON.
 */
package com.cymeno.treadmill.trainer.model.nutrition.addd;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AddFoodRequest {
    @SerializedName("date")
    private String date;

    /**
     * The day number and the date string are set separately, and nothing in this class checks that
     * they match.
     */
    @SerializedName("day")
    private int day;

    /**
     * The setter stores the caller's list itself, so changes the caller makes to that list before
     * serialization appear in the request.
     */
    @SerializedName("dietDetails")
    private List<AddFood> dietDetails;

    @SerializedName("programId")
    private int programId;

    @SerializedName("type")
    private int type;

    public String getDate() {
        return date;
    }

    public int getDay() {
        return day;
    }

    public List<AddFood> getDietDetails() {
        return dietDetails;
    }

    public int getProgramId() {
        return programId;
    }

    public int getType() {
        return type;
    }

    public int getUserId() {
        return userId;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setDietDetails(List<AddFood> dietDetails) {
        this.dietDetails = dietDetails;
    }

    public void setProgramId(int programId) {
        this.programId = programId;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    /**
     * Declared after the accessors; where a field is declared has no effect on the key Gson uses
     * for it.
     */
    @SerializedName("userId")
    private int userId;
}
