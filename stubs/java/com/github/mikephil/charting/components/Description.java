// Stands in for MPAndroidChart's Description (com.github.mikephil.charting.components; JitPack only, not served here).
package com.github.mikephil.charting.components;

/**
 * The small text in a chart's corner (the stand-in has no text to draw; only switching it off is used).
 */
public class Description extends ComponentBase {
}
