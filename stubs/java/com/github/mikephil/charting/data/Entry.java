// Stands in for MPAndroidChart's Entry (com.github.mikephil.charting.data; JitPack only, not served here).
package com.github.mikephil.charting.data;

/**
 * One point of a chart: its x and y value.
 */
public class Entry {

    private final float x;
    private final float y;

    public Entry(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
