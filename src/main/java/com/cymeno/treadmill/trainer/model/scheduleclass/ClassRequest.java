/*
 * Holds the fields of a class-scheduling request as a mutable bean that Gson writes as JSON. Each
 * field is bound to its JSON key by @SerializedName, so the Java names can change without changing
 * the wire format.
 */
package com.cymeno.treadmill.trainer.model.scheduleclass;

import com.google.gson.annotations.SerializedName;

public class ClassRequest{

	/**
	 * String fields stay null until set. By default Gson leaves null fields out when serializing,
	 * so an unset date sends no date key at all.
	 */
	@SerializedName("date")
	private String date;

	@SerializedName("description")
	private String description;

	@SerializedName("endTime")
	private String endTime;

	/**
	 * The int ids start at 0 when never set, and Gson writes that 0 instead of leaving the key
	 * out.
	 */
	@SerializedName("gymId")
	private int gymId;

	/**
	 * Unlike repeatWeeks, the repeat days are kept as free text, and nothing in this class checks
	 * their format.
	 */
	@SerializedName("repeatDays")
	private String repeatDays;

	@SerializedName("repeatWeeks")
	private int repeatWeeks;

	@SerializedName("startTime")
	private String startTime;

	@SerializedName("trainerId")
	private int trainerId;

	@SerializedName("workoutId")
	private int workoutId;

	@SerializedName("workoutTypeId")
	private int workoutTypeId;

	public void setDate(String date){
		this.date = date;
	}

	public String getDate(){
		return date;
	}

	public void setDescription(String description){
		this.description = description;
	}

	public String getDescription(){
		return description;
	}

	public void setEndTime(String endTime){
		this.endTime = endTime;
	}

	public String getEndTime(){
		return endTime;
	}

	public void setGymId(int gymId){
		this.gymId = gymId;
	}

	public int getGymId(){
		return gymId;
	}

	public void setRepeatDays(String repeatDays){
		this.repeatDays = repeatDays;
	}

	public String getRepeatDays(){
		return repeatDays;
	}

	public void setRepeatWeeks(int repeatWeeks){
		this.repeatWeeks = repeatWeeks;
	}

	public int getRepeatWeeks(){
		return repeatWeeks;
	}

	public void setStartTime(String startTime){
		this.startTime = startTime;
	}

	public String getStartTime(){
		return startTime;
	}

	public void setTrainerId(int trainerId){
		this.trainerId = trainerId;
	}

	public int getTrainerId(){
		return trainerId;
	}

	public void setWorkoutId(int workoutId){
		this.workoutId = workoutId;
	}

	public int getWorkoutId(){
		return workoutId;
	}

	public void setWorkoutTypeId(int workoutTypeId){
		this.workoutTypeId = workoutTypeId;
	}

	public int getWorkoutTypeId(){
		return workoutTypeId;
	}

}
