/*
 * Animates the view's top margin, keeping the left, right and bottom margins as they are.
 */
package ui.navbar.listeners;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

/**
 * AnimatorUpdateListener used to animate the top view margin
 */
public final class TopMarginAnimator implements ValueAnimator.AnimatorUpdateListener {

    public final View view;

    public TopMarginAnimator(View view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        final float value = (float) animator.getAnimatedValue();
        // Views whose layout params carry no margins ignore updates.
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            // The cast truncates, so an animated 8.9 sets a margin of 8.
            int newMargin = (int) value;
            mlp.setMargins(mlp.leftMargin, newMargin, mlp.rightMargin, mlp.bottomMargin);
            // Changing the margin alone does not re-layout the view, hence the request.
            view.requestLayout();
        }
    }

}
