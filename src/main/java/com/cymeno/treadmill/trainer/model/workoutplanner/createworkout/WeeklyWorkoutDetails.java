/*
 * One day of a plan being created: its day number, category id and name, a rest-day flag, and the
 * CreateWorkout entries for that day. WorkoutRequest holds a list of these, so each instance
 * becomes one element of the workoutDetails array it writes.
 */
package com.cymeno.treadmill.trainer.model.workoutplanner.createworkout;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class WeeklyWorkoutDetails implements Serializable {
	@SerializedName("workouts")
	private List<CreateWorkout> workouts;
	@SerializedName("day")
	private int day;
	@SerializedName("workoutCategoryName")
	private String workoutCategoryName;
	@SerializedName("workoutCategoryId")
	private int workoutCategoryId;
	@SerializedName("isRestDay")
	private boolean isRestDay;

	/**
	 * Starts with an empty ArrayList so exercises can be added through getWorkouts() at once. Gson
	 * also runs this constructor when reading, so a missing workouts key leaves an empty list
	 * rather than null. getWorkouts hands out the live list, so changes made through it appear
	 * when the object is serialized, and setWorkouts replaces it outright.
	 */
	public WeeklyWorkoutDetails() {
		workouts = new ArrayList<>();
	}

	public int getDay() {
		return day;
	}

	public int getWorkoutCategoryId() {
		return workoutCategoryId;
	}

	public String getWorkoutCategoryName() {
		return workoutCategoryName;
	}

	public List<CreateWorkout> getWorkouts() {
		return workouts;
	}

	public boolean isRestDay() {
		return isRestDay;
	}

	public void setDay(int day) {
		this.day = day;
	}

	public void setRestDay(boolean restDay) {
		isRestDay = restDay;
	}

	public void setWorkoutCategoryId(int workoutCategoryId) {
		this.workoutCategoryId = workoutCategoryId;
	}

	public void setWorkoutCategoryName(String workoutCategoryName) {
		this.workoutCategoryName = workoutCategoryName;
	}

	public void setWorkouts(List<CreateWorkout> workouts) {
		this.workouts = workouts;
	}

	/**
	 * Prints only workouts and day, leaving the category and rest-day values out of the text.
	 */
	@Override
	public String toString() {
		return
				"WeeklyWorkoutDetails{" +
						"workouts = '" + workouts + '\'' +
						",day = '" + day + '\'' +
						"}";
	}
}
