/*
 * Ties the width of AddMemberPageOneFragment's next button frame to a running ValueAnimator, so
 * the frame grows or shrinks with the animation.
 */
package app.trainer.ui;

import android.animation.ValueAnimator;

public class NextButtonFrameWidthListener implements ValueAnimator.AnimatorUpdateListener {
    public final AddMemberPageOneFragment screen;

    public NextButtonFrameWidthListener(AddMemberPageOneFragment screen) {
        this.screen = screen;
    }

    /**
     * The animated integer becomes the frame width in pixels, and requestLayout applies it.
     */
    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator must produce Integer values, for example from ValueAnimator.ofInt; a Float
        // value would fail this cast.
        int newVal = ((Integer) (animation.getAnimatedValue()));
        this.screen.nextButtonFrame.getLayoutParams().width = newVal;
        this.screen.nextButtonFrame.requestLayout();
    }
}
