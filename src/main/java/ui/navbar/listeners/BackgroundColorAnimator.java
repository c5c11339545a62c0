/*
 * Paints the view's background with each animated int color on every frame of a ValueAnimator.
 */
package ui.navbar.listeners;

import android.animation.ValueAnimator;
import android.view.View;

/**
 * AnimatorUpdateListener used to animate background color
 */
public final class BackgroundColorAnimator implements ValueAnimator.AnimatorUpdateListener {

    public final View view;

    public BackgroundColorAnimator(View view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        // The animator must produce Integer values, such as those from an ARGB color animation.
        final int value = (int) animator.getAnimatedValue();
        view.setBackgroundColor(value);
    }

}
