// Stands in for MPAndroidChart's Legend (com.github.mikephil.charting.components; JitPack only, not served here).
package com.github.mikephil.charting.components;

/**
 * The row of colour keys under a chart.
 */
public class Legend extends ComponentBase {
}
