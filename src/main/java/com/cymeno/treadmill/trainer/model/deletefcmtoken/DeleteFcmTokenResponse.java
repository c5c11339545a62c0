/*
 * Top-level reply wrapper holding a success flag and a nested Data object, both filled by Gson
 * from the keys data and success.
 */
package com.cymeno.treadmill.trainer.model.deletefcmtoken;

import com.google.gson.annotations.SerializedName;

public class DeleteFcmTokenResponse {

	/**
	 * Null if the reply omits data, so check it before calling Data's getters; success defaults to
	 * false when it is missing.
	 */
	@SerializedName("data")
	private Data data;

	@SerializedName("success")
	private boolean success;

	public Data getData() {
		return data;
	}

	public boolean isSuccess() {
		return success;
	}

	public void setData(Data data) {
		this.data = data;
	}

	public void setSuccess(boolean success) {
		this.success = success;
	}

	@Override
 	public String toString() {
		return 
			"DeleteFcmTokenResponse{" + 
			"data = '" + data + '\'' + 
			",success = '" + success + '\'' + 
			"}";
		}
}
