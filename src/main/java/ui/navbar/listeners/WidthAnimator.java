/*
 * Sets the view's layout width to each animated float on every frame of a ValueAnimator.
 */
package ui.navbar.listeners;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

/**
 * AnimatorUpdateListener used to animate the width
 */
public final class WidthAnimator implements ValueAnimator.AnimatorUpdateListener {

    public final View view;

    public WidthAnimator(View view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        final float value = (float) animator.getAnimatedValue();
        final ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Rounds to the nearest pixel, so 10.5 becomes 11 and 10.4 becomes 10.
        layoutParams.width = Math.round(value);
        // Reassigning the params makes the view lay itself out again with the new width.
        view.setLayoutParams(layoutParams);
    }

}
