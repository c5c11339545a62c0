/*
 * Gson model of a treadmill workout's heart rate samples: a success flag, a message and the
 * DataItem list under data. The list keeps the order of the JSON array and is null when the key is
 * absent.
 */
package com.cymeno.treadmill.trainer.model.treadmillheartrate;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * The heart rate samples of a treadmill workout.
 */
public class TreadmillHeartRateResponse {

    @SerializedName("success")
    private boolean success;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private List<DataItem> data;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public List<DataItem> getData() {
        return data;
    }
}
