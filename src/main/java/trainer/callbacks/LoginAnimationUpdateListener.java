/*
 * Drives the login button's width from a ValueAnimator. On each frame it sets the container's
 * layout width to the animated value and requests a new layout so the change shows.
 */
package trainer.callbacks;

import android.animation.ValueAnimator;

import com.cymeno.treadmill.trainer.activity.LoginActivity;

public class LoginAnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final LoginActivity activity;

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        // The animator must produce Integer values, such as one from ofInt; a float animator would
        // fail this cast.
        int buttonWidth = (int) animator.getAnimatedValue();
        activity.loginButtonContainer.getLayoutParams().width = buttonWidth;
        activity.loginButtonContainer.requestLayout();
    }

    public LoginAnimationUpdateListener(LoginActivity activity) {
        this.activity = activity;
    }

}
