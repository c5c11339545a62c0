/*
 * Handles the reply to updating an existing weekly workout, reading a generic Response. Success
 * shows a toast and finishes the activity, an unsuccessful response shows a failure toast, and an
 * error shows the shared server-error message.
 */
package app.ui.workoutplan;

import android.widget.Toast;

import com.cymeno.treadmill.trainer.activity.workoutplan.WeeklyWorkoutPlanActivity;
import com.cymeno.treadmill.trainer.model.response.Response;

import app.core.ErrorHandler;
import io.reactivex.observers.DisposableSingleObserver;

public class WorkoutUpdateCallback extends DisposableSingleObserver {
    public final WeeklyWorkoutPlanActivity activity;


    public WorkoutUpdateCallback(WeeklyWorkoutPlanActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onSuccess(Object o) {

        Response response = (Response) o;
        if (response.isSuccess()) {
            Toast.makeText(activity, "Workout Updated !", Toast.LENGTH_SHORT).show();
            // The screen closes only after the server confirms the update.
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
