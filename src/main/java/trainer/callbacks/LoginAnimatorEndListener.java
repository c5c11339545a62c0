/*
 * Hides the login progress bar when the animation ends. INVISIBLE keeps the bar's space in the
 * layout.
 */
package trainer.callbacks;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.cymeno.treadmill.trainer.activity.LoginActivity;

public class LoginAnimatorEndListener extends AnimatorListenerAdapter {

  private final LoginActivity activity;

  public LoginAnimatorEndListener(LoginActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    super.onAnimationEnd(animation);
    activity.progressBar.setVisibility(View.INVISIBLE);
  }
}
