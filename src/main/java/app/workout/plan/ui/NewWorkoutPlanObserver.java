package app.workout.plan.ui;

import android.widget.Toast;

import com.cymeno.treadmill.trainer.activity.newworkoutplan.NewWorkoutPlanActivity;
import com.cymeno.treadmill.trainer.model.response.Response;

import io.reactivex.observers.DisposableSingleObserver;

/**
 * Observer that receives the response of a request started from the
 * {@link NewWorkoutPlanActivity} and updates the UI accordingly. It handles success and error
 * cases by showing toast messages and reloading the day workouts when successful.
 */
public class NewWorkoutPlanObserver extends DisposableSingleObserver {
    /**
     * Host Activity instance to perform UI updates and to reload data. This
     * reference is required to access the activity's views and methods like
     * {@link NewWorkoutPlanActivity#loadDayWorkouts(int)}.
     */
    public final NewWorkoutPlanActivity activity;

    public NewWorkoutPlanObserver(NewWorkoutPlanActivity activity) {
        this.activity = activity;
    }

    /**
     * Handles the error by hiding the progress dialog (if any)
     * and displaying a generic error message.
     *
     * @param e Throwable containing the error information
     */
    @Override
    public void onError(Throwable e) {
        // The progress dialog may never have been created, so it is checked before dismissing; the
        // error toast is shown either way.
        if (activity.progressDialog != null) {
            activity.progressDialog.dismiss();
        }
        Toast.makeText(activity, "Something Went Wrong", Toast.LENGTH_SHORT).show();
    }

    /**
     * Handles the {@link Response} delivered by the request. If the response
     * indicates success, the progress dialog is dismissed, the current day's
     * workouts are reloaded and the response message is shown. Otherwise the
     * progress dialog is dismissed and the message is shown; if there is no
     * progress dialog the call returns early without showing anything.
     */
    @Override
    public void onSuccess(Object t) {
        // The cast throws ClassCastException if the stream emits anything other than a Response.
        Response response = (Response) t;

        if (response.isSuccess()) {
            if (activity.progressDialog != null) {
                activity.progressDialog.dismiss();
            }

            // Reload the workouts of the current day.
            activity.loadDayWorkouts(activity.currentDay);

            // Prefixing an empty string turns a null message into the text "null" instead of
            // passing null to makeText.
            Toast.makeText(activity, "" + response.getMessage(), Toast.LENGTH_SHORT).show();

        } else {
            // Unlike the success branch, a failure with no progress dialog returns here and shows
            // no message at all.
            if (activity.progressDialog == null) {
                return;
            }

            activity.progressDialog.dismiss();

            Toast.makeText(activity, "" + response.getMessage(), Toast.LENGTH_SHORT).show();

        }
    }
}
