/*
 * Holds one paired scale's record: id, name, model and MAC address, each with a plain getter and
 * setter, so a record can be filled field by field and Gson maps the same fields to JSON keys of
 * the same names.
 */
package com.cymeno.treadmill.trainer.model;

import com.google.gson.annotations.SerializedName;

/**
 * A weighing scale paired over Bluetooth, as stored in the local database.
 */
public class WeightScaleBluethoothInfo {

    @SerializedName("id")
    private int id;

    @SerializedName("name")
    private String name;

    @SerializedName("model")
    private String model;

    /**
     * The scale's Bluetooth hardware address, kept as text.
     */
    @SerializedName("mac")
    private String mac;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getModel() {
        return model;
    }

    public String getMac() {
        return mac;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }
}
