/*
 * Runs when the login reveal animation ends. It hides the reveal view, shows the login text at
 * full opacity, lifts the button container and widens it to a fixed size.
 */
package trainer.callbacks;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.cymeno.treadmill.trainer.activity.LoginActivity;

public class LoginAnimationListener extends AnimatorListenerAdapter {
    public final LoginActivity activity;

    public LoginAnimationListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        activity.revealView.setVisibility(View.INVISIBLE);
        activity.loginText.setVisibility(View.VISIBLE);
        activity.loginText.setAlpha(1f);
        activity.loginButtonContainer.setElevation(4f);
        // 300dp converted to pixels
        activity.loginButtonContainer.getLayoutParams().width = (int) (300 * activity.getResources().getDisplayMetrics().density);
        // Changing width on the existing LayoutParams does not re-measure by itself, so a layout
        // pass is requested.
        activity.loginButtonContainer.requestLayout();
    }
}
