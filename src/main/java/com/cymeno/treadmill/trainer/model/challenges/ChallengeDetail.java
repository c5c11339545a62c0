/*
 * Holds one challenge entry from a challenges list, filled by Gson from the keys in its
 * SerializedName annotations, with accessors that store and return values unchecked. It has the
 * same ids, goal, type, status, dates and member count as the challengedetail Challenge. Here,
 * though, the two gym names come under the keys gymName and otherGymName, and no logos are kept.
 * It implements Serializable so the whole object can go through Java serialization, which every
 * field supports because each is an int or a String.
 */
package com.cymeno.treadmill.trainer.model.challenges;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ChallengeDetail implements Serializable{

	@SerializedName("gym_id")
	private int gymId;

	@SerializedName("goal")
	private int goal;

	/**
	 * date_time, created and updated stay as raw strings, and nothing here parses or compares
	 * them.
	 */
	@SerializedName("date_time")
	private String dateTime;

	@SerializedName("created")
	private String created;

	@SerializedName("description")
	private String description;

	@SerializedName("total_members")
	private int totalMembers;

	/**
	 * This key is camelCase, unlike the snake_case other_gym_id beside it, and the annotation must
	 * keep that exact spelling for Gson to fill the field.
	 */
	@SerializedName("otherGymName")
	private String otherGymName;

	@SerializedName("id")
	private int id;

	@SerializedName("gymName")
	private String gymName;

	@SerializedName("other_gym_id")
	private int otherGymId;

	@SerializedName("type")
	private int type;

	@SerializedName("updated")
	private String updated;

	@SerializedName("status")
	private int status;

	public int getGymId(){
		return gymId;
	}

	public int getGoal() {
		return goal;
	}

	public String getDateTime() {
		return dateTime;
	}

	public String getCreated() {
		return created;
	}

	public String getDescription() {
		return description;
	}

	public int getTotalMembers() {
		return totalMembers;
	}

	public String getOtherGymName() {
		return otherGymName;
	}

	public int getId() {
		return id;
	}

	public String getGymName() {
		return gymName;
	}

	public int getOtherGymId() {
		return otherGymId;
	}

	public int getType() {
		return type;
	}

	public String getUpdated() {
		return updated;
	}

	public int getStatus() {
		return status;
	}

	public void setGymId(int gymId) {
		this.gymId = gymId;
	}

	public void setGoal(int goal) {
		this.goal = goal;
	}

	public void setDateTime(String dateTime) {
		this.dateTime = dateTime;
	}

	public void setCreated(String created) {
		this.created = created;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setTotalMembers(int totalMembers) {
		this.totalMembers = totalMembers;
	}

	public void setOtherGymName(String otherGymName) {
		this.otherGymName = otherGymName;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setGymName(String gymName) {
		this.gymName = gymName;
	}

	public void setOtherGymId(int otherGymId) {
		this.otherGymId = otherGymId;
	}

	public void setType(int type) {
		this.type = type;
	}

	public void setUpdated(String updated) {
		this.updated = updated;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	/**
	 * Lists all thirteen fields by their JSON key names, each in single quotes, so a string never
	 * set shows as 'null'.
	 */
	@Override
	public String toString() {
		return "DataItem{" +
				"gym_id = '" + gymId + '\'' +
				",goal = '" + goal + '\'' +
				",created = '" + created + '\'' +
				",gymName = '" + gymName + '\'' +
				",description = '" + description + '\'' +
				",total_members = '" + totalMembers + '\'' +
				",otherGymName = '" + otherGymName + '\'' +
				",type = '" + type + '\'' +
				",date_time = '" + dateTime + '\'' +
				",id = '" + id + '\'' +
				",other_gym_id = '" + otherGymId + '\'' +
				",updated = '" + updated + '\'' +
				",status = '" + status + '\'' +
				"}";
	}
}
