/*
 * Gson maps the reply onto success, message and a list of ChallengeDetail items in the order the
 * JSON array gives them; an absent key leaves its field null or false.
 */
package com.cymeno.treadmill.trainer.model.challenges;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * The challenges of a gym.
 */
public class ChallengesResponse {

    @SerializedName("success")
    private boolean success;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private List<ChallengeDetail> data;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public List<ChallengeDetail> getData() {
        return data;
    }
}
