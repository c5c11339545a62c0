/*
 * Holds one bike record as Gson reads it from JSON, each field filled from the key named in its
 * SerializedName annotation. The getters and setters pass values in and out with no checks. A key
 * missing from the JSON leaves its number at 0 and its string null.
 */
package com.cymeno.treadmill.trainer.model.bike;

import com.google.gson.annotations.SerializedName;

public class Bike{

	/**
	 * gym_id and id have no initializer, but as ints they still start at 0, the same as the fields
	 * set to 0 explicitly below.
	 */
	@SerializedName("gym_id")
	private int gymId;

	/**
	 * Kept as an int exactly as sent, with no conversion to a boolean, and 0 until a value
	 * arrives.
	 */
	@SerializedName("is_active")
	private int isActive = 0;

	@SerializedName("created")
	private String created;

	/**
	 * hr_id1 to hr_id3 are three separate int fields, not a list, and each one is set on its own.
	 */
	@SerializedName("hr_id3")
	private int hrId3 = 0;

	@SerializedName("skips_id")
	private int skipsId = 0;

	@SerializedName("hr_id2")
	private int hrId2 = 0;

	@SerializedName("hr_id1")
	private int hrId1 = 0;

	@SerializedName("id")
	private int id;

	@SerializedName("bike_id")
	private int bikeId = 0;

	/**
	 * created and updated stay as the raw JSON strings, and nothing here parses them as dates.
	 */
	@SerializedName("updated")
	private String updated;

	@SerializedName("cadence_id")
	private int cadenceId = 0;

	public int getBikeId(){
		return bikeId;
	}

	public int getCadenceId(){
		return cadenceId;
	}

	public String getCreated(){
		return created;
	}

	public int getGymId(){
		return gymId;
	}

	public int getHrId1(){
		return hrId1;
	}

	public int getHrId2(){
		return hrId2;
	}

	public int getHrId3(){
		return hrId3;
	}

	public int getId(){
		return id;
	}

	public int getIsActive(){
		return isActive;
	}

	public int getSkipsId(){
		return skipsId;
	}

	public String getUpdated(){
		return updated;
	}

	public void setBikeId(int bikeId){
		this.bikeId = bikeId;
	}

	public void setCadenceId(int cadenceId){
		this.cadenceId = cadenceId;
	}

	public void setCreated(String created){
		this.created = created;
	}

	public void setGymId(int gymId){
		this.gymId = gymId;
	}

	public void setHrId1(int hrId1){
		this.hrId1 = hrId1;
	}

	public void setHrId2(int hrId2){
		this.hrId2 = hrId2;
	}

	public void setHrId3(int hrId3){
		this.hrId3 = hrId3;
	}

	public void setId(int id){
		this.id = id;
	}

	public void setIsActive(int isActive){
		this.isActive = isActive;
	}

	public void setSkipsId(int skipsId){
		this.skipsId = skipsId;
	}

	public void setUpdated(String updated){
		this.updated = updated;
	}

	/**
	 * Labels each value with its JSON key and wraps it in single quotes, so a string never set
	 * prints as 'null'.
	 */
	@Override
 	public String toString(){
		return 
			"Bike{" + 
			"gym_id = '" + gymId + '\'' + 
			",is_active = '" + isActive + '\'' + 
			",created = '" + created + '\'' + 
			",hr_id3 = '" + hrId3 + '\'' + 
			",skips_id = '" + skipsId + '\'' + 
			",hr_id2 = '" + hrId2 + '\'' + 
			",hr_id1 = '" + hrId1 + '\'' + 
			",id = '" + id + '\'' + 
			",bike_id = '" + bikeId + '\'' + 
			",updated = '" + updated + '\'' + 
			",cadence_id = '" + cadenceId + '\'' + 
			"}";
		}
}
