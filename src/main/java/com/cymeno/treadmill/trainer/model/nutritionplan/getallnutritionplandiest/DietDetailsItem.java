/*
 * Describes one food inside a planned meal, as read from the nutrition plan listing. It combines
 * the same catalog values found in a search DataItem (name, category, image, measure, nutrients)
 * with values specific to the plan: an entry id, the food id, notes, and a second set of amounts
 * suffixed ToConsume. Gson fills every field by key, so an absent number stays 0 and an absent
 * string stays null. The class stores values only and computes nothing.
 */
package com.cymeno.treadmill.trainer.model.nutritionplan.getallnutritionplandiest;

import com.google.gson.annotations.SerializedName;

public class DietDetailsItem {

    public float getCalories() {
        return calories;
    }

    /**
     * The ToConsume values are kept exactly as received. Nothing here derives them from the base
     * nutrients or from volumeToConsume, so changing one through a setter leaves the others
     * unchanged.
     */
    public float getCaloriesToConsume() {
        return caloriesToConsume;
    }

    public float getCarbohydrates() {
        return carbohydrates;
    }

    public float getCarbohydratesToConsume() {
        return carbohydratesToConsume;
    }

    public String getCategory() {
        return category;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public float getFats() {
        return fats;
    }

    public float getFatsToConsume() {
        return fatsToConsume;
    }

    /**
     * Uses the same foodId key that AddFood sends, while id is a separate key.
     */
    public int getFoodId() {
        return foodId;
    }

    public int getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    /**
     * A float here but an int in DataItem, so code that moves values between the two must convert.
     */
    public float getMeasure() {
        return measure;
    }

    public String getMeasureInText() {
        return measureInText;
    }

    public String getName() {
        return name;
    }

    /**
     * Uses the same notes key that AddFood sends when the food is added.
     */
    public String getNotes() {
        return notes;
    }

    public float getProtiens() {
        return protiens;
    }

    public float getProtiensToConsume() {
        return protiensToConsume;
    }

    public int getType() {
        return type;
    }

    /**
     * Volume is a whole number, but volumeToConsume is a float, so comparing them mixes int and
     * float arithmetic.
     */
    public int getVolume() {
        return volume;
    }

    /**
     * Writing this into AddFood.setVolumeToConsume needs an int cast, which truncates, so 2.7
     * becomes 2.
     */
    public float getVolumeToConsume() {
        return volumeToConsume;
    }

    public void setCalories(float calories) {
        this.calories = calories;
    }

    public void setCaloriesToConsume(float caloriesToConsume) {
        this.caloriesToConsume = caloriesToConsume;
    }

    public void setCarbohydrates(float carbohydrates) {
        this.carbohydrates = carbohydrates;
    }

    public void setCarbohydratesToConsume(float carbohydratesToConsume) {
        this.carbohydratesToConsume = carbohydratesToConsume;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public void setFats(float fats) {
        this.fats = fats;
    }

    public void setFatsToConsume(float fatsToConsume) {
        this.fatsToConsume = fatsToConsume;
    }

    public void setFoodId(int foodId) {
        this.foodId = foodId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setMeasure(float measure) {
        this.measure = measure;
    }

    public void setMeasureInText(String measureInText) {
        this.measureInText = measureInText;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setProtiens(float protiens) {
        this.protiens = protiens;
    }

    public void setProtiensToConsume(float protiensToConsume) {
        this.protiensToConsume = protiensToConsume;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setVolume(int volume) {
        this.volume = volume;
    }

    public void setVolumeToConsume(float volumeToConsume) {
        this.volumeToConsume = volumeToConsume;
    }

    @SerializedName("carbohydratesToConsume")
    private float carbohydratesToConsume;

    @SerializedName("notes")
    private String notes;

    /**
     * The spelling "protiens" has to match the server's key for this value to be parsed.
     */
    @SerializedName("protiensToConsume")
    private float protiensToConsume;

    @SerializedName("protiens")
    private float protiens;

    @SerializedName("carbohydrates")
    private float carbohydrates;

    @SerializedName("name")
    private String name;

    @SerializedName("fatsToConsume")
    private float fatsToConsume;

    @SerializedName("caloriesToConsume")
    private float caloriesToConsume;

    @SerializedName("type")
    private int type;

    @SerializedName("volume")
    private int volume;

    @SerializedName("category")
    private String category;

    @SerializedName("imageUrl")
    private String imageUrl;

    @SerializedName("measure")
    private float measure;

    @SerializedName("measureInText")
    private String measureInText;

    @SerializedName("categoryId")
    private int categoryId;

    @SerializedName("fats")
    private float fats;

    @SerializedName("calories")
    private float calories;

    @SerializedName("id")
    private int id;

    @SerializedName("foodId")
    private int foodId;

    /**
     * The float type keeps fractional amounts that the int field in AddFood cannot hold.
     */
    @SerializedName("volumeToConsume")
    private float volumeToConsume;
}
