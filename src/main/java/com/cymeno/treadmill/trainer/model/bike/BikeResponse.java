/*
 * Gson fills this from the bike-list reply; getData returns the list as parsed, so it is null when
 * the data key is missing and empty when the server sends an empty array.
 */
package com.cymeno.treadmill.trainer.model.bike;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * The bikes set up for a gym's classes.
 */
public class BikeResponse {

    @SerializedName("success")
    private boolean success;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private List<Bike> data;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public List<Bike> getData() {
        return data;
    }
}
