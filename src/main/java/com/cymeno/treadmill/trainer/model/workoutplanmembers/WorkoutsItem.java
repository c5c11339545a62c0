/*
 * One exercise inside a plan day as parsed by Gson: its id and name, the set count, weight, time,
 * a repetitions value, and two flags for whether weight and time apply. Nothing here ties weight
 * or time to their flags, so a reader decides which values to show by checking isIsWeightRequired
 * and isIsTimeRequired first.
 */
package com.cymeno.treadmill.trainer.model.workoutplanmembers;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class WorkoutsItem implements Serializable{

	@SerializedName("sets")
	private int sets;

	@SerializedName("workoutName")
	private String workoutName;

	/**
	 * Object-typed like the category icon, so its runtime type follows the JSON value.
	 */
	@SerializedName("workoutNameIcon")
	private Object workoutNameIcon;

	/**
	 * Primitive int, so a missing key or a JSON null leaves it at 0, which cannot be told apart
	 * from a real zero; the same holds for sets, time and workoutId.
	 */
	@SerializedName("weight")
	private int weight;

	@SerializedName("workoutId")
	private int workoutId;

	@SerializedName("isWeightRequired")
	private boolean isWeightRequired;

	@SerializedName("time")
	private int time;

	@SerializedName("isTimeRequired")
	private boolean isTimeRequired;

	/**
	 * Held as a String rather than a number, so non-numeric text passes through unchanged, and it
	 * is null when the key is absent.
	 */
	@SerializedName("repetitions")
	private String repetitions;

	public String getRepetitions() {
		return repetitions;
	}

	public int getSets(){
		return sets;
	}

	public int getTime() {
		return time;
	}

	public int getWeight(){
		return weight;
	}

	public int getWorkoutId(){
		return workoutId;
	}

	public String getWorkoutName(){
		return workoutName;
	}

	public Object getWorkoutNameIcon(){
		return workoutNameIcon;
	}

	/**
	 * Gson binds the field itself, not this accessor, so renaming the accessors leaves parsing
	 * unchanged.
	 */
	public boolean isIsTimeRequired() {
		return isTimeRequired;
	}

	public boolean isIsWeightRequired(){
		return isWeightRequired;
	}

	public void setIsTimeRequired(boolean isTimeRequired) {
		this.isTimeRequired = isTimeRequired;
	}

	public void setIsWeightRequired(boolean isWeightRequired){
		this.isWeightRequired = isWeightRequired;
	}

	public void setRepetitions(String repetitions) {
		this.repetitions = repetitions;
	}

	public void setSets(int sets){
		this.sets = sets;
	}

	public void setTime(int time) {
		this.time = time;
	}

	public void setWeight(int weight){
		this.weight = weight;
	}

	public void setWorkoutId(int workoutId){
		this.workoutId = workoutId;
	}

	public void setWorkoutName(String workoutName){
		this.workoutName = workoutName;
	}

	public void setWorkoutNameIcon(Object workoutNameIcon){
		this.workoutNameIcon = workoutNameIcon;
	}

	@Override
 	public String toString(){
		return 
			"WorkoutsItem{" + 
			"sets = '" + sets + '\'' + 
			",workoutName = '" + workoutName + '\'' + 
			",workoutNameIcon = '" + workoutNameIcon + '\'' + 
			",weight = '" + weight + '\'' + 
			",workoutId = '" + workoutId + '\'' + 
			",isWeightRequired = '" + isWeightRequired + '\'' + 
			",time = '" + time + '\'' +
			",isTimeRequired = '" + isTimeRequired + '\'' + 
			",repetitions = '" + repetitions + '\'' +
			"}";
		}
}
