// Stands in for the IndicatorSeekBar library (com.warkiz.widget), which is not served here: only the view the layouts and bindings hold.
package com.warkiz.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The vertical box that keeps a seek bar's indicator shown above it.
 */
public class IndicatorStayLayout extends android.widget.LinearLayout {

    public IndicatorStayLayout(Context context) {
        super(context);
    }

    public IndicatorStayLayout(Context context, AttributeSet attrs) {
        // A plain LinearLayout here: no indicator is kept shown above the seek bar.
        super(context, attrs);
    }
}
