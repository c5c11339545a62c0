/*
 * Gson-mapped record for one entry in the data list of IsExistingResponse, pairing a user id with
 * a device id, app name and creation time. Each field is bound by @SerializedName to a snake_case
 * JSON key, and keys missing from the JSON leave ints at 0 and strings null.
 */
package com.cymeno.treadmill.trainer.model.checkexistingmember;

import com.google.gson.annotations.SerializedName;

public class DataItem {

	@SerializedName("app_name")
	private String appName;

	@SerializedName("created")
	private String created;

	@SerializedName("device_id")
	private String deviceId;

	@SerializedName("id")
	private int id;

	@SerializedName("user_id")
	private int userId;

	public String getAppName() {
		return appName;
	}

	public String getCreated() {
		return created;
	}

	public String getDeviceId() {
		return deviceId;
	}

	public int getId() {
		return id;
	}

	public int getUserId() {
		return userId;
	}

	public void setAppName(String appName) {
		this.appName = appName;
	}

	public void setCreated(String created) {
		this.created = created;
	}

	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	/**
	 * Prints fields in a different order than they are declared and quotes the int values too,
	 * e.g. user_id = '7'.
	 */
	@Override
 	public String toString() {
		return 
			"DataItem{" + 
			"app_name = '" + appName + '\'' + 
			",device_id = '" + deviceId + '\'' + 
			",user_id = '" + userId + '\'' + 
			",created = '" + created + '\'' + 
			",id = '" + id + '\'' + 
			"}";
		}
}
