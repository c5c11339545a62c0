/*
 * On every animator frame, copies the animated integer into the button layout's width, so the
 * layout grows or shrinks with the animation.
 */
package trainer.callbacks;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

import com.cymeno.treadmill.trainer.activity.AddClassesActivity;

public class AddClassesAnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final AddClassesActivity activity;

    public AddClassesAnimationUpdateListener(AddClassesActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {

        // The cast assumes an animator built from int values; a float animator would throw
        // ClassCastException here.
        int value = (int) animator.getAnimatedValue();
        ViewGroup.LayoutParams layoutParams = activity.buttonLayout.getLayoutParams();
        layoutParams.width = value;
        activity.buttonLayout.requestLayout();
    }
}
