/*
 * Holds one workout-type entry as Gson reads it from JSON. Each field is bound to its snake_case
 * key by @SerializedName, and plain setters and getters expose it.
 */
package com.cymeno.treadmill.trainer.model.workouttypes;

import com.google.gson.annotations.SerializedName;

public class WorkoutDetails {
    @SerializedName("id")
    private int id;

    @SerializedName("workout_type")
    private String workoutType;


    /**
     * This flag is read as a JSON number, not a boolean, so callers compare it against an int
     * value.
     */
    @SerializedName("is_active")
    private int isActive;

    @SerializedName("workout_icon")
    private String workoutIcon;

    @SerializedName("created")
    private String created;

    public void setId(int id) {
        this.id = id;
    }

    public void setWorkoutType(String workoutType) {
        this.workoutType = workoutType;
    }

    public void setIsActive(int isActive) {
        this.isActive = isActive;
    }

    public void setWorkoutIcon(String workoutIcon) {
        this.workoutIcon = workoutIcon;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public int getId() {
        return id;
    }

    public String getWorkoutType() {
        return workoutType;
    }

    public int getIsActive() {
        return isActive;
    }

    public String getWorkoutIcon() {
        return workoutIcon;
    }

    public String getCreated() {
        return created;
    }


    @Override
 	public String toString(){
		// Labels each value with its JSON key rather than the field name, and quotes every value,
		// numbers included; a null string prints as null.
		return 
			"DataItem{" + 
			"is_active = '" + isActive + '\'' + 
			",created = '" + created + '\'' + 
			",workout_type = '" + workoutType + '\'' + 
			",id = '" + id + '\'' + 
			",workout_icon = '" + workoutIcon + '\'' + 
			"}";
		}
}
