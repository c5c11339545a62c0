/*
 * Gson target for one member row of a leaderboard reply. It maps snake_case JSON keys such as
 * user_id, total_calories and profile_pic onto camelCase fields, holding identity, rank and
 * accumulated totals per member. Getters return the parsed values unchanged, setters allow manual
 * building, and toString prints every field for logging.
 */
package com.cymeno.treadmill.trainer.model.leaderboard;

import com.google.gson.annotations.SerializedName;

public class LeaderBoardMembersDetails {
    /**
     * Kept as the raw integer from JSON; no mapping to a label happens in this class.
     */
    @SerializedName("gender")
    private int gender;

    @SerializedName("user_id")
    private int userId;

    /**
     * Calories and score are doubles, so fractional JSON values parse; total_time maps to an int,
     * so its JSON value must be a whole number to parse.
     */
    @SerializedName("total_calories")
    private double totalCalories;

    @SerializedName("name")
    private String name;

    @SerializedName("profile_pic")
    private String profilePic;

    /**
     * Rank is taken as sent in the reply; this class neither computes it nor checks it against the
     * member's position in the list.
     */
    @SerializedName("rank")
    private int rank;

    @SerializedName("total_score")
    private double totalScore;

    @SerializedName("total_time")
    private int totalTime;

    @SerializedName("email")
    private String email;

    public String getEmail() {
        return email;
    }

    public int getGender() {
        return gender;
    }

    public String getName() {
        return name;
    }

    public String getProfilePic() {
        return profilePic;
    }

    public int getRank() {
        return rank;
    }

    public double getTotalCalories() {
        return totalCalories;
    }

    public double getTotalScore() {
        return totalScore;
    }

    public int getTotalTime() {
        return totalTime;
    }

    public int getUserId() {
        return userId;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProfilePic(String profilePic) {
        this.profilePic = profilePic;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public void setTotalCalories(double totalCalories) {
        this.totalCalories = totalCalories;
    }

    /**
     * Takes an int that widens to the double field, so a score set here is always a whole number
     * even though a parsed score may be fractional.
     */
    public void setTotalScore(int totalScore) {
        this.totalScore = totalScore;
    }

    public void setTotalTime(int totalTime) {
        this.totalTime = totalTime;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    /**
     * Labels each value with its JSON key name and wraps it in single quotes; a null name, picture
     * or email prints as the text null.
     */
    @Override
    public String toString() {
        return "DataItem{" +
                        "gender = '" + gender + '\'' +
                        ",user_id = '" + userId + '\'' +
                        ",total_calories = '" + totalCalories + '\'' +
                        ",name = '" + name + '\'' +
                        ",profile_pic = '" + profilePic + '\'' +
                        ",rank = '" + rank + '\'' +
                        ",total_score = '" + totalScore + '\'' +
                        ",total_time = '" + totalTime + '\'' +
                        ",email = '" + email + '\'' +
                        "}";
    }
}
