/*
 * Carries one program workout that Gson writes to or reads from JSON, nested under the
 * programWorkout key of UpdateWorkoutRequest. Each SerializedName fixes the JSON key, so renaming
 * a field leaves the JSON unchanged.
 */
package com.cymeno.treadmill.trainer.model.newworkoutplan.updateworkout;

import com.cymeno.treadmill.trainer.model.newworkoutplan.perday.WorkoutsItem;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProgramWorkout{

	@SerializedName("sets")
	private int sets;

	@SerializedName("workouts")
	private List<WorkoutsItem> workouts;

	@SerializedName("id")
	private int id;

	@SerializedName("type")
	private int type;

	@SerializedName("time")
	private int time;

	public int getId(){
		return id;
	}

	public int getSets(){
		return sets;
	}

	public int getTime(){
		return time;
	}

	public int getType(){
		return type;
	}

	/**
	 * Returns the stored list itself, not a copy, so changes made through it alter this object; it
	 * is null if never set or absent from the JSON.
	 */
	public List<WorkoutsItem> getWorkouts(){
		return workouts;
	}

	public void setId(int id){
		this.id = id;
	}

	public void setSets(int sets){
		this.sets = sets;
	}

	public void setTime(int time){
		this.time = time;
	}

	public void setType(int type){
		this.type = type;
	}

	public void setWorkouts(List<WorkoutsItem> workouts){
		this.workouts = workouts;
	}
}
