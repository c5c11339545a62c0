// Stands in for the discrete scroll view library's DSVOrientation (com.yarolegovich.discretescrollview; not served here).
package com.yarolegovich.discretescrollview;

/**
 * The direction a DiscreteScrollView scrolls in.
 */
public enum DSVOrientation {
    /**
     * The library also has VERTICAL.
     */
    HORIZONTAL
}
