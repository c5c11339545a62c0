package app.workout.plan.ui;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import app.feed.plan.PlanPlaceholder;
import com.cymeno.treadmill.trainer.activity.newworkoutplan.NewWorkoutPlanActivity;
import com.cymeno.treadmill.trainer.activity.newworkoutplan.WorkoutSetupActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Click handler on the workout bottom sheet. The sheet is dismissed before anything else happens.
 */
public final class WorkoutSetupClickListener implements View.OnClickListener
  {
    /**
     * Held by this listener, but onClick never reads it.
     */
    public PlanPlaceholder pendingEvent;
    public final NewWorkoutPlanActivity activity;
    public final BottomSheetDialog dialog;

    @Override
    public final void onClick(View it) {
      NewWorkoutPlanActivity activity = this.activity;
      Dialog dialog = this.dialog;
      dialog.dismiss();
      // The Intent is built and discarded; no extras beyond "type" are set.
      new Intent(activity, WorkoutSetupActivity.class).putExtra("type", 1);
      // The setup screen is never started; the click always ends in a NullPointerException.
      throw null;
    }

    public WorkoutSetupClickListener(NewWorkoutPlanActivity activity, BottomSheetDialog dialog) {
      this.activity = activity;
      this.dialog = dialog;
    }
  }
