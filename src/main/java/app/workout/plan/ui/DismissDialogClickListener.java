package app.workout.plan.ui;

import android.view.View;

import com.cymeno.treadmill.trainer.activity.newworkoutplan.NewWorkoutPlanActivity;

/**
 * Simple click listener used to dismiss dialogs displayed from the
 * {@link NewWorkoutPlanActivity}. Each instance holds a reference to the host
 * activity that owns the dialog so it can dismiss the activity's dialog
 */
public class DismissDialogClickListener implements View.OnClickListener {

    /**
     * Host activity instance that provides the dialog to dismiss.
     * This reference is supplied when the listener is created and is used to
     * access the {@code duplicateDialog} variable so the dialog can be closed
     * from the click handler.
     */
    public final NewWorkoutPlanActivity activity;

    public DismissDialogClickListener(NewWorkoutPlanActivity activity) {
        // Get active instance in order to access ui and other info
        this.activity = activity;
    }

    /**
     * duplicateDialog is dismissed without a null check, so this listener must only be attached
     * while that dialog exists.
     */
    @Override
    public void onClick(View v) {
        // Dismiss the active dialog
        activity.duplicateDialog.dismiss();
    }
}
