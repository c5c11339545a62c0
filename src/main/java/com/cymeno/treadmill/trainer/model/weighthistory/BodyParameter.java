/*
 * Holds one body-measurement record as Gson reads it from JSON, with each field bound to a
 * snake_case key through @SerializedName. Renaming a Java field therefore leaves the wire format
 * unchanged, while changing an annotation value breaks parsing of that key. Serializable lets a
 * whole record be written through standard Java serialization, as long as every field stays
 * serializable.
 */
package com.cymeno.treadmill.trainer.model.weighthistory;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BodyParameter implements Serializable{

	@SerializedName("bmi")
	private double bmi;

	@SerializedName("body_fat")
	private double bodyFat;

	@SerializedName("id")
	private int id;

	/**
	 * Kept as a long number while sync_time is kept as text, so any conversion between the two is
	 * left to callers.
	 */
	@SerializedName("local_created")
	private long localCreated;

	@SerializedName("others")
	private String others;

	@SerializedName("sync_time")
	private String syncTime;

	@SerializedName("user_id")
	private int userId;

	@SerializedName("weight")
	private double  weight;

	public double getBmi(){
		return bmi;
	}

	public double getBodyFat(){
		return bodyFat;
	}

	public int getId(){
		return id;
	}

	public long getLocalCreated(){
		return localCreated;
	}

	public String getOthers(){
		return others;
	}

	public String getSyncTime(){
		return syncTime;
	}

	public int getUserId(){
		return userId;
	}

	public double getWeight(){
		return weight;
	}

	public void setBmi(double bmi){
		this.bmi = bmi;
	}

	public void setBodyFat(int bodyFat){
		this.bodyFat = bodyFat;
	}

	public void setId(int id){
		this.id = id;
	}

	public void setLocalCreated(long localCreated){
		this.localCreated = localCreated;
	}

	public void setOthers(String others){
		this.others = others;
	}

	public void setSyncTime(String syncTime){
		this.syncTime = syncTime;
	}

	public void setUserId(int userId){
		this.userId = userId;
	}

	public void setWeight(int weight){
		this.weight = weight;
	}

	/**
	 * Wraps each value in single quotes, so a null others or syncTime prints as 'null' rather than
	 * failing.
	 */
	@Override
	public String toString(){
		return 
			"DataItem{" + 
			"user_id = '" + userId + '\'' + 
			",weight = '" + weight + '\'' +
			",id = '" + id + '\'' + 
			",local_created = '" + localCreated + '\'' + 
			",sync_time = '" + syncTime + '\'' + 
			",body_fat = '" + bodyFat + '\'' + 
			",others = '" + others + '\'' + 
			",bmi = '" + bmi + '\'' + 
			"}";
		}
}
