/*
 * Holds a step count paired with its date string, as read by Gson.
 */
package com.cymeno.treadmill.trainer.model.workoutsummary;

import com.google.gson.annotations.SerializedName;

public class CurrentStep {

	/**
	 * The annotation must match the JSON key exactly as spelled, "recored_date". Changing its
	 * spelling would leave the field null.
	 */
	@SerializedName("recored_date")
	private String recoredDate;

	/**
	 * Held as a double, so fractional counts are accepted.
	 */
	@SerializedName("steps")
	private double steps;

	public String getRecoredDate() {
		return recoredDate;
	}

	public double getSteps() {
		return steps;
	}

	public void setRecoredDate(String recoredDate) {
		this.recoredDate = recoredDate;
	}

	public void setSteps(double steps) {
		this.steps = steps;
	}
}
