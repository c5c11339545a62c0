/*
 * When the attached animation ends, hides the activity's progress bar; INVISIBLE keeps the bar's
 * space in the layout, unlike GONE.
 */
package trainer.callbacks;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.cymeno.treadmill.trainer.activity.AddClassesActivity;

public class AddClassesAnimatorEndListener extends AnimatorListenerAdapter {

    public final AddClassesActivity activity;

    public AddClassesAnimatorEndListener(AddClassesActivity activity) {


        this.activity = activity;

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);

        activity.progressBar.setVisibility(View.INVISIBLE);

    }

}
