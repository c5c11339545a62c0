/*
 * Receives one member lookup result. When the response reports success, its data becomes
 * ExerciseGroupActivity's member; an unsuccessful response leaves the field unchanged, and a
 * failed call shows the shared server error.
 */
package trainer.callbacks;

import com.cymeno.treadmill.trainer.activity.ExerciseGroupActivity;
import com.cymeno.treadmill.trainer.model.member.SingleMemberResponse;

import io.reactivex.observers.DisposableSingleObserver;

public class ExerciseGroupMemberObserver extends DisposableSingleObserver {

  private final ExerciseGroupActivity activity;

  public ExerciseGroupMemberObserver(ExerciseGroupActivity activity) {
    this.activity = activity;
  }

  @Override public void onSuccess(Object parent) {
    SingleMemberResponse response = (SingleMemberResponse) parent;
    if (response.isSuccess()) {
      activity.member = response.getData();
    }
  }

  @Override public void onError(Throwable t) {
    t.getMessage();
    app.core.ErrorHandler.showServerError(activity.getApplicationContext());
  }
}
