/*
 * Holds one live leaderboard entry for a user: calories, heart rate, name, picture, and heart-rate
 * zone and percentage. Fields are public with defaults. The constructor swaps the literal text
 * "null" in the two heart-rate strings for fallback values, so readers get a zone and a percentage
 * they can use.
 */
package com.cymeno.treadmill.trainer.model.leaderboard;

import com.google.gson.annotations.SerializedName;

public class Leaderboard {

    /**
     * Unlike the other fields it has no SerializedName, so Gson uses the Java field name userId as
     * its key.
     */
    public int userId = -1;

    @SerializedName("calories")
    public int calories = 0;
    @SerializedName("heartRate")
    public int heartRate = 0;
    @SerializedName("name")
    public String name = "";
    @SerializedName("profilePic")
    public String profilePic = "";
    @SerializedName("HRZone")
    public String HRZone = "";
    @SerializedName("HRPercentage")
    public String HRPercentage = "";

    public Leaderboard(int userId, int calories, int heartRate, String name, String profilePic, String HRZone, String HRPercentage) {
        this.userId = userId;
        this.calories = calories;
        this.heartRate = heartRate;
        this.name = name;
        this.profilePic = profilePic;
        // Matches "null" in any case and replaces it with zone "h0"; a Java null argument here
        // throws NullPointerException, since equalsIgnoreCase is called on it.
        if (HRZone.equalsIgnoreCase("null")) {
            this.HRZone = "h0";
        } else {
            this.HRZone = HRZone;
        }

        // Same rule for the percentage: "null" or "NULL" becomes "0", and any other text,
        // including an empty string, is kept as is.
        if (HRPercentage.equalsIgnoreCase("null")) {
            this.HRPercentage = "0";
        } else {
            this.HRPercentage = HRPercentage;
        }

    }

    public int getCalories() {
        return calories;
    }

    public String getHRPercentage() {
        return HRPercentage;
    }

    public String getHRZone() {
        return HRZone;
    }

    public int getHeartRate() {
        return heartRate;
    }

    public String getName() {
        return name;
    }

    public String getProfilePic() {
        return profilePic;
    }

    public int getUserId() {
        return userId;
    }

    public void setCalories(int calories) {
        this.calories = calories;
    }

    public void setHRPercentage(String HRPercentage) {
        this.HRPercentage = HRPercentage;
    }

    /**
     * Setters store values unchanged; only the constructor replaces "null" text with defaults.
     */
    public void setHRZone(String HRZone) {
        this.HRZone = HRZone;
    }

    public void setHeartRate(int heartRate) {
        this.heartRate = heartRate;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProfilePic(String profilePic) {
        this.profilePic = profilePic;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

}
