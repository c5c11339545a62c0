/*
 * Read-only Gson target for a program-creation reply; with no setters, its message, success flag
 * and ProgramInfo data are filled only by deserialization through the SerializedName keys.
 */
package com.cymeno.treadmill.trainer.model.newworkoutplan;

import com.cymeno.treadmill.trainer.model.workoutplanner.WorkoutPlannerName.ProgramInfo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CreateProgramResponse implements Serializable {

	@SerializedName("message")
	private String message;

	@SerializedName("data")
	private ProgramInfo data;

	@SerializedName("success")
	private boolean success;

	public ProgramInfo getData() {
		return data;
	}

	public String getMessage() {
		return message;
	}

	public boolean isSuccess() {
		return success;
	}
}
