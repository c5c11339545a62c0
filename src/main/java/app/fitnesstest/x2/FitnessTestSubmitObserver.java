/*
 * Completes a fitness test submission. In every outcome, any existing progress dialog is dismissed
 * first. A successful response shows a confirmation and closes FitnessTestActivity. A failed
 * response shows a toast and leaves the screen open, and an error shows the server-error message.
 */
package app.fitnesstest.x2;

import android.widget.Toast;

import com.cymeno.treadmill.trainer.activity.fitnesstest.FitnessTestActivity;
import com.cymeno.treadmill.trainer.model.response.Response;

import app.core.ErrorHandler;
import io.reactivex.observers.DisposableSingleObserver;

public class FitnessTestSubmitObserver extends DisposableSingleObserver {

    public final FitnessTestActivity activity;

    public FitnessTestSubmitObserver(FitnessTestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Throwable e) {
        // The null check lets this run when no dialog was ever created.
        if (activity.progressDialog != null) {
            activity.progressDialog.dismiss();
        }
        String message = e.getMessage();
        ErrorHandler.showServerError(activity.getApplicationContext());
    }

    @Override
    public void onSuccess(Object o) {
        Response response = (Response) o;
        // Dismissed before the toast, so the dialog does not stay above the message or the closing
        // screen.
        if (activity.progressDialog != null) {
            activity.progressDialog.dismiss();
        }
        if (response.isSuccess()) {
            Toast.makeText(activity, "Test Submitted Successfully !", Toast.LENGTH_SHORT).show();
            activity.finish();
        } else {
            Toast.makeText(activity, "Something Went Wrong !", Toast.LENGTH_SHORT).show();
        }
    }
}
