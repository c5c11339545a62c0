/*
 * Hides the fragment's progress bar once an animation it is attached to finishes.
 */
package app.trainer.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Animation listener for the Progress bar
 */
public class HideOnAnimationEndListener extends AnimatorListenerAdapter {

    public final AddMemberStepThreeFragment fragment;

    public HideOnAnimationEndListener(AddMemberStepThreeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // INVISIBLE rather than GONE keeps the bar's space in the layout, so nearby views do not
        // shift.
        fragment.progressBar.setVisibility(View.INVISIBLE);
    }
}
