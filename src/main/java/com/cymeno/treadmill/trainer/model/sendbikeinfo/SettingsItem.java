/*
 * Binds one settings row from JSON. It holds the id strings bike_id, cadence_id, skips_id and
 * hr_id1 to hr_id3, plus an active flag stored twice: as the int is_active and as the boolean
 * is_active_boolean. Gson fills each field from its key by reflection, and nothing keeps the two
 * flags in step.
 */
package com.cymeno.treadmill.trainer.model.sendbikeinfo;

import com.google.gson.annotations.SerializedName;

public class SettingsItem{

	/**
	 * Setting either flag leaves the other at its old value. On a fresh object, getIsActive still
	 * returns 0 after setIsActiveBoolean(true).
	 */
	@SerializedName("is_active_boolean")
	private boolean isActiveBoolean;

	@SerializedName("is_active")
	private int isActive;

	/**
	 * The ids are plain strings, so empty or null ids pass through unchanged, and Gson omits the
	 * null ones when serializing by default.
	 */
	@SerializedName("hr_id3")
	private String hrId3;

	@SerializedName("skips_id")
	private String skipsId;

	@SerializedName("hr_id2")
	private String hrId2;

	@SerializedName("hr_id1")
	private String hrId1;

	@SerializedName("bike_id")
	private String bikeId;

	@SerializedName("cadence_id")
	private String cadenceId;

	public boolean isIsActiveBoolean(){
		return isActiveBoolean;
	}

	public int getIsActive(){
		return isActive;
	}

	public String getHrId3(){
		return hrId3;
	}

	public String getSkipsId(){
		return skipsId;
	}

	public String getHrId2(){
		return hrId2;
	}

	public String getHrId1(){
		return hrId1;
	}

	public String getBikeId(){
		return bikeId;
	}

	public String getCadenceId(){
		return cadenceId;
	}

	public void setIsActiveBoolean(boolean isActiveBoolean) {
		this.isActiveBoolean = isActiveBoolean;
	}

	public void setIsActive(int isActive) {
		this.isActive = isActive;
	}

	public void setHrId3(String hrId3) {
		this.hrId3 = hrId3;
	}

	public void setSkipsId(String skipsId) {
		this.skipsId = skipsId;
	}

	public void setHrId2(String hrId2) {
		this.hrId2 = hrId2;
	}

	public void setHrId1(String hrId1) {
		this.hrId1 = hrId1;
	}

	public void setBikeId(String bikeId) {
		this.bikeId = bikeId;
	}

	public void setCadenceId(String cadenceId) {
		this.cadenceId = cadenceId;
	}

	@Override
 	public String toString(){
		return 
			"SettingsItem{" + 
			"is_active_boolean = '" + isActiveBoolean + '\'' + 
			",is_active = '" + isActive + '\'' + 
			",hr_id3 = '" + hrId3 + '\'' + 
			",skips_id = '" + skipsId + '\'' + 
			",hr_id2 = '" + hrId2 + '\'' + 
			",hr_id1 = '" + hrId1 + '\'' + 
			",bike_id = '" + bikeId + '\'' + 
			",cadence_id = '" + cadenceId + '\'' + 
			"}";
		}
}
