// Stands in for the HorizontalPicker library's DatePickerListener (com.github.jhonnyx2012.horizontalpicker; not served here).
package com.github.jhonnyx2012.horizontalpicker;

import org.joda.time.DateTime;

/**
 * Told of the day picked on a HorizontalPicker (at the start of that day).
 */
public interface DatePickerListener {
    void onDateSelected(DateTime dateSelected);
}
