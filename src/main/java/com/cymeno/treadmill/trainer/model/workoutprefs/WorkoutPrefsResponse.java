package com.cymeno.treadmill.trainer.model.workoutprefs;

import e.k.c.d0.b;

import java.util.List;

/**
 * The preferences reply; data is null when the key is absent, and an empty list when the server
 * sends [].
 */
public class WorkoutPrefsResponse {

	@b("data")
	private List<WorkoutPrefDetails> data;

	@b("success")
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
		return "WorkoutPrefsResponse{" +
				"data = '" + data + '\'' +
				",success = '" + success + '\'' +
				"}";
	}
}
