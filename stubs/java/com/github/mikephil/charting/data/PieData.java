// Stands in for MPAndroidChart's PieData (com.github.mikephil.charting.data; JitPack only, not served here).
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;

import java.util.ArrayList;
import java.util.List;

/**
 * The data of a pie chart: one data set of slices.
 */
public class PieData {

    private final List<IPieDataSet> dataSets = new ArrayList<>();

    public PieData(IPieDataSet dataSet) {
        dataSets.add(dataSet);
    }

    public List<IPieDataSet> getDataSets() {
        return dataSets;
    }

    /** Sum of all slice values; each slice's share of the pie is its value over this. */
    public float getYValueSum() {
        float sum = 0f;
        for (IPieDataSet set : dataSets) {
            for (PieEntry entry : set.getEntries()) {
                sum += entry.getValue();
            }
        }
        return sum;
    }
}
