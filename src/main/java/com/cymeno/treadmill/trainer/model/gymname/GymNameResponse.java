/*
 * Gson model for a reply that carries a list of GymDetail entries under "data" and a "success"
 * flag.
 */
package com.cymeno.treadmill.trainer.model.gymname;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GymNameResponse{

	@SerializedName("data")
	private List<GymDetail> data;

	/**
	 * False when the key is absent, since a primitive boolean cannot be null.
	 */
	@SerializedName("success")
	private boolean success;

	public List<GymDetail> getData(){
		return data;
	}

	public boolean isSuccess(){
		return success;
	}

	public void setData(List<GymDetail> data){
		this.data = data;
	}

	public void setSuccess(boolean success){
		this.success = success;
	}

	@Override
 	public String toString(){
		return 
			"GymNameResponse{" + 
			"data = '" + data + '\'' + 
			",success = '" + success + '\'' + 
			"}";
		}
}
