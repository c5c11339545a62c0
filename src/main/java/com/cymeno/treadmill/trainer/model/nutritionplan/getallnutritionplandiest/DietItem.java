/*
 * Describes one meal within a day of the plan listing: its id, a numeric type with a display name,
 * the DietDetailsItem foods it contains, and four ToConsume totals. Gson fills the fields from the
 * JSON keys, and the class does no computing of its own.
 */
package com.cymeno.treadmill.trainer.model.nutritionplan.getallnutritionplandiest;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DietItem{

	/**
	 * These four totals are stored exactly as received. They are not recomputed from dietDetails,
	 * so replacing the list through setDietDetails leaves the totals as they were.
	 */
	public float getCaloriesToConsume() {
		return caloriesToConsume;
	}

	public float getCarbohydratesToConsume() {
		return carbohydratesToConsume;
	}

	/**
	 * Returns null, not an empty list, when the JSON has no dietDetails key, so loops over it
	 * should check for null first.
	 */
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
	 * The numeric type and typeName arrive as separate keys, and nothing in this class ties one to
	 * the other.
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

	@SerializedName("carbohydratesToConsume")
	private float carbohydratesToConsume;

	/**
	 * Holds the list object set by Gson or passed to the setter, not a copy of it.
	 */
	@SerializedName("dietDetails")
	private List<DietDetailsItem> dietDetails;

	@SerializedName("protiensToConsume")
	private float protiensToConsume;

	@SerializedName("fatsToConsume")
	private float fatsToConsume;

	@SerializedName("caloriesToConsume")
	private float caloriesToConsume;

	@SerializedName("type")
	private int type;

	@SerializedName("typeName")
	private String typeName;

	@SerializedName("id")
	private int id;
}
