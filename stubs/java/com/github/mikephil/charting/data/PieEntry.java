// Stands in for MPAndroidChart's PieEntry (com.github.mikephil.charting.data; JitPack only, not served here).
package com.github.mikephil.charting.data;

/**
 * One slice of a pie: its value (kept as the entry's y) and its label.
 */
public class PieEntry extends Entry {

    private final String label;

    public PieEntry(float value, String label) {
        super(0f, value);
        this.label = label;
    }

    public float getValue() {
        return getY();
    }

    public String getLabel() {
        return label;
    }
}
