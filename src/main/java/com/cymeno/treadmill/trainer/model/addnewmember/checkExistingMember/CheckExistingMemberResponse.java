/*
 * Reply to an existing-member check: Gson reads a boolean data flag, a success flag and a message.
 */
package com.cymeno.treadmill.trainer.model.addnewmember.checkExistingMember;

import com.google.gson.annotations.SerializedName;

public class CheckExistingMemberResponse {

	/**
	 * A missing data key leaves this false, which cannot be told apart from an explicit false
	 * answer.
	 */
	@SerializedName("data")
	private boolean data;

	@SerializedName("success")
	private boolean success;

	@SerializedName("message")
	private String message;

	public String getMessage(){
		return message;
	}

	public boolean isData(){
		return data;
	}

	public boolean isSuccess(){
		return success;
	}

	public void setData(boolean data){
		this.data = data;
	}

	public void setMessage(String message){
		this.message = message;
	}

	public void setSuccess(boolean success){
		this.success = success;
	}

	/**
	 * Quotes the booleans as if they were strings, for example data = 'true'.
	 */
	@Override
 	public String toString(){
		return 
			"CheckExistingMemberResponse{" + 
			"data = '" + data + '\'' + 
			",success = '" + success + '\'' + 
			",message = '" + message + '\'' + 
			"}";
		}
}
