/*
 * Gson model of one page of a member's weight history: a success flag, a message and the
 * BodyParameter list under data. The list is null when the data key is missing.
 */
package com.cymeno.treadmill.trainer.model.weighthistory;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * One page of a member's weight history.
 */
public class WeightHistoryResponse {

    @SerializedName("success")
    private boolean success;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private List<BodyParameter> data;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public List<BodyParameter> getData() {
        return data;
    }
}
