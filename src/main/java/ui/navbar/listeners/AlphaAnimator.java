/*
 * Sets the view's alpha to each animated value on every frame of a ValueAnimator.
 */
package ui.navbar.listeners;

import android.animation.ValueAnimator;
import android.view.View;

/**
 * AnimatorUpdateListener used to animate a view's alpha
 */
public final class AlphaAnimator implements ValueAnimator.AnimatorUpdateListener {

    public final View view;

    public AlphaAnimator(View view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        // The animator must produce Float values, or this cast fails.
        final float value = (float) animator.getAnimatedValue();
        view.setAlpha(value);
    }

}
