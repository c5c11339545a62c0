/*
 * Describes one food returned by a food search: its id, name, category, image link, serving
 * measure and nutrient values. Gson fills the private fields by reflection from the matching JSON
 * keys, so parsing does not go through the setters; they are only for code that builds or edits
 * items by hand. A key missing from the JSON leaves a number at 0 and a string at null.
 */
package com.cymeno.treadmill.trainer.model.nutrition.searchfood;

import com.google.gson.annotations.SerializedName;

public class DataItem {

    /**
     * The nutrient values are floats, while volume and measure are whole numbers.
     */
    public float getCalories() {
        return calories;
    }

    public float getCarbohydrates() {
        return carbohydrates;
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

    public int getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getMeasure() {
        return measure;
    }

    public String getMeasureInText() {
        return measureInText;
    }

    public String getName() {
        return name;
    }

    /**
     * The getter, the field and the JSON key all use the spelling "protiens". Renaming the Java
     * field alone still parses, because the annotation fixes the key, but changing the annotation
     * stops the value from being matched.
     */
    public float getProtiens() {
        return protiens;
    }

    public int getType() {
        return type;
    }

    public int getVolume() {
        return volume;
    }

    public void setCalories(float calories) {
        this.calories = calories;
    }

    public void setCarbohydrates(float carbohydrates) {
        this.carbohydrates = carbohydrates;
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

    public void setId(int id) {
        this.id = id;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setMeasure(int measure) {
        this.measure = measure;
    }

    public void setMeasureInText(String measureInText) {
        this.measureInText = measureInText;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProtiens(float protiens) {
        this.protiens = protiens;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setVolume(int volume) {
        this.volume = volume;
    }

    /**
     * Null when the reply has no name key, so display code should not assume a value.
     */
    @SerializedName("name")
    private String name;

    @SerializedName("protiens")
    private float protiens;

    @SerializedName("type")
    private int type;

    @SerializedName("volume")
    private int volume;

    @SerializedName("category")
    private String category;

    @SerializedName("imageUrl")
    private String imageUrl;

    /**
     * Parsed as an int here, but DietDetailsItem parses the same key as a float, so one server
     * value can take two Java types.
     */
    @SerializedName("measure")
    private int measure;

    @SerializedName("measureInText")
    private String measureInText;

    /**
     * The numeric id and the category text arrive as separate keys, and nothing here keeps them
     * consistent.
     */
    @SerializedName("categoryId")
    private int categoryId;

    @SerializedName("fats")
    private float fats;

    @SerializedName("calories")
    private float calories;

    @SerializedName("id")
    private int id;

    @SerializedName("carbohydrates")
    private float carbohydrates;
}
