/*
 * Describes one workout entry as Gson reads it from JSON. It carries ids, media URLs, a target,
 * and set and time counts. It is Serializable, so instances can go through Java serialization
 * alongside SetOfWorkout.
 */
package com.cymeno.treadmill.trainer.model.workoutplanner.workoutname;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class WorkoutName implements Serializable {

	/**
	 * Bound to the key "id", which is separate from "workoutId" below. The two are read
	 * independently and nothing ties them together.
	 */
	@SerializedName("id")
	private int id;

	@SerializedName("imageUrl")
	private String imageUrl;

	/**
	 * This is a per-entry "set" value. It is distinct from the "sets" count on SetOfWorkout.
	 */
	@SerializedName("set")
	private int set;

	@SerializedName("target")
	private String target;

	/**
	 * Gson reads this as an int. A fractional JSON number such as 12.5 makes parsing fail rather
	 * than truncating.
	 */
	@SerializedName("time")
	private int time;

	@SerializedName("videoUrl")
	private String videoUrl;

	@SerializedName("workoutId")
	private int workoutId;

	@SerializedName("workoutName")
	private String workoutName;

	public int getId() {
		return id;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public int getSet() {
		return set;
	}

	public String getTarget() {
		return target;
	}

	public int getTime() {
		return time;
	}

	public String getVideoUrl() {
		return videoUrl;
	}

	public int getWorkoutId() {
		return workoutId;
	}

	public String getWorkoutName() {
		return workoutName;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public void setSet(int set) {
		this.set = set;
	}

	public void setTarget(String target) {
		this.target = target;
	}

	public void setTime(int time) {
		this.time = time;
	}

	public void setVideoUrl(String videoUrl) {
		this.videoUrl = videoUrl;
	}

	public void setWorkoutId(int workoutId) {
		this.workoutId = workoutId;
	}

	public void setWorkoutName(String workoutName) {
		this.workoutName = workoutName;
	}
}
