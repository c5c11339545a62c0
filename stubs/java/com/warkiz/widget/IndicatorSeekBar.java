// Stands in for the IndicatorSeekBar library (com.warkiz.widget), which is not served here: only the view the layouts and bindings hold.
package com.warkiz.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A seek bar the set-count sheet holds; used as a plain SeekBar.
 */
public class IndicatorSeekBar extends android.widget.SeekBar {

    public IndicatorSeekBar(Context context) {
        super(context);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
