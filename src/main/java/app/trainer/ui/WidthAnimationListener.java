/*
 * Animates the done button frame's width by writing each animated value into its layout width and
 * requesting a new layout.
 */
package app.trainer.ui;

import android.animation.ValueAnimator;

public class WidthAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final AddMemberPageOneFragment owner;

    public WidthAnimationListener(AddMemberPageOneFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The animator must produce Integer values, as ValueAnimator.ofInt does; other value types
        // fail this cast.
        int intValue = ((Integer) valueAnimator.getAnimatedValue()).intValue();
        owner.doneButtonFrame.getLayoutParams().width = intValue;
        owner.doneButtonFrame.requestLayout();
    }
}
