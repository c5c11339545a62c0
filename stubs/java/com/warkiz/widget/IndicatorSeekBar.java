// Stands in for the IndicatorSeekBar library (com.warkiz.widget), which is not served here: the view the layouts and bindings hold, reporting to OnSeekChangeListener.
package com.warkiz.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A seek bar the set-count sheet and the PT slot form hold; a plain SeekBar that reports to an OnSeekChangeListener.
 */
public class IndicatorSeekBar extends android.widget.SeekBar {

    /**
     * This one inherits every SeekBar method; the library's IndicatorSeekBar extends View
     * directly.
     */
    public IndicatorSeekBar(Context context) {
        super(context);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Reports value changes and drags to the listener, through the plain SeekBar's own callbacks. */
    public void setOnSeekChangeListener(final OnSeekChangeListener listener) {
        if (listener == null) {
            setOnSeekBarChangeListener(null);
            return;
        }
        setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(android.widget.SeekBar seekBar, int progress, boolean fromUser) {
                SeekParams params = new SeekParams(IndicatorSeekBar.this);
                params.progress = progress;
                params.fromUser = fromUser;
                listener.onSeeking(params);
            }

            @Override
            public void onStartTrackingTouch(android.widget.SeekBar seekBar) {
                listener.onStartTrackingTouch(IndicatorSeekBar.this);
            }

            @Override
            public void onStopTrackingTouch(android.widget.SeekBar seekBar) {
                listener.onStopTrackingTouch(IndicatorSeekBar.this);
            }
        });
    }
}
