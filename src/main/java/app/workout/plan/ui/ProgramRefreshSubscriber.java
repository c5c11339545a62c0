/*
 * Takes the single result of a program request and dismisses the activity's progress dialog, if
 * one exists, on both the success and the error path. A successful response then triggers
 * loadPlans; an unsuccessful one shows a toast, and an error shows a short server error toast.
 */
package app.workout.plan.ui;

import android.widget.Toast;

import com.cymeno.treadmill.trainer.activity.newworkoutplan.AllWorkoutPlanActivity;
import com.cymeno.treadmill.trainer.model.response.Response;
import io.reactivex.observers.DisposableSingleObserver;

    /*Reloads the plans once the server reports success*/

public class ProgramRefreshSubscriber extends DisposableSingleObserver {
    public final AllWorkoutPlanActivity activity;

    public ProgramRefreshSubscriber(AllWorkoutPlanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Throwable throwable) {
        // The null check lets this run when no progress dialog was ever created.
        if (activity.progressDialog != null)
            activity.progressDialog.dismiss();
        Toast.makeText(
                activity,
                "Server Error",
                Toast.LENGTH_SHORT
        ).show();
    }

    @Override
    public void onSuccess(Object o) {
        Response response = (Response) o;
        if (activity.progressDialog != null)
            activity.progressDialog.dismiss();
        if (response.isSuccess()) {
            activity.loadPlans();
        } else {
            Toast.makeText(
                    activity,
                    "Something Went Wrong!",
                    Toast.LENGTH_SHORT
            ).show();
        }
    }
}
