/*
 * Gson-mapped workout group for one user: an id, set count, time, type code and its list of
 * WorkoutsItem exercises. It has the same fields and JSON keys as DataItem, so a parsed DataItem's
 * values can be copied across field by field.
 */
package com.cymeno.treadmill.trainer.model.newworkoutplan.member.request;

import com.cymeno.treadmill.trainer.model.newworkoutplan.perday.WorkoutsItem;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserWorkout {

	@SerializedName("id")
	private int id;

	@SerializedName("sets")
	private int sets;

	@SerializedName("time")
	private int time;

	/**
	 * A bare int code with no check here; its meaning is set by whatever reads it.
	 */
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
