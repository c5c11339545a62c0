/*
 * Read-only Gson target for a per-day workout reply, holding the DataItem list, a success flag and
 * a message typed as Object so any JSON value parses.
 */
package com.cymeno.treadmill.trainer.model.newworkoutplan.perday;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PerdayWorkoutResponse {

	@SerializedName("data")
	private List<DataItem> data;

	@SerializedName("message")
	private Object message;

	@SerializedName("success")
	private boolean success;

	public List<DataItem> getData() {
		return data;
	}

	public Object getMessage() {
		return message;
	}

	public boolean isSuccess() {
		return success;
	}
}
