/*
 * Holds one labelled band: an info text, an int color, and a float range from minValue to
 * maxValue, all set by the constructor but left public and writable.
 */
package com.cymeno.treadmill.trainer.model.weighingscalemodel;

public class WeightInfoList {

    public WeightInfoList(String info, int color, float minValue, float maxValue) {
        this.info = info;
        this.color = color;
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    public String info;
    public int color;
    public float minValue;
    public float maxValue;

}
