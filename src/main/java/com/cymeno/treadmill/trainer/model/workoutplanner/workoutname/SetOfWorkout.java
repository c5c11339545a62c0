/*
 * Groups a list of WorkoutName entries with a set count and a type code, all read by Gson from
 * JSON.
 */
package com.cymeno.treadmill.trainer.model.workoutplanner.workoutname;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SetOfWorkout implements Serializable {

	/**
	 * The Java name is data, but Gson fills it from the JSON key "workouts".
	 */
	@SerializedName("workouts")
	private List<WorkoutName> data;

	/**
	 * Both ints read 0 when their keys are absent.
	 */
	@SerializedName("sets")
	private int sets;

	@SerializedName("type")
	private int type;

	public List<WorkoutName> getData() {
		return data;
	}

	public int getSets() {
		return sets;
	}

	public int getType() {
		return type;
	}

	public void setData(List<WorkoutName> data) {
		this.data = data;
	}

	public void setSets(int sets) {
		this.sets = sets;
	}

	public void setType(int type) {
		this.type = type;
	}
}
