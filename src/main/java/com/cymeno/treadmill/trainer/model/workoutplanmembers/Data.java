/*
 * Top-level workout plan payload as Gson reads it: a plan id and name, a week count, and a list of
 * WorkoutDetailsItem days, each carrying its own WorkoutsItem list, which gives a plan, day and
 * exercise nesting. The JSON keys are camelCase and match the field names.
 */
package com.cymeno.treadmill.trainer.model.workoutplanmembers;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data {

	@SerializedName("noOfWeeks")
	private int noOfWeeks;

	/**
	 * Stays null when the JSON has no workoutDetails key, since no constructor or initializer
	 * supplies an empty list, so callers iterating it should check first.
	 */
	@SerializedName("workoutDetails")
	private List<WorkoutDetailsItem> workoutDetails;

	@SerializedName("workoutPlanId")
	private int workoutPlanId;

	@SerializedName("workoutPlanName")
	private String workoutPlanName;

	public int getNoOfWeeks(){
		return noOfWeeks;
	}

	public List<WorkoutDetailsItem> getWorkoutDetails(){
		return workoutDetails;
	}

	public int getWorkoutPlanId(){
		return workoutPlanId;
	}

	public String getWorkoutPlanName(){
		return workoutPlanName;
	}

	public void setNoOfWeeks(int noOfWeeks){
		this.noOfWeeks = noOfWeeks;
	}

	public void setWorkoutDetails(List<WorkoutDetailsItem> workoutDetails){
		this.workoutDetails = workoutDetails;
	}

	public void setWorkoutPlanId(int workoutPlanId){
		this.workoutPlanId = workoutPlanId;
	}

	public void setWorkoutPlanName(String workoutPlanName){
		this.workoutPlanName = workoutPlanName;
	}

	/**
	 * Concatenates the list directly, so printing a plan also prints every nested day and exercise
	 * through their own toString methods.
	 */
	@Override
 	public String toString(){
		return 
			"Data{" + 
			"workoutPlanId = '" + workoutPlanId + '\'' + 
			",workoutDetails = '" + workoutDetails + '\'' + 
			",workoutPlanName = '" + workoutPlanName + '\'' + 
			",noOfWeeks = '" + noOfWeeks + '\'' + 
			"}";
		}
}
