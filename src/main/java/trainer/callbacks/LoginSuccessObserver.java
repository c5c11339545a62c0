/*
 * On a successful login, plays a circular reveal of the login activity's reveal view from the
 * centre of the login button and fades out the progress bar. It then opens MainActivity and
 * finishes the login activity straight away, without waiting for either animation to end. The
 * reveal lasts 350 ms and the fade 200 ms, each with its own listener. A login error shows the
 * shared server error instead.
 */
package trainer.callbacks;

import android.animation.Animator;
import android.content.Intent;
import android.view.View;
import android.view.ViewAnimationUtils;

import app.core.ErrorHandler;
import com.cymeno.treadmill.trainer.activity.LoginActivity;
import com.cymeno.treadmill.trainer.activity.MainActivity;
import io.reactivex.observers.DisposableSingleObserver;

public class LoginSuccessObserver extends DisposableSingleObserver {

    public final LoginActivity activity;

    @Override
    public void onSuccess(Object response) {
        activity.loginButtonContainer.setElevation(0f);
        // The reveal view is made visible before its size is read, and the reveal animates from
        // this state.
        activity.revealView.setVisibility(View.VISIBLE);
        int width = activity.revealView.getWidth();
        int height = activity.revealView.getHeight();
        // Centre of the button is its position plus half its size; for example, x 100 and size 60
        // give 130.
        float buttonCX = activity.loginButtonContainer.getX() + (activity.getButtonSize() / 2);
        float buttonCY = activity.loginButtonContainer.getY() + (activity.getButtonSize() / 2);
        // The end radius is 1.2 times the larger side. A 1080x1920 view ends at radius 2304, which
        // is beyond its diagonal of about 2203, so the corners are covered.
        float finalRadius =
                Math.max(width, height) * 1.2f;
        // The circle starts at a radius equal to the full button size rather than at zero.
        Animator revealAnimator = ViewAnimationUtils.createCircularReveal(
                activity.revealView,
                (int) buttonCX,
                (int) buttonCY,
                activity.getButtonSize(),
                finalRadius
        );
        revealAnimator.setDuration(350);
        revealAnimator.addListener(new LoginAnimationListener(activity));
        revealAnimator.start();
        activity.progressBar.animate().alpha(0f).setDuration(200).setListener(new LoginAnimationStartListener(activity)).start();
        Intent intentHome = new Intent(activity, MainActivity.class);
        activity.startActivity(intentHome);
        activity.finish();
    }

    public LoginSuccessObserver(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Throwable error) {
        error.getMessage();
        ErrorHandler.showServerError(activity.getApplicationContext());
    }

}
