// Stands in for MPAndroidChart (JitPack only), which is not served here: only the view the layouts and bindings hold.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The line chart view of the exercise and weight screens.
 */
public class LineChart extends android.view.View {

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
