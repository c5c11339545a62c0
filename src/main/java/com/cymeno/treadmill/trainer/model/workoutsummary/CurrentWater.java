/*
 * Holds a water-intake amount and its date, as read by Gson.
 */
package com.cymeno.treadmill.trainer.model.workoutsummary;

import com.google.gson.annotations.SerializedName;

public class CurrentWater {

	/**
	 * The date stays an unparsed string.
	 */
	@SerializedName("intake_date")
	private String intakeDate;

	/**
	 * Held as a float, so fractional amounts are kept. It defaults to 0 when the key is missing.
	 */
	@SerializedName("water_intake")
	private float waterIntake;

	public String getIntakeDate() {
		return intakeDate;
	}

	public float getWaterIntake() {
		return waterIntake;
	}

	public void setIntakeDate(String intakeDate) {
		this.intakeDate = intakeDate;
	}

	public void setWaterIntake(float waterIntake) {
		this.waterIntake = waterIntake;
	}
}
