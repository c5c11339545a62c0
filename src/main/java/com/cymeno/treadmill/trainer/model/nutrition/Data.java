/*
 * Holds one nutrition summary read by Gson: a list of DietsItem entries plus daily totals. Each
 * nutrient (calories, protiens, carbohydrates, fats) appears as a pair of a consumed amount and an
 * amount to consume. Nothing here computes or checks these numbers; they stay exactly as the JSON
 * gives them.
 */
package com.cymeno.treadmill.trainer.model.nutrition;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data{

	/**
	 * Each DietsItem holds its own list of DietDetailsItem, so the data forms a three-level tree
	 * from Data through DietsItem to DietDetailsItem; null if the key is absent.
	 */
	@SerializedName("diets")
	private List<DietsItem> diets;

	@SerializedName("caloriesToConsume")
	private float caloriesToConsume;

	/**
	 * The wire name comes from the annotation, so renaming the field alone does not change which
	 * JSON key is read.
	 */
	@SerializedName("protiensToConsume")
	private float protiensToConsume;

	@SerializedName("carbohydratesConsumed")
	private float carbohydratesConsumed;

	@SerializedName("fatsConsumed")
	private float fatsConsumed;

	@SerializedName("protiensConsumed")
	private float protiensConsumed;

	@SerializedName("carbohydratesToConsume")
	private float carbohydratesToConsume;

	@SerializedName("fatsToConsume")
	private float fatsToConsume;

	/**
	 * No remaining amount is stored, so a caller that wants one must subtract: for example, 2000
	 * to consume minus 1850.5 consumed gives 149.5, and float keeps the fraction.
	 */
	@SerializedName("caloriesConsumed")
	private float caloriesConsumed;

	public float getCaloriesConsumed(){
		return caloriesConsumed;
	}

	public float getCaloriesToConsume(){
		return caloriesToConsume;
	}

	public float getCarbohydratesConsumed(){
		return carbohydratesConsumed;
	}

	public float getCarbohydratesToConsume(){
		return carbohydratesToConsume;
	}

	/**
	 * Returns the stored list itself, so edits through it change this object.
	 */
	public List<DietsItem> getDiets(){
		return diets;
	}

	public float getFatsConsumed(){
		return fatsConsumed;
	}

	public float getFatsToConsume(){
		return fatsToConsume;
	}

	public float getProtiensConsumed(){
		return protiensConsumed;
	}

	public float getProtiensToConsume(){
		return protiensToConsume;
	}

	public void setCaloriesConsumed(float caloriesConsumed){
		this.caloriesConsumed = caloriesConsumed;
	}

	public void setCaloriesToConsume(float caloriesToConsume){
		this.caloriesToConsume = caloriesToConsume;
	}

	public void setCarbohydratesConsumed(float carbohydratesConsumed){
		this.carbohydratesConsumed = carbohydratesConsumed;
	}

	public void setCarbohydratesToConsume(float carbohydratesToConsume){
		this.carbohydratesToConsume = carbohydratesToConsume;
	}

	public void setDiets(List<DietsItem> diets){
		this.diets = diets;
	}

	public void setFatsConsumed(float fatsConsumed){
		this.fatsConsumed = fatsConsumed;
	}

	public void setFatsToConsume(float fatsToConsume){
		this.fatsToConsume = fatsToConsume;
	}

	public void setProtiensConsumed(float protiensConsumed){
		this.protiensConsumed = protiensConsumed;
	}

	public void setProtiensToConsume(float protiensToConsume){
		this.protiensToConsume = protiensToConsume;
	}
}
