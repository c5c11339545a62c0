// Stands in for MPAndroidChart's YAxis (com.github.mikephil.charting.components; JitPack only, not served here).
package com.github.mikephil.charting.components;

/**
 * A vertical axis of a line chart (the left or the right one).
 */
public class YAxis extends AxisBase {
}
