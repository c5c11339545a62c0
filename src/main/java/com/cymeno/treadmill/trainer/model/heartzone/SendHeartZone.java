/*
 * Gson model with camelCase keys that holds four double zone values, an int maximum, a flag and a
 * userId; setters fill it and getters read it back unchanged.
 */
package com.cymeno.treadmill.trainer.model.heartzone;

import com.google.gson.annotations.SerializedName;

public class SendHeartZone {

	/**
	 * When Gson writes an unset instance, every primitive is emitted at its default, e.g.
	 * {"veryLight":0.0,...,"maximum":0,"flag":0,"userId":0}, because primitives cannot be null and
	 * so are never skipped.
	 */
	@SerializedName("veryLight")
	private double veryLight;
	@SerializedName("light")
	private double light;
	@SerializedName("moderate")
	private double moderate;
	@SerializedName("hard")
	private double hard;
	/**
	 * maximum is an int while the four zones above it are doubles, so a value like 185.5 cannot be
	 * stored here.
	 */
	@SerializedName("maximum")
	private int maximum;
	@SerializedName("flag")
	private int flag;
	@SerializedName("userId")
	private int userId;

	public int getFlag(){
		return flag;
	}

	public double getHard(){
		return hard;
	}

	public double getLight(){
		return light;
	}

	public int getMaximum(){
		return maximum;
	}

	public double getModerate(){
		return moderate;
	}

	public int getUserId(){
		return userId;
	}

	public double getVeryLight(){
		return veryLight;
	}

	public void setFlag(int flag){
		this.flag = flag;
	}

	public void setHard(double hard){
		this.hard = hard;
	}

	public void setLight(double light){
		this.light = light;
	}

	public void setMaximum(int maximum){
		this.maximum = maximum;
	}

	public void setModerate(double moderate){
		this.moderate = moderate;
	}

	public void setUserId(int userId){
		this.userId = userId;
	}

	public void setVeryLight(double veryLight){
		this.veryLight = veryLight;
	}

	@Override
 	public String toString(){
		return 
			"SendHeartZone{" +
			"veryLight = '" + veryLight + '\'' + 
			",flag = '" + flag + '\'' + 
			",light = '" + light + '\'' + 
			",maximum = '" + maximum + '\'' + 
			",hard = '" + hard + '\'' + 
			",userId = '" + userId + '\'' + 
			",moderate = '" + moderate + '\'' + 
			"}";
		}
}
