/*
 * Applies each animated integer to the next button frame's layout width, in pixels, so the frame
 * resizes as the animation runs.
 */
package app.trainer.ui;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

public class NextButtonWidthListener implements ValueAnimator.AnimatorUpdateListener {
    public final AddMemberPageOneFragment fragment;

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        int val = (Integer) valueAnimator.getAnimatedValue();//update width
        ViewGroup.LayoutParams layoutParams = fragment.nextButtonFrame.getLayoutParams();
        layoutParams.width = val;
        // Changing the params alone does not resize the view; requestLayout makes the new width
        // take effect on the next layout pass.
        fragment.nextButtonFrame.requestLayout();
    }

    public NextButtonWidthListener(AddMemberPageOneFragment fragment) {
        this.fragment = fragment;
    }
}
