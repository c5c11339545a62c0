/*
 * Top-level Gson target holding a success flag and a list of ClassSchedule groups, each with its
 * date and its ClassScheduleDetails.
 */
package com.cymeno.treadmill.trainer.model.getscheduledclass;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ScheduledClassesResponse {

    @SerializedName("data")
    private List<ClassSchedule> data;

    @SerializedName("success")
    private boolean success;

    public List<ClassSchedule> getData() {
        return data;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setData(List<ClassSchedule> data) {
        this.data = data;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * With null data and success false this yields ScheduledClassesResponse{data = 'null',success
     * = 'false'}; a non-null list prints through each ClassSchedule's toString.
     */
    @Override
 	public String toString(){
		return 
			"ScheduledClassesResponse{" + 
			"data = '" + data + '\'' + 
			",success = '" + success + '\'' + 
			"}";
		}
}
