/*
 * Handles a Response for MemberWorkoutSetupActivity in the same steps as WorkoutSaveCallback. The
 * activity's progress dialog is closed first on every path. A successful Response toasts the
 * server message before leaving. A failed one gets a fixed message, and an error is passed to
 * ErrorHandler.
 */
package app.workout.plan.adapter;

import android.app.ProgressDialog;
import android.widget.Toast;

import com.cymeno.treadmill.trainer.activity.newworkoutplan.member.MemberWorkoutSetupActivity;
import com.cymeno.treadmill.trainer.model.response.Response;

import app.core.ErrorHandler;
import app.util.StringHelper;
import io.reactivex.observers.DisposableSingleObserver;

/**
 * Observador da resposta que fecha o diálogo de progresso e, em caso de sucesso, volta à tela anterior.
 */
public class WorkoutSetupCallback extends DisposableSingleObserver {
    public final MemberWorkoutSetupActivity activity;

    public WorkoutSetupCallback(MemberWorkoutSetupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Throwable error) {
        ProgressDialog dialog = activity.progressDialog;
        if (dialog != null) {
            dialog.dismiss();
        }

        // The application context is passed, so the error report does not depend on the activity's
        // own context.
        ErrorHandler.showServerError(activity.getApplicationContext());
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
            activity.onBackPressed();
        } else {
            // On failure the server's message is dropped in favour of this fixed text, and the
            // screen stays open.
            Toast.makeText(activity, "Something Went Wrong", Toast.LENGTH_SHORT).show();
        }

    }

}
