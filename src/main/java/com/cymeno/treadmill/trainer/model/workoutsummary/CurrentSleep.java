package com.cymeno.treadmill.trainer.model.workoutsummary;

import e.k.c.d0.b;

/**
 * Both times are longs; their unit and epoch come from the server and are not checked here.
 */
public class CurrentSleep {

	@b("sleep_time")
	private long sleepTime;

	@b("to")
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
