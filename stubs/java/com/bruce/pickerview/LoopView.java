// Stands in for the LoopView picker library (com.bruce.pickerview), which is not served here: only the view the layouts and bindings hold.
package com.bruce.pickerview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The wheel a value is picked from.
 */
public class LoopView extends android.view.View {

    public LoopView(Context context) {
        super(context);
    }

    public LoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
