/*
 * Gson model of one page of a member's step history: a success flag, a message and the Step list
 * under data. The list is null when the reply carries no data key.
 */
package com.cymeno.treadmill.trainer.model.steps;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * One page of a member's step history.
 */
public class StepsResponse {

    @SerializedName("success")
    private boolean success;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private List<Step> data;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public List<Step> getData() {
        return data;
    }
}
