/*
 * Receives the single result of an assign-to-member request. If the response reports success, it
 * shows a confirmation toast and finishes the activity; otherwise it shows a failure toast. Any
 * error shows the shared server error through ErrorHandler, using the application context.
 */
package app.workout.plan.ui;

import android.widget.Toast;

import app.core.ErrorHandler;
import com.cymeno.treadmill.trainer.activity.newworkoutplan.AllWorkoutPlanActivity;
import com.cymeno.treadmill.trainer.model.workoutplanner.asssigntomember.AssignToMemnerResponse;
import io.reactivex.observers.DisposableSingleObserver;

public class AssignWorkoutSubscriber extends DisposableSingleObserver {

    public final AllWorkoutPlanActivity activity;

    public AssignWorkoutSubscriber(AllWorkoutPlanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object o) {
        // The observer is raw and receives Object, so a response of any other type makes this cast
        // throw ClassCastException.
        AssignToMemnerResponse response = (AssignToMemnerResponse) o;
        if (response.isSuccess()) {
            Toast.makeText(
                    activity,
                    "Assigned To member !",
                    Toast.LENGTH_SHORT
            ).show();
            activity.finish();
        } else {
                Toast.makeText(
                    activity,
                    "Something Went Wrong!",
                    Toast.LENGTH_SHORT
            ).show();
        }
    }

    @Override
    public void onError(Throwable throwable) {
            throwable.getMessage();

            ErrorHandler.showServerError(activity.getApplicationContext());

    }
}
