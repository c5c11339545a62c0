/*
 * Dismisses the activity's current dialog on click; the dialog is read from the activity at click
 * time, not captured at construction.
 */
package app.ui.workoutplan;

import android.view.View;

import com.cymeno.treadmill.trainer.activity.workoutplan.WeeklyWorkoutPlanActivity;

public class CancelClickListener implements View.OnClickListener {

    public final WeeklyWorkoutPlanActivity activity;


    public CancelClickListener(WeeklyWorkoutPlanActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

        activity.dialog.dismiss();
    }
}
