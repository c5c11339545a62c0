/*
 * Confirm listener whose click does nothing; its constructor ignores the activity it receives.
 */
package app.ui.workoutpref;

import com.cymeno.treadmill.trainer.aa.WorkoutPrefActivity;

import e.h.a.a.dialog.ConfirmListener;

public class NoOpWorkoutCallback implements ConfirmListener {
    @Override
    public void onClick() {
    }

    public NoOpWorkoutCallback(WorkoutPrefActivity activity) {
    }
}
