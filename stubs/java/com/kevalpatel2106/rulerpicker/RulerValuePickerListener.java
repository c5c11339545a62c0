// Stands in for the RulerPicker library's RulerValuePickerListener (com.kevalpatel2106.rulerpicker; not served here).
package com.kevalpatel2106.rulerpicker;

/**
 * Told of the ruler's value: while it is dragged (intermediate) and once it settles.
 */
public interface RulerValuePickerListener {

    void onValueChange(int selectedValue);

    void onIntermediateValueChange(int selectedValue);
}
