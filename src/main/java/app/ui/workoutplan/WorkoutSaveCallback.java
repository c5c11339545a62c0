/*
 * Handles the reply to saving a new weekly workout. A successful response shows a toast and
 * finishes the activity. An unsuccessful one shows a failure toast and keeps the screen open. Any
 * error shows the shared server-error message.
 */
package app.ui.workoutplan;

import android.widget.Toast;

import com.cymeno.treadmill.trainer.activity.workoutplan.WeeklyWorkoutPlanActivity;
import com.cymeno.treadmill.trainer.model.workoutplanner.createworkout.SentWeeklyWorkoutResponse;

import app.core.ErrorHandler;
import io.reactivex.observers.DisposableSingleObserver;

public class WorkoutSaveCallback extends DisposableSingleObserver {
    public final WeeklyWorkoutPlanActivity activity;


    public WorkoutSaveCallback(WeeklyWorkoutPlanActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onSuccess(Object o) {

        SentWeeklyWorkoutResponse response = (SentWeeklyWorkoutResponse) o;
        if (response.isSuccess()) {
            Toast.makeText(activity, "Workout Saved !", Toast.LENGTH_SHORT).show();
            // The screen closes only after the server confirms the save.
            activity.finish();
        } else {
            Toast.makeText(activity, "Something Went Wrong!", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onError(Throwable e1) {

        e1.getMessage();
        ErrorHandler.showServerError(activity.getApplicationContext());
    }
}
