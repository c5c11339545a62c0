/*
 * Holds one workout category as Gson reads it from JSON, and implements Serializable so the whole
 * object can go through Java serialization. Each field is bound to the JSON key named in its
 * annotation.
 */
package com.cymeno.treadmill.trainer.model.workoutplanner.workoutcategory;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class WorkoutCategory implements Serializable {

	/**
	 * Declared as Object, so Gson fills it with whatever JSON type arrives: a string, a Double for
	 * a number, a map for an object, a list, or null.
	 */
	@SerializedName("icon")
	private Object icon;

	@SerializedName("workoutCategoryId")
	private int workoutCategoryId;

	@SerializedName("workoutCategoryName")
	private String workoutCategoryName;

	public Object getIcon() {
		return icon;
	}

	public int getWorkoutCategoryId() {
		return workoutCategoryId;
	}

	public String getWorkoutCategoryName() {
		return workoutCategoryName;
	}

	public void setIcon(Object icon) {
		this.icon = icon;
	}

	public void setWorkoutCategoryId(int workoutCategoryId) {
		this.workoutCategoryId = workoutCategoryId;
	}

	public void setWorkoutCategoryName(String workoutCategoryName) {
		this.workoutCategoryName = workoutCategoryName;
	}

	@Override
	public String toString() {
		// The output is labelled WorkoutsItem, and every value is in quotes, the numeric id
		// included.
		return "WorkoutsItem{" +
				"workoutCategoryName = '" + workoutCategoryName + '\'' +
				",icon = '" + icon + '\'' +
				",workoutCategoryId = '" + workoutCategoryId + '\'' +
				"}";
	}
}
