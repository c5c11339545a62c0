/*
 * Describes one member entry of a challenge-detail response, and Data holds these in a list. Gson
 * fills each field from its SerializedName key. When a key is absent, ints stay 0, while strings
 * and the nested HrZones stay null. The accessors do no checks, and toString puts the HrZones text
 * inside its own.
 */
package com.cymeno.treadmill.trainer.model.challengedetail;

import com.google.gson.annotations.SerializedName;

public class MembersItem{

	@SerializedName("gym_id")
	private int gymId;

	/**
	 * The JSON mixes snake_case keys such as gym_id with camelCase keys such as gymUserName. Each
	 * annotation must copy that spelling exactly, including the lowercase g in gymUsergender.
	 */
	@SerializedName("gymUserName")
	private String gymUserName;

	@SerializedName("user_id")
	private int userId;

	/**
	 * Gender comes as an int code, and nothing here turns it into a label.
	 */
	@SerializedName("gymUsergender")
	private int gymUsergender;

	/**
	 * Null when the member object has no hrZones key, so a caller must check it before reading
	 * zone values.
	 */
	@SerializedName("hrZones")
	private HrZones hrZones;

	@SerializedName("created")
	private String created;

	@SerializedName("id")
	private int id;

	@SerializedName("gymUserPic")
	private String gymUserPic;

	@SerializedName("gym_challenge_id")
	private int gymChallengeId;

	@SerializedName("updated")
	private String updated;

	/**
	 * userId, gymUserId and id are three separate ints read from three different keys, and none is
	 * derived from another.
	 */
	@SerializedName("gymUserId")
	private int gymUserId;

	public int getGymId(){
		return gymId;
	}

	public String getGymUserName() {
		return gymUserName;
	}

	public int getUserId() {
		return userId;
	}

	public int getGymUsergender() {
		return gymUsergender;
	}

	public HrZones getHrZones() {
		return hrZones;
	}

	public String getCreated() {
		return created;
	}

	public int getId() {
		return id;
	}

	public String getGymUserPic() {
		return gymUserPic;
	}

	public int getGymChallengeId() {
		return gymChallengeId;
	}

	public String getUpdated() {
		return updated;
	}

	public int getGymUserId() {
		return gymUserId;
	}

	public void setGymId(int gymId) {
		this.gymId = gymId;
	}

	public void setGymUserName(String gymUserName) {
		this.gymUserName = gymUserName;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	public void setGymUsergender(int gymUsergender) {
		this.gymUsergender = gymUsergender;
	}

	public void setHrZones(HrZones hrZones) {
		this.hrZones = hrZones;
	}

	public void setCreated(String created) {
		this.created = created;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setGymUserPic(String gymUserPic) {
		this.gymUserPic = gymUserPic;
	}

	public void setGymChallengeId(int gymChallengeId) {
		this.gymChallengeId = gymChallengeId;
	}

	public void setUpdated(String updated) {
		this.updated = updated;
	}

	public void setGymUserId(int gymUserId) {
		this.gymUserId = gymUserId;
	}

	@Override
	public String toString() {
		return "MembersItem{" +
				"gym_id = '" + gymId + '\'' +
				",gymUserName = '" + gymUserName + '\'' +
				",user_id = '" + userId + '\'' +
				",gymUsergender = '" + gymUsergender + '\'' +
				",hrZones = '" + hrZones + '\'' +
				",created = '" + created + '\'' +
				",id = '" + id + '\'' +
				",gymUserPic = '" + gymUserPic + '\'' +
				",gym_challenge_id = '" + gymChallengeId + '\'' +
				",updated = '" + updated + '\'' +
				",gymUserId = '" + gymUserId + '\'' +
				"}";
	}
}
