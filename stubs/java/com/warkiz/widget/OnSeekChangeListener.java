// Stands in for the IndicatorSeekBar library's OnSeekChangeListener (com.warkiz.widget), which is not served here.
package com.warkiz.widget;

/**
 * Told when an IndicatorSeekBar's value changes and when a drag starts and stops.
 */
public interface OnSeekChangeListener {
    void onSeeking(SeekParams seekParams);

    void onStartTrackingTouch(IndicatorSeekBar seekBar);

    void onStopTrackingTouch(IndicatorSeekBar seekBar);
}
