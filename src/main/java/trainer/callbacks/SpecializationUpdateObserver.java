/*
 * Reports the result of a specialization update on OnlineWorkoutLanguageActivity with a toast: a
 * confirmation when the response says success and a generic failure message otherwise. A failed
 * call shows the shared server error instead. No activity state is changed.
 */
package trainer.callbacks;

import android.widget.Toast;

import com.cymeno.treadmill.trainer.activity.OnlineWorkoutLanguageActivity;
import com.cymeno.treadmill.trainer.model.response.Response;

import io.reactivex.observers.DisposableSingleObserver;

public class SpecializationUpdateObserver extends DisposableSingleObserver {

  private final OnlineWorkoutLanguageActivity activity;


  @Override public void onSuccess(Object o) {
    Response response = (Response) o;
    if (response.isSuccess()) {
      Toast.makeText(activity, "Your Specialization Updated", Toast.LENGTH_SHORT).show();
    } else {
      Toast.makeText(activity, "Something Went Wrong", Toast.LENGTH_SHORT).show();
    }
  }

  public SpecializationUpdateObserver(OnlineWorkoutLanguageActivity activity) {
    this.activity = activity;
  }

  @Override public void onError(Throwable e) {
    e.getMessage();
    app.core.ErrorHandler.showServerError(activity.getApplicationContext());
  }
}
