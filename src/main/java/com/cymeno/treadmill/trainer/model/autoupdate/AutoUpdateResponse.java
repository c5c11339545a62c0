/*
 * Envelope for an update query: a success flag, a message and a list of Details entries, filled
 * only by Gson since the class has no setters.
 */
package com.cymeno.treadmill.trainer.model.autoupdate;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AutoUpdateResponse {

	@SerializedName("data")
	private List<Details> data;

	@SerializedName("success")
	private boolean success;

	@SerializedName("message")
	private String message;

	public List<Details> getData(){
		return data;
	}

	public String getMessage(){
		return message;
	}

	public boolean isSuccess(){
		return success;
	}
}
