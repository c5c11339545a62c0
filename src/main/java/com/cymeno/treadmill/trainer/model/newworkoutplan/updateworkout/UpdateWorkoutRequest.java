/*
 * Bundles a ProgramWorkout with the program and trainer ids it belongs to, forming the top-level
 * JSON body that Gson writes under the programWorkout, programId and trainerId keys.
 */
package com.cymeno.treadmill.trainer.model.newworkoutplan.updateworkout;

import com.google.gson.annotations.SerializedName;

public class UpdateWorkoutRequest{

	@SerializedName("programWorkout")
	private ProgramWorkout programWorkout;

	/**
	 * Ids left unset stay 0, since ints cannot be null, and Gson still writes them as 0.
	 */
	@SerializedName("programId")
	private int programId;

	@SerializedName("trainerId")
	private int trainerId;

	public int getProgramId(){
		return programId;
	}

	public ProgramWorkout getProgramWorkout(){
		return programWorkout;
	}

	public int getTrainerId(){
		return trainerId;
	}

	public void setProgramId(int programId){
		this.programId = programId;
	}

	public void setProgramWorkout(ProgramWorkout programWorkout){
		this.programWorkout = programWorkout;
	}

	public void setTrainerId(int trainerId){
		this.trainerId = trainerId;
	}
}
