/*
 * When the animation it listens to ends, hides the add-member screen's next-button progress bar
 * with INVISIBLE, so the bar keeps its space in the layout.
 */
package app.trainer.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public class HideAfterAnimListener extends AnimatorListenerAdapter {
    public final AddMemberPageOneFragment screen;

    public HideAfterAnimListener(AddMemberPageOneFragment screen) {
        this.screen = screen;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        this.screen.nextProgressBar.setVisibility(View.INVISIBLE);
    }
}
