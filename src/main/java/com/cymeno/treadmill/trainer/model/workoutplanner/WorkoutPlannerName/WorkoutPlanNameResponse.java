package com.cymeno.treadmill.trainer.model.workoutplanner.WorkoutPlannerName;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of the reply listing a trainer's weekly workout plans.
 */
public class WorkoutPlanNameResponse {

	@SerializedName("message")
	private String message;

	/**
	 * Keys are matched by name, so field order here does not matter; null without a data key.
	 */
	@SerializedName("data")
	private List<WorkoutPlanName> data;

	@SerializedName("success")
	private boolean success;

	public List<WorkoutPlanName> getData() {
		return data;
	}

	public boolean isSuccess() {
		return success;
	}
}
