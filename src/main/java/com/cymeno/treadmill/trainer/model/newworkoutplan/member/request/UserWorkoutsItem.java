/*
 * One workout group inside MemberAddWorkoutRequest: a set count, a type code and the WorkoutsItem
 * list, without the id or time that UserWorkout carries.
 */
package com.cymeno.treadmill.trainer.model.newworkoutplan.member.request;

import com.cymeno.treadmill.trainer.model.newworkoutplan.perday.WorkoutsItem;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserWorkoutsItem{

	/**
	 * Unlike ProgramWorkoutsItem, sets has no default here, so a group never given a count is sent
	 * with 0 sets.
	 */
	@SerializedName("sets")
	private int sets;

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
