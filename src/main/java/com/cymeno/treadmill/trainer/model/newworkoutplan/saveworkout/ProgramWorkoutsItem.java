/*
 * A workout group within a saved program day: a set count, a type code and its WorkoutsItem list,
 * sent as JSON through SerializedName keys.
 */
package com.cymeno.treadmill.trainer.model.newworkoutplan.saveworkout;

import com.cymeno.treadmill.trainer.model.newworkoutplan.perday.WorkoutsItem;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ProgramWorkoutsItem implements Serializable{

	/**
	 * Defaults to 1, so a group built in code and never given a count still goes out as one set.
	 */
	@SerializedName("sets")
	private int sets = 1;

	@SerializedName("type")
	private int type;

	@SerializedName("workouts")
	private List<WorkoutsItem> workouts;

	public int getSets() {
		return sets;
	}

	public int getType() {
		return type;
	}

	public List<WorkoutsItem> getWorkouts() {
		return workouts;
	}

	public void setSets(int sets) {
		this.sets = sets;
	}

	public void setType(int type) {
		this.type = type;
	}

	public void setWorkouts(List<WorkoutsItem> workouts) {
		this.workouts = workouts;
	}

}
