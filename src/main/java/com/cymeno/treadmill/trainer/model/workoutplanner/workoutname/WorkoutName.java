package com.cymeno.treadmill.trainer.model.workoutplanner.workoutname;

import e.k.c.d0.b;

import java.io.Serializable;

/**
 * Serializable for passing between screens; a missing numeric key leaves 0 and a missing text key
 * leaves null.
 */
public class WorkoutName implements Serializable {

	@b("id")
	private int id;

	@b("imageUrl")
	private String imageUrl;

	/**
	 * Kept separate from the sets count on SetOfWorkout; both are plain ints defaulting to 0.
	 */
	@b("set")
	private int set;

	@b("target")
	private String target;

	@b("time")
	private int time;

	@b("videoUrl")
	private String videoUrl;

	@b("workoutId")
	private int workoutId;

	@b("workoutName")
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
