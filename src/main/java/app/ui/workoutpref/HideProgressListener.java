/*
 * Animation listener that changes the progress bar's visibility once the animation ends.
 */
package app.ui.workoutpref;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.cymeno.treadmill.trainer.aa.WorkoutPrefActivity;

public class HideProgressListener extends AnimatorListenerAdapter {
    public final WorkoutPrefActivity activity;

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // Runs only after the animation has finished, so the bar keeps its state while the
        // animation plays.
        this.activity.progressBar.setVisibility(4);
    }

    public HideProgressListener(WorkoutPrefActivity activity) {
        this.activity = activity;
    }
}
