/*
 * Starts CreateWorkoutActivity for one day of the weekly plan. First it copies the picked category
 * onto the details object and closes the dialog. The category id and name come from the activity's
 * selectedDay and title, which WorkoutCategoryClickListener sets when a category is tapped.
 */
package app.ui.workoutplan;

import android.content.Intent;
import android.view.View;

import com.cymeno.treadmill.trainer.activity.workoutplan.CreateWorkoutActivity;
import com.cymeno.treadmill.trainer.activity.workoutplan.WeeklyWorkoutPlanActivity;
import com.cymeno.treadmill.trainer.model.workoutplanner.createworkout.WeeklyWorkoutDetails;

public class CreateWorkoutClickListener implements View.OnClickListener {

    public final WeeklyWorkoutPlanActivity activity;
    public final WeeklyWorkoutDetails details;
    /**
     * Index into the activity's workoutDetails whose workouts are passed to the new screen.
     */
    public final int index;


    public CreateWorkoutClickListener(WeeklyWorkoutPlanActivity activity, WeeklyWorkoutDetails details, int index) {

        this.activity = activity;
        this.details = details;
        this.index = index;
    }

    @Override
    public void onClick(View view) {

        details.setWorkoutCategoryId(activity.selectedDay);
        details.setWorkoutCategoryName(activity.title);
        activity.dialog.dismiss();
        // With no workout details loaded, null goes in as the workouts; otherwise the workouts at
        // this listener's index are passed.
        Intent intent = CreateWorkoutActivity.createIntent(
                activity.getApplicationContext(),
                details,
                activity.workoutDetails.size() == 0 ? null : activity.workoutDetails.get(index)
                        .getWorkouts(),
                activity.mode
        );
        // Request code 1 identifies this launch when its result returns to the activity.
        activity.startActivityForResult(intent, 1);
    }
}
