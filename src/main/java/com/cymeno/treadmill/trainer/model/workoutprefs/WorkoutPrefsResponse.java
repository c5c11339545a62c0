/*
 * Wraps a list of WorkoutPrefDetails and a success flag as read by Gson.
 */
package com.cymeno.treadmill.trainer.model.workoutprefs;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WorkoutPrefsResponse {

	/**
	 * Null if "data" is absent.
	 */
	@SerializedName("data")
	private List<WorkoutPrefDetails> data;

	/**
	 * Defaults to false when the key is missing.
	 */
	@SerializedName("success")
	private boolean success;

	public List<WorkoutPrefDetails> getData() {
		return data;
	}

	public boolean isSuccess() {
		return success;
	}

	public void setData(List<WorkoutPrefDetails> data) {
		this.data = data;
	}

	public void setSuccess(boolean success) {
		this.success = success;
	}

	@Override
	public String toString() {
		// The list's own toString prints each item through WorkoutPrefDetails.toString.
		return "WorkoutPrefsResponse{" +
				"data = '" + data + '\'' +
				",success = '" + success + '\'' +
				"}";
	}
}
