/*
 * Shows the add-classes progress bar when an animation ends, reading the bar through the
 * activity's public field and setting its opacity, tint and visibility in turn.
 */
package trainer.callbacks;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.View;

import com.cymeno.treadmill.trainer.activity.AddClassesActivity;

public class AddClassesProgressAnimListener extends AnimatorListenerAdapter {
    public final AddClassesActivity activity;

    public AddClassesProgressAnimListener(AddClassesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);

        // Opacity is reset to 1 first, so the bar shows fully whatever alpha it held before.
        activity.progressBar.setAlpha(1f);
        activity.progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor("#ffffff"), PorterDuff.Mode.SRC_IN);
        activity.progressBar.setVisibility(View.VISIBLE);
    }
}
