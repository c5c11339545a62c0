/*
 * Carries the fields of a challenge update, each under the JSON key in its @SerializedName;
 * members is a list of MembersItem objects from the challenge-detail model. The caller fills it
 * through the setters. When Gson writes it with default settings, null String or list fields are
 * left out, but int fields are always written, so an unset goal, type or status goes out as 0.
 */
package com.cymeno.treadmill.trainer.model.updatechallenge;

import com.cymeno.treadmill.trainer.model.challengedetail.MembersItem;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UpdateChallengeRequest {

    @SerializedName("goal")
    private int goal;
    /**
     * date_time is a plain String with no format check.
     */
    @SerializedName("date_time")
    private String dateTime;
    @SerializedName("challenge_id")
    private int challengeId;
    @SerializedName("members")
    private List<MembersItem> members;
    @SerializedName("description")
    private String description;
    /**
     * total_members is set separately from members, and nothing here keeps it equal to the list
     * size. A caller adding three members must also call setTotalMembers(3).
     */
    @SerializedName("total_members")
    private int totalMembers;
    @SerializedName("type")
    private int type;
    @SerializedName("status")
    private int status;

    public int getChallengeId() {
        return challengeId;
    }

    public String getDateTime() {
        return dateTime;
    }

    public String getDescription() {
        return description;
    }

    public int getGoal() {
        return goal;
    }

    public List<MembersItem> getMembers() {
        return members;
    }

    public int getStatus() {
        return status;
    }

    public int getTotalMembers() {
        return totalMembers;
    }

    public int getType() {
        return type;
    }

    public void setChallengeId(int challengeId) {
        this.challengeId = challengeId;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setGoal(int goal) {
        this.goal = goal;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list show up in this
     * request.
     */
    public void setMembers(List<MembersItem> members) {
        this.members = members;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTotalMembers(int totalMembers) {
        this.totalMembers = totalMembers;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return
                "UpdateChallengeRequest{" +
                        "goal = '" + goal + '\'' +
                        ",date_time = '" + dateTime + '\'' +
                        ",challenge_id = '" + challengeId + '\'' +
                        ",members = '" + members + '\'' +
                        ",description = '" + description + '\'' +
                        ",total_members = '" + totalMembers + '\'' +
                        ",type = '" + type + '\'' +
                        ",status = '" + status + '\'' +
                        "}";
    }
}
