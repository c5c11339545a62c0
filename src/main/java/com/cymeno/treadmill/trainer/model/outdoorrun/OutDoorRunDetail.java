package com.cymeno.treadmill.trainer.model.outdoorrun;

import com.google.gson.annotations.SerializedName;

/**
 * One outdoor run: data is its route as an encoded polyline.
 */
public class OutDoorRunDetail {

    /**
     * Parsed but never read; only the route in data has a getter.
     */
    @SerializedName("id")
    private int id;

    @SerializedName("data")
    private String data;

    public String getData() {
        return data;
    }
}
