/*
 * Handles the plan-name step on FitnessTestPlanNameActivity. Progress is dismissed in every
 * outcome. A successful response opens FitnessTestSetupActivity. Both a failed response and an
 * error show the server-error message, and the user stays on this screen.
 */
package app.fitnesstest.x2;

import android.content.Intent;

import com.cymeno.treadmill.trainer.activity.fitnesstest.FitnessTestPlanNameActivity;
import com.cymeno.treadmill.trainer.activity.fitnesstest.FitnessTestSetupActivity;
import com.cymeno.treadmill.trainer.model.fitnesstest.DataItem;
import com.cymeno.treadmill.trainer.model.response.Response;

import app.core.ErrorHandler;
import io.reactivex.observers.DisposableSingleObserver;

public class PlanNameNextObserver extends DisposableSingleObserver {

    public final FitnessTestPlanNameActivity activity;

    public PlanNameNextObserver(FitnessTestPlanNameActivity activity) {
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
        if (response.isSuccess()) {
            // The setup screen gets an empty DataItem as program_info and type 0. finish is not
            // called, so this activity stays beneath it.
            activity.startActivity(
                    new Intent(activity.getApplicationContext(), FitnessTestSetupActivity.class)
                            .putExtra("program_info", new DataItem())
                            .putExtra("type", 0)
            );
        } else {
            ErrorHandler.showServerError(activity.getApplicationContext());
        }
    }
}
