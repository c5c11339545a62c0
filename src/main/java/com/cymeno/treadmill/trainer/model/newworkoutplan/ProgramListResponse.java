/*
 * Reads the program list into ProgramInfo items, a type nested in WorkoutPlannerName, so the
 * planner and this reply share one item shape; fields absent from the JSON stay null or false.
 */
package com.cymeno.treadmill.trainer.model.newworkoutplan;

import com.cymeno.treadmill.trainer.model.workoutplanner.WorkoutPlannerName.ProgramInfo;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of the reply listing a trainer's workout programs.
 */
public class ProgramListResponse {

	@SerializedName("message")
	private String message;

	@SerializedName("data")
	private List<ProgramInfo> data;

	@SerializedName("success")
	private boolean success;

	public List<ProgramInfo> getData() {
		return data;
	}

	public String getMessage() {
		return message;
	}

	public boolean isSuccess() {
		return success;
	}
}
