/*
 * Wraps a response of workout categories. It carries a message, a success flag and the category
 * list. Unlike its items, the wrapper itself does not implement Serializable.
 */
package com.cymeno.treadmill.trainer.model.workoutplanner.workoutcategory;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WorkoutCategoryResponse {

	@SerializedName("message")
	private String message;

	@SerializedName("success")
	private boolean success;

	/**
	 * Stays null when the "workouts" key is absent.
	 */
	@SerializedName("workouts")
	private List<WorkoutCategory> workouts;

	public String getMessage() {
		return message;
	}

	/**
	 * Returns the list read from the "workouts" key.
	 */
	public List<WorkoutCategory> getWorkoutCategory() {
		return workouts;
	}

	/**
	 * Gives false when "success" is missing, because a primitive boolean defaults to false.
	 */
	public boolean isSuccess() {
		return success;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public void setSuccess(boolean success) {
		this.success = success;
	}

	public void setWorkouts(List<WorkoutCategory> workouts) {
		this.workouts = workouts;
	}

	@Override
	public String toString() {
		return "WorkoutCategoryResponse{" +
				"workouts = '" + workouts + '\'' +
				",success = '" + success + '\'' +
				",message = '" + message + '\'' +
				"}";
	}
}
