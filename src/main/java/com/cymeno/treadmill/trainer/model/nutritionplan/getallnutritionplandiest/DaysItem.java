package com.cymeno.treadmill.trainer.model.nutritionplan.getallnutritionplandiest;

import e.k.c.d0.b;

import java.util.List;

/**
 * One day of a plan, holding the meals listed for that day number.
 */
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

	/**
	 * Day number as sent by the server; its starting value is not checked here.
	 */
	@b("day")
	private int day;

	@b("diet")
	private List<DietItem> diet;
}
