/*
 * Handles the Response to a request made from MemberWorkoutSetupActivity. In every outcome it
 * first closes the activity's progress dialog if one exists. A successful Response toasts the
 * server message and leaves the screen through onBackPressed. An unsuccessful one shows a fixed
 * message and stays, and an error goes to ErrorHandler.showServerError.
 */
package app.workout.plan.adapter;

import android.app.ProgressDialog;
import android.widget.Toast;

import com.cymeno.treadmill.trainer.activity.newworkoutplan.member.MemberWorkoutSetupActivity;
import com.cymeno.treadmill.trainer.model.response.Response;

import app.core.ErrorHandler;
import app.util.StringHelper;
import io.reactivex.observers.DisposableSingleObserver;

public class WorkoutSaveCallback extends DisposableSingleObserver {
    public final MemberWorkoutSetupActivity activity;

    public WorkoutSaveCallback(MemberWorkoutSetupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        // A result that is not a Response throws ClassCastException here, before the dialog is
        // closed.
        Response response = (Response) result;
        ProgressDialog dialog = activity.progressDialog;
        if (dialog != null) {
            dialog.dismiss();
        }

        if (response.isSuccess()) {
            Toast.makeText(activity, StringHelper.builder("").append(response.getMessage()).toString(), Toast.LENGTH_SHORT).show();
            // onBackPressed runs the activity's back handling, which is how a successful save
            // leaves the setup screen.
            activity.onBackPressed();
        } else {
            // On failure the server's message is not shown, only this fixed text.
            Toast.makeText(activity, "Something Went Wrong", Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void onError(Throwable error) {
        ProgressDialog dialog = activity.progressDialog;
        if (dialog != null) {
            dialog.dismiss();
        }

        ErrorHandler.showServerError(activity.getApplicationContext());
    }

}
