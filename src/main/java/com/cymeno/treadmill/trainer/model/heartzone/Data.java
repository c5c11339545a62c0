/*
 * Gson model for a record read from JSON with snake_case keys: five whole-number zone values
 * (very_light, light, moderate, hard, maximum) plus flag, user_id, id and the created_at and
 * updated_at strings. The accessors pass each field through unchanged, and toString prints all ten
 * fields under their JSON keys.
 */
package com.cymeno.treadmill.trainer.model.heartzone;

import com.google.gson.annotations.SerializedName;

public class Data{

	@SerializedName("flag")
	private int flag;

	/**
	 * Timestamps stay as strings exactly as sent; no date parsing happens here.
	 */
	@SerializedName("updated_at")
	private String updatedAt;

	@SerializedName("user_id")
	private int userId;

	/**
	 * Zone values are ints, while SendHeartZone uses doubles for its first four, so a fractional
	 * JSON number cannot be read into them.
	 */
	@SerializedName("light")
	private int light;

	@SerializedName("maximum")
	private int maximum;

	@SerializedName("created_at")
	private String createdAt;

	@SerializedName("id")
	private int id;

	@SerializedName("hard")
	private int hard;

	/**
	 * The key is very_light, while SendHeartZone writes veryLight, so the two classes do not share
	 * JSON names.
	 */
	@SerializedName("very_light")
	private int veryLight;

	@SerializedName("moderate")
	private int moderate;

	public String getCreatedAt(){
		return createdAt;
	}

	public int getFlag(){
		return flag;
	}

	public int getHard(){
		return hard;
	}

	public int getId(){
		return id;
	}

	public int getLight(){
		return light;
	}

	public int getMaximum(){
		return maximum;
	}

	public int getModerate(){
		return moderate;
	}

	public String getUpdatedAt(){
		return updatedAt;
	}

	public int getUserId(){
		return userId;
	}

	public int getVeryLight(){
		return veryLight;
	}

	public void setCreatedAt(String createdAt){
		this.createdAt = createdAt;
	}

	public void setFlag(int flag){
		this.flag = flag;
	}

	public void setHard(int hard){
		this.hard = hard;
	}

	public void setId(int id){
		this.id = id;
	}

	public void setLight(int light){
		this.light = light;
	}

	public void setMaximum(int maximum){
		this.maximum = maximum;
	}

	public void setModerate(int moderate){
		this.moderate = moderate;
	}

	public void setUpdatedAt(String updatedAt){
		this.updatedAt = updatedAt;
	}

	public void setUserId(int userId){
		this.userId = userId;
	}

	public void setVeryLight(int veryLight){
		this.veryLight = veryLight;
	}

	@Override
 	public String toString(){
		return 
			"Data{" + 
			"flag = '" + flag + '\'' + 
			",updated_at = '" + updatedAt + '\'' + 
			",user_id = '" + userId + '\'' + 
			",light = '" + light + '\'' + 
			",maximum = '" + maximum + '\'' + 
			",created_at = '" + createdAt + '\'' + 
			",id = '" + id + '\'' + 
			",hard = '" + hard + '\'' + 
			",very_light = '" + veryLight + '\'' + 
			",moderate = '" + moderate + '\'' + 
			"}";
		}
}
