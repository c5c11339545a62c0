// Stands in for the HorizontalPicker library (com.github.jhonnyx2012), which is not served here: only the view the layouts and bindings hold.
package com.github.jhonnyx2012.horizontalpicker;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The row of days a date is picked from.
 */
public class HorizontalPicker extends android.widget.LinearLayout {

    public HorizontalPicker(Context context) {
        super(context);
    }

    public HorizontalPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
