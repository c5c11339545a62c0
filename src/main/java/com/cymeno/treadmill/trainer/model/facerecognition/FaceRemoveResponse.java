/*
 * Holds the error and Message strings of a face-removal reply as Gson maps them.
 */
package com.cymeno.treadmill.trainer.model.facerecognition;

import com.google.gson.annotations.SerializedName;

public class FaceRemoveResponse{

	@SerializedName("error")
	private String error;

	/**
	 * Gson matches keys case-sensitively, so only a capitalized Message key fills this field.
	 */
	@SerializedName("Message")
	private String Message;

	public String getError()
	{
		return error;
	}

	public String getMessage()
	{
		return Message;
	}

	public void setError(String error)
	{
		this.error = error;
	}

	public void setMessage(String Message)
	{
		this.Message = Message;
	}
}
