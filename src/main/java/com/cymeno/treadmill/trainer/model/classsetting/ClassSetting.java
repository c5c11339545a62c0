/*
 * Gson-mapped settings row for a gym: an active flag, three hr ids, the skips, bike and cadence
 * ids, an id, and created and updated strings. It only stores values, and every accessor reads or
 * writes a single field.
 */
package com.cymeno.treadmill.trainer.model.classsetting;

import com.google.gson.annotations.SerializedName;

public class ClassSetting {

	@SerializedName("gym_id")
	private int gymId;

	/**
	 * The flag is held as an int, so the JSON must carry a number; a JSON boolean here makes Gson
	 * throw, and callers compare against numbers rather than true or false.
	 */
	@SerializedName("is_active")
	private int isActive;

	@SerializedName("created")
	private String created;

	/**
	 * The JSON keys run hr_id1 to hr_id3 but are declared here in the order 3, 2, 1, and field
	 * order has no effect on Gson's key mapping.
	 */
	@SerializedName("hr_id3")
	private int hrId3;

	@SerializedName("skips_id")
	private int skipsId;

	@SerializedName("hr_id2")
	private int hrId2;

	@SerializedName("hr_id1")
	private int hrId1;

	@SerializedName("id")
	private int id;

	@SerializedName("bike_id")
	private int bikeId;

	@SerializedName("updated")
	private String updated;

	@SerializedName("cadence_id")
	private int cadenceId;

	public int getGymId() {
		return gymId;
	}

	public int getIsActive() {
		return isActive;
	}

	public String getCreated() {
		return created;
	}

	public int getHrId3() {
		return hrId3;
	}

	public int getSkipsId() {
		return skipsId;
	}

	public int getHrId2() {
		return hrId2;
	}

	public int getHrId1() {
		return hrId1;
	}

	public int getId() {
		return id;
	}

	public int getBikeId() {
		return bikeId;
	}

	public String getUpdated() {
		return updated;
	}

	public int getCadenceId() {
		return cadenceId;
	}

	public void setGymId(int gymId) {
		this.gymId = gymId;
	}

	public void setIsActive(int isActive) {
		this.isActive = isActive;
	}

	public void setCreated(String created) {
		this.created = created;
	}

	public void setHrId3(int hrId3) {
		this.hrId3 = hrId3;
	}

	public void setSkipsId(int skipsId) {
		this.skipsId = skipsId;
	}

	public void setHrId2(int hrId2) {
		this.hrId2 = hrId2;
	}

	public void setHrId1(int hrId1) {
		this.hrId1 = hrId1;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setBikeId(int bikeId) {
		this.bikeId = bikeId;
	}

	public void setUpdated(String updated) {
		this.updated = updated;
	}

	public void setCadenceId(int cadenceId) {
		this.cadenceId = cadenceId;
	}

	/**
	 * Lists fields in declaration order under their JSON key names and quotes even numbers, e.g.
	 * hr_id3 = '0' when the key was absent.
	 */
	@Override
 	public String toString() {
		return 
			"ClassSetting{" + 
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
