/*
 * Gson-mapped check-in record holding gym, user, time and an int direction, plus id, created and
 * updated values that the constructor does not set. Setters and getters each touch one field.
 */
package com.cymeno.treadmill.trainer.model.checkin;

import com.google.gson.annotations.SerializedName;

public class CheckInDetail {

	@SerializedName("gym_id")
	private int gymId;

	@SerializedName("user_id")
	private int userId;

	@SerializedName("created")
	private String created;

	@SerializedName("id")
	private int id;

	@SerializedName("time")
	private String time;

	@SerializedName("updated")
	private String updated;

	/**
	 * Held as a bare int, and the class attaches no meaning to its values.
	 */
	@SerializedName("direction")
	private int direction;

	public int getGymId() {
		return gymId;
	}

	/**
	 * Sets only the four values a caller supplies, so id stays 0 and created and updated stay null
	 * until a setter or Gson fills them. With no no-arg constructor, Gson builds instances without
	 * running this one, so fields missing from the JSON keep Java defaults.
	 */
	public CheckInDetail(int gymId, int userId,  String time, int direction) {
		this.gymId = gymId;
		this.userId = userId;
		this.time = time;
		this.direction = direction;
	}

	public int getUserId() {
		return userId;
	}

	public String getCreated() {
		return created;
	}

	public int getId() {
		return id;
	}

	public String getTime() {
		return time;
	}

	public String getUpdated() {
		return updated;
	}

	public int getDirection() {
		return direction;
	}

	public void setGymId(int gymId) {
		this.gymId = gymId;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	public void setCreated(String created) {
		this.created = created;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public void setUpdated(String updated) {
		this.updated = updated;
	}

	public void setDirection(int direction) {
		this.direction = direction;
	}

	@Override
 	public String toString() {
		return 
			"CheckInDetail{" + 
			"gym_id = '" + gymId + '\'' +
			",user_id = '" + userId + '\'' +
			",created = '" + created + '\'' +
			",id = '" + id + '\'' +
			",time = '" + time + '\'' +
			",updated = '" + updated + '\'' +
			",direction = '" + direction + '\'' +
			"}";
		}
}
