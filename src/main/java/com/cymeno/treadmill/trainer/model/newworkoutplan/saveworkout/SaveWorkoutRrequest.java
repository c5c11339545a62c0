/*
 * Request body for saving one day of a program: the day number, the gym, program and trainer ids,
 * and the list of ProgramWorkoutsItem groups for that day. Gson always writes the int fields, so
 * an unset one goes out as 0.
 */
package com.cymeno.treadmill.trainer.model.newworkoutplan.saveworkout;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SaveWorkoutRrequest implements Serializable {

	/**
	 * A bare int; nothing here checks its range.
	 */
	@SerializedName("day")
	private int day;

	@SerializedName("gymId")
	private int gymId;

	@SerializedName("programId")
	private int programId;

	/**
	 * Gson writes the list in its iteration order, so group order in the request follows the list
	 * the caller passes in.
	 */
	@SerializedName("programWorkouts")
	private List<ProgramWorkoutsItem> programWorkouts;

	@SerializedName("trainerId")
	private int trainerId;

	public int getDay() {
		return day;
	}

	public int getGymId() {
		return gymId;
	}

	public int getProgramId() {
		return programId;
	}

	public List<ProgramWorkoutsItem> getProgramWorkouts() {
		return programWorkouts;
	}

	public int getTrainerId() {
		return trainerId;
	}

	public void setDay(int day) {
		this.day = day;
	}

	public void setGymId(int gymId) {
		this.gymId = gymId;
	}

	public void setProgramId(int programId) {
		this.programId = programId;
	}

	public void setProgramWorkouts(List<ProgramWorkoutsItem> programWorkouts) {
		this.programWorkouts = programWorkouts;
	}

	public void setTrainerId(int trainerId) {
		this.trainerId = trainerId;
	}
}
