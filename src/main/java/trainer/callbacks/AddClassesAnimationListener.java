/*
 * Drives the button layout's width animation: on each animator frame the current integer value
 * becomes the layout's width in pixels.
 */
package trainer.callbacks;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

import com.cymeno.treadmill.trainer.activity.AddClassesActivity;

public class AddClassesAnimationListener implements ValueAnimator.AnimatorUpdateListener {

    public final AddClassesActivity activity;

    public AddClassesAnimationListener(AddClassesActivity activity) {

        this.activity = activity;

    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {

        int value = (int) animator.getAnimatedValue();
        ViewGroup.LayoutParams layoutParams = activity.buttonLayout.getLayoutParams();
        layoutParams.width = value;
        // Changing the params alone does not resize the view; requestLayout applies the new width.
        activity.buttonLayout.requestLayout();
    }

}
