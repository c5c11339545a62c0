/*
 * Sets the text size to each animated float on every frame of a ValueAnimator.
 */
package ui.navbar.listeners;

import android.animation.ValueAnimator;
import android.util.TypedValue;
import android.widget.TextView;

/**
 * AnimatorUpdateListener used to animate the text size
 */
public final class TextSizeAnimator implements ValueAnimator.AnimatorUpdateListener {

    public final TextView textView;

    public TextSizeAnimator(TextView textView) {
        this.textView = textView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        final float value = (float) animator.getAnimatedValue();
        // The value is taken as raw pixels, not scaled sp, so the animator's range must already be
        // in pixels.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, value);
    }

}
