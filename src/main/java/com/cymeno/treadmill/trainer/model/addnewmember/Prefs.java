package com.cymeno.treadmill.trainer.model.addnewmember;

import com.google.gson.annotations.SerializedName;

/**
 * One preference of a new member, as a key and its value.
 */
public class Prefs {

    /**
     * The key is a JSON number; a string key would fail to parse into this int.
     */
    @SerializedName("key")
    private int key;

    @SerializedName("value")
    private String value;

    public int getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public void setKey(int key) {
        this.key = key;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
