// Stands in for MPAndroidChart's PieDataSet (com.github.mikephil.charting.data; JitPack only, not served here).
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;

import java.util.List;

/**
 * The slices of a pie, with the gap between them and how far a tapped slice moves out.
 */
public class PieDataSet extends DataSet<PieEntry> implements IPieDataSet {

    private float sliceSpace = 0f;
    private float selectionShift = 18f;

    public PieDataSet(List<PieEntry> entries, String label) {
        super(entries, label);
    }

    /** Gap between slices, in pixels. */
    public void setSliceSpace(float space) {
        // The library reads this as dp and caps it at 20.
        sliceSpace = space;
    }

    @Override
    public float getSliceSpace() {
        return sliceSpace;
    }

    /** How far a highlighted slice is moved out of the pie, in pixels. */
    public void setSelectionShift(float shift) {
        selectionShift = shift;
    }

    @Override
    public float getSelectionShift() {
        return selectionShift;
    }
}
