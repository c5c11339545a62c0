/*
 * Forwards a click on the treadmill exercise screen's back control to the activity's
 * onBackPressed, so it acts like the system back button.
 */
package trainer.callbacks;

import android.view.View;

import com.cymeno.treadmill.trainer.activity.ExerciseTreadMillActivity;

public final class ExerciseBackClickListener implements View.OnClickListener {
    public final ExerciseTreadMillActivity activity;

    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
    }

    public ExerciseBackClickListener(ExerciseTreadMillActivity activity) {
        this.activity = activity;
    }
}
