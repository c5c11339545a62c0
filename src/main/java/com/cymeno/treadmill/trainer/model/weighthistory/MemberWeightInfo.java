package com.cymeno.treadmill.trainer.model.weighthistory;

import com.google.gson.annotations.SerializedName;

/**
 * One body measurement of a weighing: its name (e.g. WEIGHT, BMI) and value.
 */
public class MemberWeightInfo {

    @SerializedName("name")
    private String name;

    /**
     * Kept as text, so a value such as "72.50" keeps its trailing zero and is never rounded.
     */
    @SerializedName("value")
    private String value;

    public MemberWeightInfo(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
