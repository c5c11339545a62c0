/*
 * One day of a nutrition plan listing: the day number and its list of DietItem meals, which in
 * turn hold the DietDetailsItem foods.
 */
package com.cymeno.treadmill.trainer.model.nutritionplan.getallnutritionplandiest;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DaysItem{

	public int getDay() {
		return day;
	}

	public List<DietItem> getDiet() {
		return diet;
	}

	public void setDay(int day) {
		this.day = day;
	}

	public void setDiet(List<DietItem> diet) {
		this.diet = diet;
	}

	@SerializedName("day")
	private int day;

	/**
	 * Null, not empty, when the day has no diet key.
	 */
	@SerializedName("diet")
	private List<DietItem> diet;
}
