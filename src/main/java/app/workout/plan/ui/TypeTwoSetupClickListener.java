package app.workout.plan.ui;

import android.content.Intent;
import android.view.View;

import com.cymeno.treadmill.trainer.activity.newworkoutplan.NewWorkoutPlanActivity;
import com.cymeno.treadmill.trainer.activity.newworkoutplan.WorkoutSetupActivity;

/**
 * Dismisses the bottom sheet and opens the workout setup with type 2 for the
 * current day.
 */
public class TypeTwoSetupClickListener implements View.OnClickListener {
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

    public TypeTwoSetupClickListener(NewWorkoutPlanActivity activity, com.google.android.material.bottomsheet.BottomSheetDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The sheet is dismissed before the setup screen starts, so it is not left open behind it.
        dialog.dismiss();
        // Type 2 tells the setup screen which flow to open; the current day and program info go
        // along so it edits the right day.
        activity.startActivity(new Intent(activity, WorkoutSetupActivity.class).putExtra("type", 2).putExtra("day", activity.currentDay).putExtra("program_info", activity.programInfo));
    }
}
