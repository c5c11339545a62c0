// Stands in for the RulerPicker library (com.kevalpatel2106.rulerpicker), which is not served here: only the view the layouts and bindings hold.
package com.kevalpatel2106.rulerpicker;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The ruler a height or weight is picked on.
 */
public class RulerValuePicker extends android.widget.FrameLayout {

    public RulerValuePicker(Context context) {
        super(context);
    }

    public RulerValuePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
