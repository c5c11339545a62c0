/*
 * Handles the single result of a create-program request. On success it starts
 * NewWorkoutPlanActivity with the returned data as program_info and type 0. An error and an
 * unsuccessful response both show the same server error message.
 */
package app.workout.plan.ui;

import android.content.Intent;

import app.core.ErrorHandler;
import com.cymeno.treadmill.trainer.activity.newworkoutplan.AllWorkoutPlanActivity;
import com.cymeno.treadmill.trainer.activity.newworkoutplan.NewWorkoutPlanActivity;
import com.cymeno.treadmill.trainer.model.newworkoutplan.CreateProgramResponse;
import io.reactivex.observers.DisposableSingleObserver;

    /*Opens the new plan screen for the created program*/

public class CreateProgramSubscriber extends DisposableSingleObserver {
    public final AllWorkoutPlanActivity activity;

    public CreateProgramSubscriber(AllWorkoutPlanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Throwable e) {
        ErrorHandler.showServerError(activity.getApplicationContext());
    }

    @Override
    public void onSuccess(Object o) {
        // The raw observer receives Object, so a response of any other type fails this cast.
        CreateProgramResponse res = (CreateProgramResponse) o;
        if (res.isSuccess()) {
            // The intent is built with the application context but started through the activity.
            activity.startActivity(new Intent(activity.getApplicationContext(),
                    NewWorkoutPlanActivity.class)
                    .putExtra("program_info", res.getData()).
                            putExtra("type", 0));
        } else {
            ErrorHandler.showServerError(activity.getApplicationContext());
        }
    }
}
