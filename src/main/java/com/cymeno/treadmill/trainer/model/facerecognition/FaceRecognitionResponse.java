/*
 * Wraps a reply that holds a list of face strings under the key facelist and an error string. Gson
 * leaves either field null when its key is missing, so callers check for null before iterating.
 */
package com.cymeno.treadmill.trainer.model.facerecognition;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FaceRecognitionResponse{

	@SerializedName("facelist")
	private List<String> faceList;

	@SerializedName("error")
	private String error;

	public String getError()
	{
		return error;
	}

	public List<String> getFaceList(){
		return faceList;
	}

	public void setError(String error)
	{
		this.error = error;
	}

	public void setFaceList(List<String> faceList)
	{
		this.faceList = faceList;
	}
}
