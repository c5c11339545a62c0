/*
 * Animator frame listener that sets the fabButton layout width to each animated integer and then
 * asks for a new layout.
 */
package app.ui.workoutpref;

import android.animation.ValueAnimator;

import com.cymeno.treadmill.trainer.aa.WorkoutPrefActivity;

public class ProgressWidthUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final WorkoutPrefActivity activity;

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        Object animatedValue = valueAnimator.getAnimatedValue();
        // The cast needs the animator to produce Integer values; the value is taken as the width
        // in pixels.
        int progressValue = (Integer)animatedValue;
        this.activity.fabButton.getLayoutParams().width = progressValue;
        // The layout pass is needed for the new width in the layout params to take effect on
        // screen.
        this.activity.fabButton.requestLayout();
    }

    public ProgressWidthUpdateListener(WorkoutPrefActivity activity) {
        this.activity = activity;
    }
}
