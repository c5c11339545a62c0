/*
 * Builds the request body that assigns one program to several users at once, starting on a given
 * date, for a gym and a trainer, along with the chosen meal types. Gson writes each field under
 * its annotated key. Both lists are stored by reference through their setters.
 */
package com.cymeno.treadmill.trainer.model.nutritionplan.assign;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AssignNutritionToMemberRequest {
    public List<MealItem> getDietTypes() {
        return dietTypes;
    }

    public int getGymId() {
        return gymId;
    }

    public int getProgramId() {
        return programId;
    }

    public String getStartDate() {
        return startDate;
    }

    public int getTrainerId() {
        return trainerId;
    }

    /**
     * Users are passed as a list of boxed Integers, so a single request covers many members.
     */
    public List<Integer> getUserIds() {
        return userIds;
    }

    public void setDietTypes(List<MealItem> dietTypes) {
        this.dietTypes = dietTypes;
    }

    public void setGymId(int gymId) {
        this.gymId = gymId;
    }

    public void setProgramId(int programId) {
        this.programId = programId;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setTrainerId(int trainerId) {
        this.trainerId = trainerId;
    }

    public void setUserIds(List<Integer> userIds) {
        this.userIds = userIds;
    }

    /**
     * Stored as plain text with no format check here, so the caller must build the string in the
     * form the server expects.
     */
    @SerializedName("startDate")
    private String startDate;
    /**
     * Uses the same MealItem type as the data list in TypesOfMealResponse, so items from that
     * reply can be passed here directly.
     */
    @SerializedName("dietTypes")
    private List<MealItem> dietTypes;

    @SerializedName("programId")
    private int programId;

    @SerializedName("userIds")
    private List<Integer> userIds;

    /**
     * If these are never set, the request sends 0.
     */
    @SerializedName("gymId")
    private int gymId;

    @SerializedName("trainerId")
    private int trainerId;
}
