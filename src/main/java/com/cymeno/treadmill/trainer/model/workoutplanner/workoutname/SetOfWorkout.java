package com.cymeno.treadmill.trainer.model.workoutplanner.workoutname;

import e.k.c.d0.b;

import java.io.Serializable;
import java.util.List;

/**
 * A group of workouts repeated as a set; the JSON key "workouts" fills the field named data.
 */
public class SetOfWorkout implements Serializable {

	/**
	 * Null when the key is absent.
	 */
	@b("workouts")
	private List<WorkoutName> data;

	@b("sets")
	private int sets;

	@b("type")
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
