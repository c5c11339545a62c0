/*
 * Request body that Gson serializes to add workouts for one user on a date, naming the gym,
 * trainer and user by int ids and carrying a list of UserWorkoutsItem groups.
 */
package com.cymeno.treadmill.trainer.model.newworkoutplan.member.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MemberAddWorkoutRequest {

	/**
	 * Sent as plain text; nothing here checks its format, so the caller must build the string the
	 * receiver expects.
	 */
	@SerializedName("date")
	private String date;

	/**
	 * Int ids default to 0 until set, and Gson writes 0 rather than leaving the key out.
	 */
	@SerializedName("gymId")
	private int gymId;

	@SerializedName("trainerId")
	private int trainerId;

	@SerializedName("userId")
	private int userId;

	@SerializedName("userWorkouts")
	private List<UserWorkoutsItem> userWorkouts;

	public String getDate() {
		return date;
	}

	public int getGymId() {
		return gymId;
	}

	public int getTrainerId() {
		return trainerId;
	}

	public int getUserId() {
		return userId;
	}

	public List<UserWorkoutsItem> getUserWorkouts() {
		return userWorkouts;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public void setGymId(int gymId) {
		this.gymId = gymId;
	}

	public void setTrainerId(int trainerId) {
		this.trainerId = trainerId;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	public void setUserWorkouts(List<UserWorkoutsItem> userWorkouts) {
		this.userWorkouts = userWorkouts;
	}
}
