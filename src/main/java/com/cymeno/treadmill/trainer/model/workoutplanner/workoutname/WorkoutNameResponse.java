/*
 * Wraps a list of WorkoutName entries together with a success flag and a message, read from JSON
 * by Gson.
 */
package com.cymeno.treadmill.trainer.model.workoutplanner.workoutname;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WorkoutNameResponse {

	@SerializedName("data")
	private List<WorkoutName> data;

	/**
	 * A boxed Boolean, so it stays null when the key is missing or null.
	 */
	@SerializedName("success")
	private Boolean success;

	@SerializedName("message")
	private String message;

	public List<WorkoutName> getData() {
		return data;
	}

	/**
	 * The value is declared as Object although the field holds a String.
	 */
	public Object getMessage() {
		return message;
	}

	/**
	 * Auto-unboxes the field, so it throws NullPointerException when "success" was absent or null.
	 */
	public boolean isSuccess() {
		return success;
	}

	public void setData(List<WorkoutName> data) {
		this.data = data;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public void setSuccess(Boolean success) {
		this.success = success;
	}
}
