/*
 * Handles a plan-name submission on FitnessTestPlanNameActivity. It dismisses progress and reloads
 * the plans whether or not the response succeeded. It then shows the server's message on success
 * or a generic toast on failure. An error shows the server-error message without reloading.
 */
package app.fitnesstest.x2;

import android.widget.Toast;

import com.cymeno.treadmill.trainer.activity.fitnesstest.FitnessTestPlanNameActivity;
import com.cymeno.treadmill.trainer.model.response.Response;

import app.core.ErrorHandler;
import io.reactivex.observers.DisposableSingleObserver;

public class PlanNameSubmitObserver extends DisposableSingleObserver {

    public final FitnessTestPlanNameActivity activity;

    public PlanNameSubmitObserver(FitnessTestPlanNameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Throwable e) {
        activity.dismissProgress();
        ErrorHandler.showServerError(activity.getApplicationContext());
    }

    @Override
    public void onSuccess(Object o) {
        Response response = (Response) o;
        activity.dismissProgress();
        activity.loadPlans();
        if (response.isSuccess()) {
            // Adding to an empty string turns a null message into the text null instead of
            // throwing.
            Toast.makeText(activity, "" + response.getMessage(), Toast.LENGTH_SHORT).show();
        } else {
            activity.dismissProgress();
           Toast.makeText(activity, "Something Went Wrong", Toast.LENGTH_SHORT).show();
        }
    }
}
