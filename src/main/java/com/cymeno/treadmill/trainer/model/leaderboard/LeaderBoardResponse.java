/*
 * Gson target for a leaderboard reply: a success flag and the list of member rows under "data",
 * each a LeaderBoardMembersDetails.
 */
package com.cymeno.treadmill.trainer.model.leaderboard;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LeaderBoardResponse {
    @SerializedName("data")
    private List<LeaderBoardMembersDetails> data;

    @SerializedName("success")
    private boolean success;

    public List<LeaderBoardMembersDetails> getData() {
        return data;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setData(List<LeaderBoardMembersDetails> data) {
        this.data = data;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Embeds the list's own toString, which prints each member through that class's toString; a
     * null list prints as null.
     */
    @Override
    public String toString() {
        return "LeaderBoardResponse{" +
                        "data = '" + data + '\'' +
                        ",success = '" + success + '\'' +
                        "}";
    }
}
