// Stands in for the discrete scroll view library's DiscreteScrollItemTransformer (com.yarolegovich.discretescrollview.transform; not served here).
package com.yarolegovich.discretescrollview.transform;

import android.view.View;

/**
 * Changes an item's look by its place: position 0 is the centred item, -1 and 1 the places one
 * item to either side (values between while scrolling).
 */
public interface DiscreteScrollItemTransformer {
    void transformItem(View item, float position);
}
