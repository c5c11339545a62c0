/*
 * Wraps a list of Bike settings and a gym id so that Gson can send them as one JSON object, with
 * the list becoming the settings array.
 */
package com.cymeno.treadmill.trainer.model.sendbikeinfo;

import com.cymeno.treadmill.trainer.model.bike.Bike;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SendInfo{

	@SerializedName("settings")
	private List<Bike> settings;

	@SerializedName("gymId")
	private int gymId;


	public List<Bike> getSettings() {
		return settings;
	}

	public void setSettings(List<Bike> settings) {
		this.settings = settings;
	}

	public int getGymId(){
		return gymId;
	}

	public void setGymId(int gymId) {
		this.gymId = gymId;
	}

	/**
	 * The list prints through List.toString, which calls each Bike's own toString. A null list
	 * prints as null.
	 */
	@Override
 	public String toString(){
		return 
			"SendInfo{" + 
			"settings = '" + settings + '\'' + 
			",gymId = '" + gymId + '\'' + 
			"}";
		}
}
