/*
 * Animation listener whose onAnimationEnd only calls the superclass. The LoginActivity argument is
 * not kept.
 */
package trainer.callbacks;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.cymeno.treadmill.trainer.activity.LoginActivity;

public class LoginAnimationStartListener extends AnimatorListenerAdapter {

    public LoginAnimationStartListener(LoginActivity loginActivity)
    {

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
    }
}
