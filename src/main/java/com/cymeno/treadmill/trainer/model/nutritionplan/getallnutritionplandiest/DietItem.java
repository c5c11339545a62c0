package com.cymeno.treadmill.trainer.model.nutritionplan.getallnutritionplandiest;

import e.k.c.d0.b;

import java.util.List;

/**
 * One meal within a day, holding meal-level nutrient targets and the foods it contains.
 */
public class DietItem{

	/**
	 * Meal-level targets are separate fields sent by the server; they are not worked out here from
	 * the dietDetails entries.
	 */
	public float getCaloriesToConsume() {
		return caloriesToConsume;
	}

	public float getCarbohydratesToConsume() {
		return carbohydratesToConsume;
	}

	public List<DietDetailsItem> getDietDetails() {
		return dietDetails;
	}

	public float getFatsToConsume() {
		return fatsToConsume;
	}

	public int getId() {
		return id;
	}

	public float getProtiensToConsume() {
		return protiensToConsume;
	}

	/**
	 * Numeric meal type; typeName carries its display label.
	 */
	public int getType() {
		return type;
	}

	public String getTypeName() {
		return typeName;
	}

	public void setCaloriesToConsume(float caloriesToConsume) {
		this.caloriesToConsume = caloriesToConsume;
	}

	public void setCarbohydratesToConsume(float carbohydratesToConsume) {
		this.carbohydratesToConsume = carbohydratesToConsume;
	}

	public void setDietDetails(List<DietDetailsItem> dietDetails) {
		this.dietDetails = dietDetails;
	}

	public void setFatsToConsume(float fatsToConsume) {
		this.fatsToConsume = fatsToConsume;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setProtiensToConsume(float protiensToConsume) {
		this.protiensToConsume = protiensToConsume;
	}

	public void setType(int type) {
		this.type = type;
	}

	public void setTypeName(String typeName) {
		this.typeName = typeName;
	}

	@b("carbohydratesToConsume")
	private float carbohydratesToConsume;

	/**
	 * May be null or empty when the meal has no foods, so callers should check before iterating.
	 */
	@b("dietDetails")
	private List<DietDetailsItem> dietDetails;

	@b("protiensToConsume")
	private float protiensToConsume;

	@b("fatsToConsume")
	private float fatsToConsume;

	@b("caloriesToConsume")
	private float caloriesToConsume;

	@b("type")
	private int type;

	@b("typeName")
	private String typeName;

	@b("id")
	private int id;
}
