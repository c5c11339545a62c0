/*
 * Wraps the workout-types reply. Gson fills data with WorkoutDetails entries and success with the
 * flag. A reply without a "data" key leaves getData() returning null rather than an empty list.
 */
package com.cymeno.treadmill.trainer.model.workouttypes;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WorkoutTypesResponse {
    @SerializedName("data")
    private List<WorkoutDetails> data;

    @SerializedName("success")
    private boolean success;

    public void setData(List<WorkoutDetails> data) {
        this.data = data;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public List<WorkoutDetails> getData() {
        return data;
    }

    public boolean isSuccess() {
        return success;
    }

    @Override
 	public String toString(){
		return 
			"WorkoutTypesResponse{" + 
			"data = '" + data + '\'' + 
			",success = '" + success + '\'' + 
			"}";
		}
}
