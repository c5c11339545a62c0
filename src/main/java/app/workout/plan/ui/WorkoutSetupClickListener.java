/*
 * Closes the given bottom sheet and then opens WorkoutSetupActivity with type 1 as an extra. It
 * holds the activity and the sheet as final fields set by the constructor, plus a public mutable
 * pendingEvent field of type PlanPlaceholder.
 */
package app.workout.plan.ui;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import app.feed.plan.PlanPlaceholder;
import com.cymeno.treadmill.trainer.activity.newworkoutplan.NewWorkoutPlanActivity;
import com.cymeno.treadmill.trainer.activity.newworkoutplan.WorkoutSetupActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class WorkoutSetupClickListener implements View.OnClickListener
  {
    public PlanPlaceholder pendingEvent;
    public final NewWorkoutPlanActivity activity;
    public final BottomSheetDialog dialog;

    @Override
    public final void onClick(View it) {
      NewWorkoutPlanActivity activity = this.activity;
      // Reading the sheet as a Dialog is enough here, since only dismiss is called on it.
      Dialog dialog = this.dialog;
      dialog.dismiss();
      // The setup screen is started for the activity's current day and program, which it saves to.
      activity.startActivity(new Intent(activity, WorkoutSetupActivity.class).putExtra("type", 1)
          .putExtra("day", activity.currentDay).putExtra("program_info", activity.programInfo));
    }

    public WorkoutSetupClickListener(NewWorkoutPlanActivity activity, BottomSheetDialog dialog) {
      this.activity = activity;
      this.dialog = dialog;
    }
  }
