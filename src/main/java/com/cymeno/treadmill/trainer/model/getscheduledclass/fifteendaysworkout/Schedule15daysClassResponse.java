/*
 * Gson model for a JSON reply that holds a list of ClassScheduleDetails under "data" and a
 * "success" flag; the getters and setters read and replace these fields unchanged.
 */
package com.cymeno.treadmill.trainer.model.getscheduledclass.fifteendaysworkout;

import com.cymeno.treadmill.trainer.model.getscheduledclass.ClassScheduleDetails;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Schedule15daysClassResponse{

	/**
	 * Null when the "data" key is absent from the JSON, and may also arrive as an empty list.
	 */
	@SerializedName("data")
	private List<ClassScheduleDetails> data;

	@SerializedName("success")
	private boolean success;

	public List<ClassScheduleDetails> getData(){
		return data;
	}

	public boolean isSuccess(){
		return success;
	}

	public void setData(List<ClassScheduleDetails> data){
		this.data = data;
	}

	public void setSuccess(boolean success){
		this.success = success;
	}

	@Override
 	public String toString(){
		return 
			"JsonMember15daysWorkoutResponse{" + 
			"data = '" + data + '\'' + 
			",success = '" + success + '\'' + 
			"}";
		}
}
