/*
 * When an animation ends, shows the add-member screen's done-button progress bar at full opacity,
 * with its spinner tinted white.
 */
package app.trainer.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.View;

public class ProgressRevealListener extends AnimatorListenerAdapter {
    public final AddMemberPageOneFragment screen;

    public ProgressRevealListener(AddMemberPageOneFragment screen) {
        this.screen = screen;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        // Alpha is forced to 1, whatever value the finished animation left on the bar.
        this.screen.doneProgressBar.setAlpha(1.0f);
        this.screen.doneProgressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor("#ffffff"), PorterDuff.Mode.SRC_IN);
        this.screen.doneProgressBar.setVisibility(View.VISIBLE);
    }
}
