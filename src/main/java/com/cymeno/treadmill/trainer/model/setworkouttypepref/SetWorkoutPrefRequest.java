/*
 * Builds the request body that pairs a trainer id with a list of workout-type preferences, for
 * Gson to send as JSON.
 */
package com.cymeno.treadmill.trainer.model.setworkouttypepref;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SetWorkoutPrefRequest{

	@SerializedName("workoutTypes")
	private List<WorkoutTypesPref> workoutTypes;

	@SerializedName("trainerId")
	private int trainerId;

	/**
	 * The constructor keeps the given list reference without copying it, so later changes to that
	 * list show up in the request. Passing null leaves workoutTypes null, which Gson omits by
	 * default.
	 */
	public SetWorkoutPrefRequest(int trianID , List<WorkoutTypesPref> workouts){
		this.trainerId = trianID;
		this.workoutTypes = workouts;
	}

	public List<WorkoutTypesPref> getWorkoutTypes() {
		return workoutTypes;
	}

	public void setWorkoutTypes(List<WorkoutTypesPref> workoutTypes) {
		this.workoutTypes = workoutTypes;
	}

	public void setTrainerId(int trainerId){
		this.trainerId = trainerId;
	}

	public int getTrainerId(){
		return trainerId;
	}

	@Override
 	public String toString(){
		return 
			"SetWorkoutPrefRequest{" + 
			"workoutTypes = '" + workoutTypes + '\'' + 
			",trainerId = '" + trainerId + '\'' + 
			"}";
		}
}
