/*
 * Resizes the done button to each value of a width animation.
 */
package app.trainer.ui;

import android.animation.ValueAnimator;

/**
 * Width Animation listener for the button
 */
public class WidthAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

    public final AddMemberStepThreeFragment fragment;

    public WidthAnimatorListener(AddMemberStepThreeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animated value is cast to int, so the animator must produce integers; requestLayout
        // makes the new width take effect.
        int value = (int) animation.getAnimatedValue();
        fragment.btnDone.getLayoutParams().width = value;
        fragment.btnDone.requestLayout();
    }
}
