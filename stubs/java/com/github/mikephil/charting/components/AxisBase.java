// Stands in for MPAndroidChart's AxisBase (com.github.mikephil.charting.components; JitPack only, not served here).
package com.github.mikephil.charting.components;

/**
 * An axis: whether its grid lines and its value labels are drawn.
 */
public abstract class AxisBase extends ComponentBase {

    private boolean drawGridLines = true;
    private boolean drawLabels = true;

    public void setDrawGridLines(boolean enabled) {
        drawGridLines = enabled;
    }

    public boolean isDrawGridLinesEnabled() {
        return drawGridLines;
    }

    public void setDrawLabels(boolean enabled) {
        drawLabels = enabled;
    }

    public boolean isDrawLabelsEnabled() {
        return drawLabels;
    }
}
