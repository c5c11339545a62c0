/*
 * One exercise entry built in code for a new plan and written out by Gson, holding sets,
 * repetitions, weight, time, rest time and the chosen workout's id and name.
 */
package com.cymeno.treadmill.trainer.model.workoutplanner.createworkout;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CreateWorkout implements Serializable {
	/**
	 * The int fields are primitives, so an entry written before every setter is called sends 0 for
	 * each unset value instead of leaving the key out.
	 */
	@SerializedName("restTime")
	private int restTime;
	@SerializedName("sets")

	private int sets;
	@SerializedName("weight")
	private int weight;
	@SerializedName("workoutId")
	private int workoutId;

	private String workoutName;
	@SerializedName("time")
	private int time;
	@SerializedName("repetitions")
	private String repetitions;

	public String getRepetitions() {
		return repetitions;
	}

	public int getRestTime() {
		return restTime;
	}

	public int getSets() {
		return sets;
	}

	public int getTime() {
		return time;
	}

	public int getWeight() {
		return weight;
	}

	public int getWorkoutId() {
		return workoutId;
	}

	public String getWorkoutName() {
		return workoutName;
	}

	public void setRepetitions(String repetitions) {
		this.repetitions = repetitions;
	}

	public void setRestTime(int restTime) {
		this.restTime = restTime;
	}

	public void setSets(int sets) {
		this.sets = sets;
	}

	public void setTime(int time) {
		this.time = time;
	}

	public void setWeight(int weight) {
		this.weight = weight;
	}

	public void setWorkoutId(int workoutId) {
		this.workoutId = workoutId;
	}

	public void setWorkoutName(String workoutName) {
		this.workoutName = workoutName;
	}

	/**
	 * Prints numbers unquoted and quotes only the two String fields.
	 */
	@Override
	public String toString() {
		return "CreateWorkout{" +
				"restTime=" + restTime +
				", sets=" + sets +
				", weight=" + weight +
				", workoutId=" + workoutId +
				", workoutName='" + workoutName + '\'' +
				", time=" + time +
				", repetitions='" + repetitions + '\'' +
				'}';
	}
}
