/*
 * Handles the single result of a share request from ShareWorkoutPlanActivity. A successful
 * Response shows the same "Assigned To member !" toast and finishes the activity; an unsuccessful
 * one shows a failure toast and the screen stays open. Errors are logged at debug level and shown
 * through the shared server-error notice.
 */
package app.workout.plan.ui;

import android.util.Log;
import android.widget.Toast;

import app.core.ErrorHandler;

import com.cymeno.treadmill.trainer.activity.newworkoutplan.ShareWorkoutPlanActivity;
import com.cymeno.treadmill.trainer.model.response.Response;
import io.reactivex.observers.DisposableSingleObserver;

public class ShareWorkoutPlanCallback extends DisposableSingleObserver {

    public final ShareWorkoutPlanActivity activity;

    public ShareWorkoutPlanCallback(ShareWorkoutPlanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object o) {
        // Any emitted object that is not a Response throws ClassCastException here.
        Response response = (Response) o;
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
