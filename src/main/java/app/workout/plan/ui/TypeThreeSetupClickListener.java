package app.workout.plan.ui;

import android.content.Intent;
import android.view.View;

import com.cymeno.treadmill.trainer.activity.newworkoutplan.NewWorkoutPlanActivity;
import com.cymeno.treadmill.trainer.activity.newworkoutplan.WorkoutSetupActivity;

/**
 * Dismisses the bottom sheet and opens workout setup with type 3 for the current day and program.
 */
public class TypeThreeSetupClickListener implements View.OnClickListener {
    /**
     * Reference to the host {@link NewWorkoutPlanActivity} used to access
     * application context and to navigate/start activities related to workout
     * exercise setup. This field is final.
     */
    public final NewWorkoutPlanActivity activity;
    /**
     * Bottom sheet dialog that is dismissed before the setup screen opens.
     * This reference allows the click listener to dismiss the active sheet
     * paired with the activity while starting the exercise setup screen. */
    public final com.google.android.material.bottomsheet.BottomSheetDialog dialog;

    public TypeThreeSetupClickListener(NewWorkoutPlanActivity activity, com.google.android.material.bottomsheet.BottomSheetDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The sheet is closed first so it does not stay on screen when returning from setup.
        dialog.dismiss();
        // Same as the type 2 listener except for the "type" extra, which the setup screen reads to
        // choose its flow.
        activity.startActivity(new Intent(activity, WorkoutSetupActivity.class).putExtra("type", 3).putExtra("day", activity.currentDay).putExtra("program_info", activity.programInfo));
    }
}
