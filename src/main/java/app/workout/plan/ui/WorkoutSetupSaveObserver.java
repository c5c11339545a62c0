/*
 * Finishes a save request for the setup activity. The saving dialog, if one exists, is dismissed
 * in every outcome. A successful response shows the server's message and closes the activity. An
 * unsuccessful response shows a generic toast and leaves the activity open. An error is handed to
 * ErrorHandler.
 */
package app.workout.plan.ui;

import android.widget.Toast;

import app.core.ErrorHandler;
import com.cymeno.treadmill.trainer.activity.newworkoutplan.WorkoutSetupActivity;
import com.cymeno.treadmill.trainer.model.response.Response;
import io.reactivex.observers.DisposableSingleObserver;

public class WorkoutSetupSaveObserver extends DisposableSingleObserver {
  public final WorkoutSetupActivity activity;

  public WorkoutSetupSaveObserver(WorkoutSetupActivity activity) {
    this.activity = activity;
  }

  @Override public void onSuccess(Object response) {

    // The observer is raw-typed, so the result must be a Response, or this cast throws.
    Response mResponse = (Response) response;
    if (activity.savingDialog != null) {
      activity.savingDialog.dismiss();
    }

    if (mResponse.isSuccess()) {
      // Concatenating with "" turns a null message into the text "null" instead of throwing.
      Toast.makeText(activity, "" + mResponse.getMessage(), Toast.LENGTH_SHORT)
          .show();
      activity.finish();
    } else {
      Toast.makeText(activity, "Something Went Wrong", Toast.LENGTH_SHORT).show();
    }
  }

  @Override public void onError(Throwable e) {
    if (activity.savingDialog != null) {
      activity.savingDialog.dismiss();
    }
    ErrorHandler.showServerError(activity.getApplicationContext());
  }
}
