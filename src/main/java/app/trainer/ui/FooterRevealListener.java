/*
 * When an animation ends, shows the add-member screen's next-button progress bar fully opaque,
 * with its indeterminate spinner tinted white.
 */
package app.trainer.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.View;

public class FooterRevealListener extends AnimatorListenerAdapter {
    public final AddMemberPageOneFragment screen;

    public FooterRevealListener(AddMemberPageOneFragment screen) {
        this.screen = screen;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        this.screen.nextProgressBar.setAlpha(1.0f);
        // SRC_IN keeps the drawable's shape but replaces its colour with the filter colour, so the
        // spinner draws in plain white.
        this.screen.nextProgressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor("#ffffff"), PorterDuff.Mode.SRC_IN);
        this.screen.nextProgressBar.setVisibility(View.VISIBLE);
    }
}
