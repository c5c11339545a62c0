/*
 * Animator frame listener that sets the activity's fabButton width to the current animated value.
 */
package app.ui.workoutpref;

import android.animation.ValueAnimator;

import com.cymeno.treadmill.trainer.aa.WorkoutPrefActivity;

public class ProgressWidthListener implements ValueAnimator.AnimatorUpdateListener {
    public final WorkoutPrefActivity activity;

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        Object animatedValue = valueAnimator.getAnimatedValue();
        // The animator must produce Integer values, for example one made with ValueAnimator.ofInt,
        // or this cast fails.
        int progressValue = (Integer)animatedValue;
        this.activity.fabButton.getLayoutParams().width = progressValue;
        // Changing the layout params alone does not re-measure the view, so requestLayout is
        // needed for the new width to show.
        this.activity.fabButton.requestLayout();
    }

    public ProgressWidthListener(WorkoutPrefActivity activity) {
        this.activity = activity;
    }
}
