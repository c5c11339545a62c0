/*
 * Sets each animated integer value as the login button container's width in pixels, so a value of
 * 300 gives a width of 300, then requests a layout so the new width takes effect. The animator
 * must produce Integer values for the cast to succeed.
 */
package trainer.callbacks;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

import com.cymeno.treadmill.trainer.activity.LoginActivity;

public class LoginWidthAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
  private final LoginActivity activity;

  public LoginWidthAnimatorListener(LoginActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onAnimationUpdate(ValueAnimator animation) {
    int val = (Integer) animation.getAnimatedValue();
    ViewGroup.LayoutParams layoutParams = activity.loginButtonContainer.getLayoutParams();
    layoutParams.width = val;
    activity.loginButtonContainer.requestLayout();
  }
}
