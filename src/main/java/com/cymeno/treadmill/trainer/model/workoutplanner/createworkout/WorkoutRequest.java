/*
 * Top-level body that Gson writes for a plan built in code: the plan id and name, week count,
 * trainer id, and a list of WeeklyWorkoutDetails days that each hold CreateWorkout entries. The
 * result is a three-level nested JSON object of plan, day and exercise.
 */
package com.cymeno.treadmill.trainer.model.workoutplanner.createworkout;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WorkoutRequest {
	@SerializedName("workoutPlanId")
	private int workoutPlanId;
	@SerializedName("workoutDetails")
	private List<WeeklyWorkoutDetails> workoutDetails;
	@SerializedName("workoutPlanName")
	private String workoutPlanName;
	@SerializedName("noOfWeeks")
	private int noOfWeeks;
	@SerializedName("trainerId")
	private int trainerId;

	/**
	 * Leaves every field at its default, with workoutDetails null and the ints 0. Gson omits null
	 * fields by default when writing, so a request sent without setWorkoutDetails carries no
	 * workoutDetails key at all.
	 */
	public WorkoutRequest() {
	}

	/**
	 * Fills only the name and week count, so plan id, trainer id and days must be set afterwards,
	 * or the ints go out as 0.
	 */
	public WorkoutRequest(String workoutPlanName, int noOfWeeks) {
		this.workoutPlanName = workoutPlanName;
		this.noOfWeeks = noOfWeeks;
	}

	public int getNoOfWeeks() {
		return noOfWeeks;
	}

	public int getTrainerId() {
		return trainerId;
	}

	public List<WeeklyWorkoutDetails> getWorkoutDetails() {
		return workoutDetails;
	}

	public int getWorkoutPlanId() {
		return workoutPlanId;
	}

	public String getWorkoutPlanName() {
		return workoutPlanName;
	}

	public void setNoOfWeeks(int noOfWeeks) {
		this.noOfWeeks = noOfWeeks;
	}

	public void setTrainerId(int trainerId) {
		this.trainerId = trainerId;
	}

	public void setWorkoutDetails(List<WeeklyWorkoutDetails> workoutDetails) {
		this.workoutDetails = workoutDetails;
	}

	public void setWorkoutPlanId(int workoutPlanId) {
		this.workoutPlanId = workoutPlanId;
	}

	public void setWorkoutPlanName(String workoutPlanName) {
		this.workoutPlanName = workoutPlanName;
	}

	/**
	 * Leaves workoutPlanId out of the text, so two requests that differ only in plan id print the
	 * same.
	 */
	@Override
	public String toString() {
		return
				"WorkoutRequest{" +
						"workoutDetails = '" + workoutDetails + '\'' +
						",workoutPlanName = '" + workoutPlanName + '\'' +
						",noOfWeeks = '" + noOfWeeks + '\'' +
						",trainerId = '" + trainerId + '\'' +
						"}";
	}
}
