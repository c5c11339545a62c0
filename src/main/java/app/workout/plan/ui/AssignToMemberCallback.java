/*
 * Reports the outcome of an asynchronous assign request to the share screen. If the response's
 * isSuccess() is true, a confirmation toast appears and the activity finishes; otherwise a failure
 * toast appears and the screen stays open. An error is logged at debug level and shown through the
 * shared server-error notice.
 */
package app.workout.plan.ui;

import android.util.Log;
import android.widget.Toast;

import app.core.ErrorHandler;

import com.cymeno.treadmill.trainer.activity.newworkoutplan.ShareWorkoutPlanActivity;
import com.cymeno.treadmill.trainer.model.workoutplanner.asssigntomember.AssignToMemnerResponse;
import io.reactivex.observers.DisposableSingleObserver;

public class AssignToMemberCallback extends DisposableSingleObserver {

    public final ShareWorkoutPlanActivity activity;

    public AssignToMemberCallback(ShareWorkoutPlanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object o) {
        // The cast assumes the Single emits an AssignToMemnerResponse; any other payload throws
        // ClassCastException.
        AssignToMemnerResponse response = (AssignToMemnerResponse) o;
        if (response.isSuccess()) {
            Toast.makeText(activity, "Assigned To member !", Toast.LENGTH_SHORT).show();
            activity.finish();
        } else {
            Toast.makeText(activity, "Something Went Wrong!", Toast.LENGTH_SHORT).show();
        }
    }
    @Override
    public void onError(Throwable e) {
        Log.d("kkkk", e.getMessage() + "");
        e.getMessage();
        ErrorHandler.showServerError(activity.getApplicationContext());
    }
}
