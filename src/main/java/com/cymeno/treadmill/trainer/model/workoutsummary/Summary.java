package com.cymeno.treadmill.trainer.model.workoutsummary;

import e.k.c.d0.b;

/**
 * One per-day entry of workout time.
 */
public class Summary {

	@b("time")
	private double time;

	@b("workout_date")
	private String workoutDate;

	public double getTime() {
		return time;
	}

	public String getWorkoutDate() {
		return workoutDate;
	}

	/**
	 * Takes a long while the field and getter use double, so fractions can't be set through here;
	 * a value of 2.5 parsed from JSON stays 2.5.
	 */
	public void setTime(long time) {
		this.time = time;
	}

	public void setWorkoutDate(String workoutDate) {
		this.workoutDate = workoutDate;
	}
}
