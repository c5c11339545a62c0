/*
 * Holds a sleep reading of two long values, "sleep_time" and "to", as read by Gson. Units are not
 * fixed here.
 */
package com.cymeno.treadmill.trainer.model.workoutsummary;

import com.google.gson.annotations.SerializedName;

public class CurrentSleep {

	/**
	 * Both fields default to 0 when their keys are absent.
	 */
	@SerializedName("sleep_time")
	private long sleepTime;

	@SerializedName("to")
	private long to;

	public long getSleepTime() {
		return sleepTime;
	}

	public long getTo() {
		return to;
	}

	public void setSleepTime(long sleepTime) {
		this.sleepTime = sleepTime;
	}

	public void setTo(long to) {
		this.to = to;
	}
}
