// Stands in for MPAndroidChart's ColorTemplate (com.github.mikephil.charting.utils; JitPack only, not served here).
package com.github.mikephil.charting.utils;

import android.graphics.Color;

/**
 * Ready-made colour lists for data sets.
 */
public class ColorTemplate {

    /** Five soft colours that tell neighbouring slices apart. */
    public static final int[] VORDIPLOM_COLORS = {
            Color.rgb(190, 235, 160), Color.rgb(250, 245, 150), Color.rgb(255, 210, 140),
            Color.rgb(150, 215, 240), Color.rgb(255, 160, 160)
    };
}
