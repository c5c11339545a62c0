/*
 * Holds one workout preference record read by Gson from snake_case JSON keys. It carries activity
 * and include flags, a workout type given both as text and as an id, an icon, a preference number,
 * a trainer id, and created and updated values. The flags are plain ints rather than booleans, so
 * callers compare numbers. toString prints the JSON key names rather than the Java field names.
 */
package com.cymeno.treadmill.trainer.model.workoutprefs;

import com.google.gson.annotations.SerializedName;

public class WorkoutPrefDetails {

	/**
	 * These int flags default to 0 when their keys are missing. That is indistinguishable from a
	 * value of 0 sent explicitly.
	 */
	@SerializedName("is_active")
	private int isActive;

	/**
	 * The timestamps are kept as raw strings and are never parsed here, so any date handling falls
	 * to callers.
	 */
	@SerializedName("created")
	private String created;

	@SerializedName("include_cadence")
	private int includeCadence;

	/**
	 * The type arrives both as the text workout_type and as the number workout_type_id. The two
	 * are stored separately and are not checked against each other.
	 */
	@SerializedName("workout_type")
	private String workoutType;

	@SerializedName("include_video")
	private int includeVideo;

	@SerializedName("workout_type_id")
	private int workoutTypeId;

	@SerializedName("id")
	private int id;

	/**
	 * A plain int read from "preference_num". Nothing here enforces a range or uniqueness.
	 */
	@SerializedName("preference_num")
	private int preferenceNum;

	@SerializedName("updated")
	private String updated;

	@SerializedName("workout_icon")
	private String workoutIcon;

	@SerializedName("trainer_id")
	private int trainerId;

	public String getCreated() {
		return created;
	}

	public int getId() {
		return id;
	}

	public int getIncludeCadence() {
		return includeCadence;
	}

	public int getIncludeVideo() {
		return includeVideo;
	}

	public int getIsActive() {
		return isActive;
	}

	public int getPreferenceNum() {
		return preferenceNum;
	}

	public int getTrainerId() {
		return trainerId;
	}

	public String getUpdated() {
		return updated;
	}

	public String getWorkoutIcon() {
		return workoutIcon;
	}

	public String getWorkoutType() {
		return workoutType;
	}

	public int getWorkoutTypeId() {
		return workoutTypeId;
	}

	public void setCreated(String created) {
		this.created = created;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setIncludeCadence(int includeCadence) {
		this.includeCadence = includeCadence;
	}

	public void setIncludeVideo(int includeVideo) {
		this.includeVideo = includeVideo;
	}

	public void setIsActive(int isActive) {
		this.isActive = isActive;
	}

	public void setPreferenceNum(int preferenceNum) {
		this.preferenceNum = preferenceNum;
	}

	public void setTrainerId(int trainerId) {
		this.trainerId = trainerId;
	}

	public void setUpdated(String updated) {
		this.updated = updated;
	}

	public void setWorkoutIcon(String workoutIcon) {
		this.workoutIcon = workoutIcon;
	}

	public void setWorkoutType(String workoutType) {
		this.workoutType = workoutType;
	}

	public void setWorkoutTypeId(int workoutTypeId) {
		this.workoutTypeId = workoutTypeId;
	}

	@Override
	public String toString() {
		// The output is labelled DataItem and uses the snake_case JSON keys. Every value is in
		// quotes, numbers included.
		return "DataItem{" +
				"is_active = '" + isActive + '\'' +
				",created = '" + created + '\'' +
				",include_cadence = '" + includeCadence + '\'' +
				",workout_type = '" + workoutType + '\'' +
				",include_video = '" + includeVideo + '\'' +
				",workout_type_id = '" + workoutTypeId + '\'' +
				",id = '" + id + '\'' +
				",preference_num = '" + preferenceNum + '\'' +
				",updated = '" + updated + '\'' +
				",workout_icon = '" + workoutIcon + '\'' +
				",trainer_id = '" + trainerId + '\'' +
				"}";
	}
}
