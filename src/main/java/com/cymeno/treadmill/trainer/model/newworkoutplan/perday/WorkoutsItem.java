/*
 * One exercise as Gson reads and writes it: ids, media URLs, target, rest time, sets and time.
 * Equality and hashing use only workoutId, so items differing in sets or time still match in sets
 * and map keys, and a HashSet keeps just the first.
 */
package com.cymeno.treadmill.trainer.model.newworkoutplan.perday;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

public class WorkoutsItem implements Serializable {

	@SerializedName("id")
	private int id;

	@SerializedName("imageUrl")
	private String imageUrl;

	@SerializedName("restTime")
	private int restTime;

	@SerializedName("target")
	private String target;

	@SerializedName("videoUrl")
	private String videoUrl;

	@SerializedName("workoutId")
	private int workoutId;

	@SerializedName("workoutName")
	private String workoutName;

	/**
	 * Initializers give 1 set and time 10; Gson builds the object through the implicit no-arg
	 * constructor and overwrites only keys it finds, so these defaults survive when the JSON omits
	 * them.
	 */
	@SerializedName("sets")
	private int sets = 1;

	@SerializedName("time")
	private int time = 10;

	public int getId() {
		return id;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public int getRestTime(){
		return restTime;
	}

	public int getSets() {
		return sets;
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

	public void setRestTime(int restTime){
		this.restTime = restTime;
	}

	public void setSets(int sets) {
		this.sets = sets;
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

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		// Comparing getClass rather than using instanceof means a subclass instance never equals a
		// WorkoutsItem.
		if (o == null || getClass() != o.getClass()) return false;
		WorkoutsItem that = (WorkoutsItem) o;
		// The id field is ignored: items with id 3 and id 7 but both with workoutId 12 are equal.
		return Objects.equals(workoutId, that.workoutId);
	}

	@Override
	public int hashCode() {
		// Hashes workoutId alone, matching equals so equal items share a hash.
		return Objects.hash(getWorkoutId());
	}
}
