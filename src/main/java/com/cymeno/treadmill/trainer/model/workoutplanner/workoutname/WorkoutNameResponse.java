package com.cymeno.treadmill.trainer.model.workoutplanner.workoutname;

import e.k.c.d0.b;

import java.util.List;

/**
 * A workout-name reply whose success is a boxed Boolean, unlike the other responses.
 */
public class WorkoutNameResponse {

	@b("data")
	private List<WorkoutName> data;

	@b("success")
	private Boolean success;

	@b("message")
	private String message;

	public List<WorkoutName> getData() {
		return data;
	}

	/**
	 * Declared as Object although the field is a String, so callers must cast to get text.
	 */
	public Object getMessage() {
		return message;
	}

	/**
	 * Unboxes success, so this throws NullPointerException when the reply has no "success" key.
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
