/*
 * Carries one enrolled face entry as Gson maps it from JSON, turning the snake_case keys
 * enrollment_timestamp and face_id into camelCase fields.
 */
package com.cymeno.treadmill.trainer.model.facerecognition;

import com.google.gson.annotations.SerializedName;

public class FaceIdsItem{

	/**
	 * Kept as the raw String from the reply; nothing here parses it into a date or time.
	 */
	@SerializedName("enrollment_timestamp")
	private String enrollmentTimestamp;

	@SerializedName("face_id")
	private String faceId;

	public String getEnrollmentTimestamp(){
		return enrollmentTimestamp;
	}

	public String getFaceId(){
		return faceId;
	}

	public void setEnrollmentTimestamp(String enrollmentTimestamp)
	{
		this.enrollmentTimestamp = enrollmentTimestamp;
	}

	public void setFaceId(String faceId)
	{
		this.faceId = faceId;
	}

	@Override
 	public String toString(){
		return 
			"FaceIdsItem{" + 
			"enrollment_timestamp = '" + enrollmentTimestamp + '\'' + 
			",face_id = '" + faceId + '\'' + 
			"}";
		}
}
