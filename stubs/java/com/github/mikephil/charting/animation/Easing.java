// Stands in for MPAndroidChart's Easing (com.github.mikephil.charting.animation; JitPack only, not served here).
package com.github.mikephil.charting.animation;

import android.animation.TimeInterpolator;

/**
 * Easing curves for chart animations.
 */
public class Easing {

    /**
     * Only EaseInOutQuad is defined in this stub; MPAndroidChart's Easing also offers linear,
     * sine, cubic and other curves.
     */
    public interface EasingFunction extends TimeInterpolator {
    }

    /** Speeds up over the first half and slows down over the second (quadratic). */
    public static final EasingFunction EaseInOutQuad = new EasingFunction() {
        @Override
        public float getInterpolation(float t) {
            if (t < 0.5f) {
                return 2f * t * t;
            }
            float u = 1f - t;
            return 1f - 2f * u * u;
        }
    };
}
