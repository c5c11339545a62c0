/*
 * When the animation it listens to ends, sets the add-member screen's next-button progress bar to
 * INVISIBLE, which keeps the bar's space in the layout, unlike GONE.
 */
package app.trainer.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public class FadeOutHideListener extends AnimatorListenerAdapter {
    public final AddMemberPageOneFragment screen;

    public FadeOutHideListener(AddMemberPageOneFragment screen) {
        this.screen = screen;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        this.screen.nextProgressBar.setVisibility(View.INVISIBLE);
    }
}
