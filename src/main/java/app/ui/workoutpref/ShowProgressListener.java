/*
 * Animation listener that, when the animation ends, shows the activity's progress bar fully opaque
 * with its spinner tinted white.
 */
package app.ui.workoutpref;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

import com.cymeno.treadmill.trainer.aa.WorkoutPrefActivity;

public class ShowProgressListener extends AnimatorListenerAdapter {
    public final WorkoutPrefActivity activity;

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        this.activity.progressBar.setAlpha(1.0F);
        Drawable progressBarDrawable = this.activity.progressBar.getIndeterminateDrawable();
        PorterDuff.Mode mode = PorterDuff.Mode.SRC_IN;
        // SRC_IN keeps the drawable's shape and alpha but replaces its colour with white.
        progressBarDrawable.setColorFilter(Color.parseColor("#ffffff"), mode);
        // Alpha and tint are set before the visibility change, so the bar first appears already
        // opaque and white.
        this.activity.progressBar.setVisibility(0);
    }

    public ShowProgressListener(WorkoutPrefActivity activity) {
        this.activity = activity;
    }
}
