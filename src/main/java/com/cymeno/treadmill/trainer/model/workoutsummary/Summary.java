/*
 * Holds one summary point: a time value and its workout date string, as read by Gson.
 */
package com.cymeno.treadmill.trainer.model.workoutsummary;

import com.google.gson.annotations.SerializedName;

public class Summary {

	/**
	 * A double, so Gson keeps fractional values read from JSON.
	 */
	@SerializedName("time")
	private double time;

	@SerializedName("workout_date")
	private String workoutDate;

	public double getTime() {
		return time;
	}

	public String getWorkoutDate() {
		return workoutDate;
	}

	/**
	 * Takes a long that is widened to double. A value set through this method has no fraction,
	 * while Gson writes the field directly and keeps any fraction.
	 */
	public void setTime(long time) {
		this.time = time;
	}

	public void setWorkoutDate(String workoutDate) {
		this.workoutDate = workoutDate;
	}
}
