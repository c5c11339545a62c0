/*
 * Holds one workout-type preference entry, made of the incCadence and incVideo ints, a preference
 * number and a workout type id. SetWorkoutPrefRequest carries these in its workoutTypes list.
 */
package com.cymeno.treadmill.trainer.model.setworkouttypepref;

import com.google.gson.annotations.SerializedName;

public class WorkoutTypesPref{

	@SerializedName("incCadence")
	private int incCadence;

	@SerializedName("incVideo")
	private int incVideo;

	@SerializedName("preferenceNum")
	private int preferenceNum;

	@SerializedName("workoutTypeId")
	private int workoutTypeId;

	/**
	 * Arguments run incCadence, preferenceNum, workoutTypeId, incVideo, which is not the field
	 * order. new WorkoutTypesPref(1, 2, 5, 0) sets incCadence 1, preferenceNum 2, workoutTypeId 5
	 * and incVideo 0, so swapping the middle two arguments silently puts each value in the wrong
	 * field.
	 */
	public WorkoutTypesPref(int incCadence, int perfNum , int workType , int incVideo){
		this.incCadence = incCadence;
		this.incVideo = incVideo;
		this.preferenceNum = perfNum;
		this.workoutTypeId = workType;
	}

	public int getIncCadence() {
		return incCadence;
	}

	public void setIncCadence(int incCadence) {
		this.incCadence = incCadence;
	}

	public int getIncVideo() {
		return incVideo;
	}

	public void setIncVideo(int incVideo) {
		this.incVideo = incVideo;
	}

	public int getPreferenceNum() {
		return preferenceNum;
	}

	public void setPreferenceNum(int preferenceNum) {
		this.preferenceNum = preferenceNum;
	}

	public int getWorkoutTypeId() {
		return workoutTypeId;
	}

	public void setWorkoutTypeId(int workoutTypeId) {
		this.workoutTypeId = workoutTypeId;
	}

	/**
	 * The label reads WorkoutTypesItem rather than the class name, so searches through printed
	 * output must use that text.
	 */
	@Override
 	public String toString(){
		return 
			"WorkoutTypesItem{" + 
			"incCadence = '" + incCadence + '\'' + 
			",preferenceNum = '" + preferenceNum + '\'' + 
			",workoutTypeId = '" + workoutTypeId + '\'' + 
			",incVideo = '" + incVideo + '\'' + 
			"}";
		}
}
