/*
 * Top-level Gson shape for an existence check reply: a success flag, an int isExisting and a list
 * of DataItem entries.
 */
package com.cymeno.treadmill.trainer.model.checkexistingmember;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class IsExistingResponse {

	/**
	 * Null when the reply has no data key, so callers must check before iterating.
	 */
	@SerializedName("data")
	private List<DataItem> data;

	/**
	 * Kept as an int, so the JSON value must be numeric; a JSON true or false here makes Gson
	 * throw during parsing.
	 */
	@SerializedName("isExisting")
	private int isExisting;

	@SerializedName("success")
	private boolean success;

	public List<DataItem> getData() {
		return data;
	}

	public int getIsExisting() {
		return isExisting;
	}

	public boolean isSuccess() {
		return success;
	}

	public void setData(List<DataItem> data) {
		this.data = data;
	}

	public void setIsExisting(int isExisting) {
		this.isExisting = isExisting;
	}

	public void setSuccess(boolean success) {
		this.success = success;
	}

	@Override
 	public String toString() {
		return 
			"IsExistingResponse{" + 
			"data = '" + data + '\'' + 
			",isExisting = '" + isExisting + '\'' + 
			",success = '" + success + '\'' + 
			"}";
		}
}
