/*
 * Dismisses the bottom sheet and opens WorkoutSetupActivity with type 1, the activity's current
 * day and its program info as extras. The day and the program are read when the click happens, not
 * when the listener is built.
 */
package app.workout.plan.ui;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.cymeno.treadmill.trainer.activity.newworkoutplan.NewWorkoutPlanActivity;
import com.cymeno.treadmill.trainer.activity.newworkoutplan.WorkoutSetupActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class StartWorkoutSetupListener implements View.OnClickListener
  {
    public final NewWorkoutPlanActivity activity;
    public final BottomSheetDialog dialog;

    @Override
    public final void onClick(View it) {
      NewWorkoutPlanActivity activity = this.activity;
      Dialog dialog = this.dialog;
      dialog.dismiss();
      Intent intent = (new Intent(activity, WorkoutSetupActivity.class)).putExtra("type", 1).putExtra("day", activity.currentDay);
      // putExtra returns the same Intent, so this reassignment keeps the same object.
      intent = intent.putExtra("program_info", activity.programInfo);
      activity.startActivity(intent);
    }

    public StartWorkoutSetupListener(NewWorkoutPlanActivity activity, BottomSheetDialog dialog) {
      this.activity = activity;
      this.dialog = dialog;
    }
  }
