// Stands in for MPAndroidChart's IPieDataSet (com.github.mikephil.charting.interfaces.datasets; JitPack only, not served here).
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.PieEntry;

import java.util.List;

/**
 * What a pie chart reads from its data set.
 */
public interface IPieDataSet {

    void setValueTextSize(float size);

    void setValueTextColor(int color);

    float getValueTextSize();

    int getValueTextColor();

    boolean isDrawValuesEnabled();

    List<PieEntry> getEntries();

    String getLabel();

    int getColor(int index);

    float getSliceSpace();

    float getSelectionShift();
}
