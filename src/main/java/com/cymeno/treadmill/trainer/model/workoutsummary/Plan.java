/*
 * Holds one plan record read by Gson from snake_case keys. It carries numeric totals, ids, a date,
 * text fields for name, description, metric and workout type, and created and updated strings.
 */
package com.cymeno.treadmill.trainer.model.workoutsummary;

import com.google.gson.annotations.SerializedName;

public class Plan {

	/**
	 * Every numeric field is a long, so a fractional JSON value such as 2.5 makes parsing fail
	 * rather than rounding. A missing key yields 0.
	 */
	@SerializedName("calories")
	private long calories;

	/**
	 * created and updated are kept as strings, while date below is a long. The class applies no
	 * conversion between the two forms.
	 */
	@SerializedName("created")
	private String created;

	@SerializedName("date")
	private long date;

	@SerializedName("description")
	private String description;

	@SerializedName("distance")
	private long distance;

	@SerializedName("gym_id")
	private long gymId;

	@SerializedName("id")
	private long id;

	/**
	 * Stored as plain text beside distance and vertical_meters. Nothing here applies it to those
	 * numbers.
	 */
	@SerializedName("metric")
	private String metric;

	@SerializedName("name")
	private String name;

	@SerializedName("time")
	private long time;

	/**
	 * The ids are longs here, whereas WorkoutPrefDetails holds trainer_id as an int.
	 */
	@SerializedName("trainer_id")
	private long trainerId;

	@SerializedName("updated")
	private String updated;

	@SerializedName("user_id")
	private long userId;

	@SerializedName("vertical_meters")
	private long verticalMeters;

	@SerializedName("workout_type")
	private String workoutType;

	public long getCalories() {
		return calories;
	}

	public String getCreated() {
		return created;
	}

	public long getDate() {
		return date;
	}

	public String getDescription() {
		return description;
	}

	public long getDistance() {
		return distance;
	}

	public long getGymId() {
		return gymId;
	}

	public long getId() {
		return id;
	}

	public String getMetric() {
		return metric;
	}

	public String getName() {
		return name;
	}

	public long getTime() {
		return time;
	}

	public long getTrainerId() {
		return trainerId;
	}

	public String getUpdated() {
		return updated;
	}

	public long getUserId() {
		return userId;
	}

	public long getVerticalMeters() {
		return verticalMeters;
	}

	public String getWorkoutType() {
		return workoutType;
	}

	public void setCalories(long calories) {
		this.calories = calories;
	}

	public void setCreated(String created) {
		this.created = created;
	}

	public void setDate(long date) {
		this.date = date;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setDistance(long distance) {
		this.distance = distance;
	}

	public void setGymId(long gymId) {
		this.gymId = gymId;
	}

	public void setId(long id) {
		this.id = id;
	}

	public void setMetric(String metric) {
		this.metric = metric;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setTime(long time) {
		this.time = time;
	}

	public void setTrainerId(long trainerId) {
		this.trainerId = trainerId;
	}

	public void setUpdated(String updated) {
		this.updated = updated;
	}

	public void setUserId(long userId) {
		this.userId = userId;
	}

	public void setVerticalMeters(long verticalMeters) {
		this.verticalMeters = verticalMeters;
	}

	public void setWorkoutType(String workoutType) {
		this.workoutType = workoutType;
	}
}
