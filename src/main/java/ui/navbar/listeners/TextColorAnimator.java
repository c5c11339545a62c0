/*
 * Sets the text view's color to each animated int on every frame of a ValueAnimator.
 */
package ui.navbar.listeners;

import android.animation.ValueAnimator;
import android.widget.TextView;

/**
 * AnimatorUpdateListener used to animate a text color
 */
public final class TextColorAnimator implements ValueAnimator.AnimatorUpdateListener {

    public final TextView textView;

    public TextColorAnimator(TextView textView) {
        this.textView = textView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        // The animator must produce Integer values, such as those from an ARGB evaluator.
        final int value = (int) animator.getAnimatedValue();
        textView.setTextColor(value);
    }

}
