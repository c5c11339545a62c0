/*
 * Holds the challenge object of a challenge-detail response, and Data carries one of these beside
 * the member list. Gson fills each field from the key in its SerializedName annotation. Besides
 * the ids, goal, type, status and member count, it holds a display name and a logo for each of two
 * gyms, and their Java names keep the JSON underscore spelling. The accessors copy values without
 * checks, and absent keys leave numbers at 0 and strings null.
 */
package com.cymeno.treadmill.trainer.model.challengedetail;

import com.google.gson.annotations.SerializedName;

public class Challenge{

	@SerializedName("gym_id")
	private int gymId;

	/**
	 * Because these four fields take the JSON spelling, their accessors are named getGym_logo and
	 * so on. A field can be renamed without breaking parsing as long as its annotation value stays
	 * the same.
	 */
	@SerializedName("gym_logo")
	private String gym_logo;

	@SerializedName("gym_name")
	private String gym_name;

	@SerializedName("goal")
	private int goal;

	/**
	 * date_time, created and updated are kept as unparsed strings.
	 */
	@SerializedName("date_time")
	private String dateTime;

	@SerializedName("created")
	private String created;

	@SerializedName("description")
	private String description;

	@SerializedName("total_members")
	private int totalMembers;

	@SerializedName("id")
	private int id;

	/**
	 * other_gym_id goes with other_gym_name and other_gym_logo, in the same way gym_id goes with
	 * the gym_name and gym_logo fields.
	 */
	@SerializedName("other_gym_id")
	private int otherGymId;

	/**
	 * type and status arrive as plain ints, and no code here gives their values a meaning.
	 */
	@SerializedName("type")
	private int type;

	@SerializedName("updated")
	private String updated;

	@SerializedName("status")
	private int status;

	@SerializedName("other_gym_logo")
	private String other_gym_logo;

	@SerializedName("other_gym_name")
	private String other_gym_name;


	public int getGymId() {
		return gymId;
	}

	public String getGym_logo() {
		return gym_logo;
	}

	public String getGym_name() {
		return gym_name;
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

	public int getId() {
		return id;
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

	public String getOther_gym_logo() {
		return other_gym_logo;
	}

	public String getOther_gym_name() {
		return other_gym_name;
	}

	public void setGymId(int gymId) {
		this.gymId = gymId;
	}

	public void setGym_logo(String gym_logo) {
		this.gym_logo = gym_logo;
	}

	public void setGym_name(String gym_name) {
		this.gym_name = gym_name;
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

	public void setId(int id) {
		this.id = id;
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

	public void setOther_gym_logo(String other_gym_logo) {
		this.other_gym_logo = other_gym_logo;
	}

	public void setOther_gym_name(String other_gym_name) {
		this.other_gym_name = other_gym_name;
	}

	/**
	 * Prints 11 of the 15 fields under their JSON key names. The two logos and two names are not
	 * included, so they never appear in this text or in the text of a Data that holds this object.
	 */
	@Override
	public String toString() {
		return "Challenge{" +
				"gym_id = '" + gymId + '\'' +
				",goal = '" + goal + '\'' +
				",date_time = '" + dateTime + '\'' +
				",created = '" + created + '\'' +
				",description = '" + description + '\'' +
				",total_members = '" + totalMembers + '\'' +
				",id = '" + id + '\'' +
				",other_gym_id = '" + otherGymId + '\'' +
				",type = '" + type + '\'' +
				",updated = '" + updated + '\'' +
				",status = '" + status + '\'' +
				"}";
	}
}
