package com.cymeno.treadmill.trainer.model.nutritionplan.getallnutritionplandiest;

import e.k.c.d0.b;

/**
 * One food inside a meal of a plan, holding both per-measure nutrient values and the amounts
 * planned for consumption.
 */
public class DietDetailsItem {

    /**
     * Base nutrient value for the food's measure; the matching ToConsume field holds the planned
     * amount, and the two are stored separately with no link between them in this class.
     */
    public float getCalories() {
        return calories;
    }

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
     * foodId refers to the food itself, while id identifies this diet entry; the two must not be
     * mixed up when editing or deleting.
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
     * Float here, while DataItem uses an int for the same key, so these models cannot be swapped
     * freely.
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
     * Notes may be null when none were given with the food.
     */
    public String getNotes() {
        return notes;
    }

    /**
     * "protiens" matches the server key spelling; the annotation must keep this spelling or the
     * value stays 0.
     */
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
     * Volume is an int but volumeToConsume is a float, so the planned amount may be fractional
     * while the base volume is not.
     */
    public int getVolume() {
        return volume;
    }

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

    @b("carbohydratesToConsume")
    private float carbohydratesToConsume;

    @b("notes")
    private String notes;

    @b("protiensToConsume")
    private float protiensToConsume;

    @b("protiens")
    private float protiens;

    @b("carbohydrates")
    private float carbohydrates;

    @b("name")
    private String name;

    @b("fatsToConsume")
    private float fatsToConsume;

    @b("caloriesToConsume")
    private float caloriesToConsume;

    @b("type")
    private int type;

    @b("volume")
    private int volume;

    @b("category")
    private String category;

    @b("imageUrl")
    private String imageUrl;

    @b("measure")
    private float measure;

    @b("measureInText")
    private String measureInText;

    @b("categoryId")
    private int categoryId;

    @b("fats")
    private float fats;

    @b("calories")
    private float calories;

    @b("id")
    private int id;

    @b("foodId")
    private int foodId;

    @b("volumeToConsume")
    private float volumeToConsume;
}
