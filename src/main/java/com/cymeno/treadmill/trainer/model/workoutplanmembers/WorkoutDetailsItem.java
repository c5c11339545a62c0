/*
 * One day of a plan read from JSON: the day number, a date kept as a raw string, a category name
 * and icon, and that day's exercises as WorkoutsItem entries. It is Serializable so a day can be
 * passed on whole, which also needs its list and icon values to be serializable at runtime.
 */
package com.cymeno.treadmill.trainer.model.workoutplanmembers;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class WorkoutDetailsItem implements Serializable{

	@SerializedName("day")
	private int day;

	/**
	 * Typed as Object, so Gson fills it with whatever shape the JSON holds (null, a String, a
	 * Double, a List or a Map), and callers must check the runtime type before using it.
	 */
	@SerializedName("workoutCategoryIcon")
	private Object workoutCategoryIcon;

	@SerializedName("workoutCategoryName")
	private String workoutCategoryName;

	/**
	 * Kept unparsed with no format check, so any date conversion happens in callers.
	 */
	@SerializedName("workoutDate")
	private String workoutDate;

	@SerializedName("workouts")
	private List<WorkoutsItem> workouts;

	public int getDay(){
		return day;
	}

	public Object getWorkoutCategoryIcon(){
		return workoutCategoryIcon;
	}

	public String getWorkoutCategoryName(){
		return workoutCategoryName;
	}

	public String getWorkoutDate(){
		return workoutDate;
	}

	public List<WorkoutsItem> getWorkouts(){
		return workouts;
	}

	public void setDay(int day){
		this.day = day;
	}

	public void setWorkoutCategoryIcon(Object workoutCategoryIcon){
		this.workoutCategoryIcon = workoutCategoryIcon;
	}

	public void setWorkoutCategoryName(String workoutCategoryName){
		this.workoutCategoryName = workoutCategoryName;
	}

	public void setWorkoutDate(String workoutDate){
		this.workoutDate = workoutDate;
	}

	public void setWorkouts(List<WorkoutsItem> workouts){
		this.workouts = workouts;
	}

	@Override
 	public String toString(){
		return 
			"WorkoutDetailsItem{" + 
			"workouts = '" + workouts + '\'' + 
			",workoutCategoryName = '" + workoutCategoryName + '\'' + 
			",workoutDate = '" + workoutDate + '\'' + 
			",workoutCategoryIcon = '" + workoutCategoryIcon + '\'' + 
			",day = '" + day + '\'' + 
			"}";
		}
}
