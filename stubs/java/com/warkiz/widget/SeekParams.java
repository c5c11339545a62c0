// Stands in for the IndicatorSeekBar library's SeekParams (com.warkiz.widget), which is not served here.
package com.warkiz.widget;

/**
 * One value change of an IndicatorSeekBar.
 */
public class SeekParams {
    public IndicatorSeekBar seekBar;
    /**
     * The library's SeekParams also has progressFloat, thumbPosition and tickText.
     */
    public int progress;
    public boolean fromUser;

    public SeekParams(IndicatorSeekBar seekBar) {
        this.seekBar = seekBar;
    }
}
