/*
 * Request body carrying one UserWorkout for a user and trainer, with no gym id, date or list of
 * groups.
 */
package com.cymeno.treadmill.trainer.model.newworkoutplan.member.request;

import com.google.gson.annotations.SerializedName;

public class MemberWorkoutRequest {

	@SerializedName("trainerId")
	private int trainerId;

	/**
	 * Stays null unless set, and Gson by default omits null fields, so the "userWorkout" key then
	 * vanishes from the JSON.
	 */
	@SerializedName("userWorkout")
	private UserWorkout userWorkout;

	@SerializedName("userId")
	private int userId;

	public int getTrainerId() {
		return trainerId;
	}

	public int getUserId() {
		return userId;
	}

	public UserWorkout getUserWorkout() {
		return userWorkout;
	}

	public void setTrainerId(int trainerId) {
		this.trainerId = trainerId;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	public void setUserWorkout(UserWorkout userWorkout) {
		this.userWorkout = userWorkout;
	}
}
