/*
 * Groups scheduled classes under one date string: Gson fills date and a list of
 * ClassScheduleDetails, and ScheduledClassesResponse holds these groups as its data.
 */
package com.cymeno.treadmill.trainer.model.getscheduledclass;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ClassSchedule {

    @SerializedName("date")
    private String date;

    @SerializedName("details")
    private List<ClassScheduleDetails> details;

    public String getDate() {
        return date;
    }

    public List<ClassScheduleDetails> getDetails() {
        return details;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDetails(List<ClassScheduleDetails> details) {
        this.details = details;
    }

    /**
     * The label reads DataItem; with date d and null details the result is DataItem{date =
     * 'd',details = 'null'}.
     */
    @Override
 	public String toString(){
		return 
			"DataItem{" +
			"date = '" + date + '\'' + 
			",details = '" + details + '\'' + 
			"}";
		}
}
