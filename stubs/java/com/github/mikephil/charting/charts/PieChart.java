// Stands in for MPAndroidChart (JitPack only), which is not served here: only the view the layouts and bindings hold.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The pie chart view of the nutrition screen.
 */
public class PieChart extends android.view.View {

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
