/*
 * Holds five int values for one member, read by Gson from the keys very_light, light, moderate,
 * hard and maximum, with plain accessors and a toString labelled by key.
 */
package com.cymeno.treadmill.trainer.model.challengedetail;

import com.google.gson.annotations.SerializedName;

public class HrZones{

	@SerializedName("light")
	private int light;

	@SerializedName("maximum")
	private int maximum;

	@SerializedName("hard")
	private int hard;

	/**
	 * The field name is camelCase while the JSON key is very_light, and only the annotation links
	 * the two, so it must keep the JSON spelling.
	 */
	@SerializedName("very_light")
	private int veryLight;

	@SerializedName("moderate")
	private int moderate;

	public int getLight(){
		return light;
	}

	public int getMaximum(){
		return maximum;
	}

	public int getHard(){
		return hard;
	}

	public int getVeryLight(){
		return veryLight;
	}

	public int getModerate(){
		return moderate;
	}

	public void setLight(int light) {
		this.light = light;
	}

	public void setMaximum(int maximum) {
		this.maximum = maximum;
	}

	public void setHard(int hard) {
		this.hard = hard;
	}

	public void setVeryLight(int veryLight) {
		this.veryLight = veryLight;
	}

	public void setModerate(int moderate) {
		this.moderate = moderate;
	}

	@Override
	public String toString() {
		return "HrZones{" +
				"light = '" + light + '\'' +
				",maximum = '" + maximum + '\'' +
				",hard = '" + hard + '\'' +
				",very_light = '" + veryLight + '\'' +
				",moderate = '" + moderate + '\'' +
				"}";
	}
}
