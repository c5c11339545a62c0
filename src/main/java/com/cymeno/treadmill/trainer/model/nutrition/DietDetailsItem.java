/*
 * Describes one food entry within a diet as Gson reads it: the food's ids and category, its image
 * and notes, nutrient values, measure and consumed state. Nutrients come in two forms, a plain
 * value (calories, protiens, carbohydrates, fats) and a ToConsume value, and volume likewise pairs
 * with volumeToConsume. The class only stores these pairs, so any relation between the two is left
 * to whoever fills or reads them. Each key is fixed by SerializedName, so renaming a field does
 * not change the JSON.
 */
package com.cymeno.treadmill.trainer.model.nutrition;

import com.google.gson.annotations.SerializedName;

public class DietDetailsItem{

	/**
	 * Volumes are whole numbers here, unlike the float nutrient values beside them.
	 */
	@SerializedName("volumeToConsume")
	private int volumeToConsume;

	@SerializedName("carbohydratesToConsume")
	private float carbohydratesToConsume;

	@SerializedName("fats")
	private float fats;

	@SerializedName("category")
	private String category;

	@SerializedName("measureInText")
	private String measureInText;

	@SerializedName("type")
	private int type;

	/**
	 * The consumed state is an int flag, not a boolean, and a missing key reads as 0.
	 */
	@SerializedName("isConsumed")
	private int isConsumed;

	@SerializedName("carbohydrates")
	private float carbohydrates;

	@SerializedName("fatsToConsume")
	private float fatsToConsume;

	@SerializedName("calories")
	private float calories;

	@SerializedName("name")
	private String name;

	/**
	 * foodId and id are two separate values, and nothing here requires them to match.
	 */
	@SerializedName("foodId")
	private int foodId;

	/**
	 * Stored as given; null when the key is absent.
	 */
	@SerializedName("imageUrl")
	private String imageUrl;

	@SerializedName("id")
	private int id;

	@SerializedName("protiensToConsume")
	private float protiensToConsume;

	/**
	 * The entry holds both a category name and a categoryId, and the class does not keep them in
	 * step, so setting one leaves the other as it was.
	 */
	@SerializedName("categoryId")
	private int categoryId;

	@SerializedName("notes")
	private String notes;

	@SerializedName("caloriesToConsume")
	private float caloriesToConsume;

	@SerializedName("protiens")
	private float protiens;

	@SerializedName("volume")
	private int volume;

	/**
	 * measure is an int while measureInText is a String; setting one leaves the other unchanged.
	 */
	@SerializedName("measure")
	private int measure;

	public float getCalories(){
		return calories;
	}

	public float getCaloriesToConsume(){
		return caloriesToConsume;
	}

	public float getCarbohydrates(){
		return carbohydrates;
	}

	public float getCarbohydratesToConsume(){
		return carbohydratesToConsume;
	}

	public String getCategory(){
		return category;
	}

	public int getCategoryId(){
		return categoryId;
	}

	public float getFats(){
		return fats;
	}

	public float getFatsToConsume(){
		return fatsToConsume;
	}

	public int getFoodId(){
		return foodId;
	}

	public int getId(){
		return id;
	}

	public String getImageUrl(){
		return imageUrl;
	}

	public int getIsConsumed(){
		return isConsumed;
	}

	public int getMeasure(){
		return measure;
	}

	public String getMeasureInText(){
		return measureInText;
	}

	public String getName(){
		return name;
	}

	public String getNotes(){
		return notes;
	}

	public float getProtiens(){
		return protiens;
	}

	public float getProtiensToConsume(){
		return protiensToConsume;
	}

	public int getType(){
		return type;
	}

	public int getVolume(){
		return volume;
	}

	public int getVolumeToConsume(){
		return volumeToConsume;
	}

	public void setCalories(float calories){
		this.calories = calories;
	}

	public void setCaloriesToConsume(float caloriesToConsume){
		this.caloriesToConsume = caloriesToConsume;
	}

	public void setCarbohydrates(float carbohydrates){
		this.carbohydrates = carbohydrates;
	}

	public void setCarbohydratesToConsume(float carbohydratesToConsume){
		this.carbohydratesToConsume = carbohydratesToConsume;
	}

	public void setCategory(String category){
		this.category = category;
	}

	public void setCategoryId(int categoryId){
		this.categoryId = categoryId;
	}

	public void setFats(float fats){
		this.fats = fats;
	}

	public void setFatsToConsume(float fatsToConsume){
		this.fatsToConsume = fatsToConsume;
	}

	public void setFoodId(int foodId){
		this.foodId = foodId;
	}

	public void setId(int id){
		this.id = id;
	}

	public void setImageUrl(String imageUrl){
		this.imageUrl = imageUrl;
	}

	public void setIsConsumed(int isConsumed){
		this.isConsumed = isConsumed;
	}

	public void setMeasure(int measure){
		this.measure = measure;
	}

	public void setMeasureInText(String measureInText){
		this.measureInText = measureInText;
	}

	public void setName(String name){
		this.name = name;
	}

	public void setNotes(String notes){
		this.notes = notes;
	}

	public void setProtiens(float protiens){
		this.protiens = protiens;
	}

	public void setProtiensToConsume(float protiensToConsume){
		this.protiensToConsume = protiensToConsume;
	}

	public void setType(int type){
		this.type = type;
	}

	public void setVolume(int volume){
		this.volume = volume;
	}

	public void setVolumeToConsume(int volumeToConsume){
		this.volumeToConsume = volumeToConsume;
	}
}
