/*
 * Gson target for a response envelope holding a success flag, a free-form message and a list of
 * DataItem records from this same package, since none is imported; setters let callers build one
 * by hand.
 */
package com.cymeno.treadmill.trainer.model.fitnesstest;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AllFitnessTestPlanNameResponse{

	@SerializedName("data")
	private List<DataItem> data;

	/**
	 * Typed Object, so Gson fills it with whatever JSON shape arrives: a string, a Double, a map,
	 * a list or null.
	 */
	@SerializedName("message")
	private Object message;

	@SerializedName("success")
	private boolean success;

	public List<DataItem> getData(){
		return data;
	}

	public Object getMessage(){
		return message;
	}

	public boolean isSuccess(){
		return success;
	}

    public void setData(List<DataItem> data) {
        this.data = data;
    }

    public void setMessage(Object message) {
        this.message = message;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
