/*
 * Gson model for one record with an id, a gym_workout_id, created and updated times kept as
 * strings, and a data field; toString prints each field under its JSON key.
 */
package com.cymeno.treadmill.trainer.model.groupclass;

import com.google.gson.annotations.SerializedName;

public class DataItem{

	@SerializedName("created")
	private String created;

	/**
	 * Held as raw text that Gson fills from a JSON string; any structure inside that string is not
	 * parsed here.
	 */
	@SerializedName("data")
	private String data;

	/**
	 * Primitive ints stay 0 when the key is missing, so 0 cannot be told apart from an absent
	 * value.
	 */
	@SerializedName("gym_workout_id")
	private int gymWorkoutId;

	@SerializedName("id")
	private int id;

	@SerializedName("updated")
	private String updated;

	public String getCreated(){
		return created;
	}

	public String getData(){
		return data;
	}

	public int getGymWorkoutId(){
		return gymWorkoutId;
	}

	public int getId(){
		return id;
	}

	public String getUpdated(){
		return updated;
	}

	public void setCreated(String created){
		this.created = created;
	}

	public void setData(String data){
		this.data = data;
	}

	public void setGymWorkoutId(int gymWorkoutId){
		this.gymWorkoutId = gymWorkoutId;
	}

	public void setId(int id){
		this.id = id;
	}

	public void setUpdated(String updated){
		this.updated = updated;
	}

	@Override
 	public String toString(){
		return 
			"DataItem{" + 
			"data = '" + data + '\'' + 
			",created = '" + created + '\'' + 
			",id = '" + id + '\'' + 
			",gym_workout_id = '" + gymWorkoutId + '\'' + 
			",updated = '" + updated + '\'' + 
			"}";
		}
}
