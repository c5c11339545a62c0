/*
 * One workout group as returned in plan replies: id, sets, time, type and its WorkoutsItem list,
 * bound to JSON keys by SerializedName. Being Serializable, it can be passed whole where Java
 * serialization is used, which works because WorkoutsItem is Serializable too.
 */
package com.cymeno.treadmill.trainer.model.newworkoutplan.perday;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class DataItem implements Serializable {

	@SerializedName("id")
	private int id;

	@SerializedName("sets")
	private int sets;

	@SerializedName("time")
	private int time;

	@SerializedName("type")
	private int type;

	@SerializedName("workouts")
	private List<WorkoutsItem> workouts;

	public int getId() {
		return id;
	}

	public int getSets() {
		return sets;
	}

	public int getTime() {
		return time;
	}

	public int getType() {
		return type;
	}

	/**
	 * Returns the list Gson built, or null when the reply has no "workouts" key.
	 */
	public List<WorkoutsItem> getWorkouts() {
		return workouts;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setSets(int sets) {
		this.sets = sets;
	}

	public void setTime(int time) {
		this.time = time;
	}

	public void setType(int type) {
		this.type = type;
	}

	public void setWorkouts(List<WorkoutsItem> workouts) {
		this.workouts = workouts;
	}
}
