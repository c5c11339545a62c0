/*
 * Fills the two session chips on DailyWorkoutActivity from a training session response: remaining
 * is total minus booked, so 12 total and 5 booked shows Remaining Session : 7. Nothing changes
 * when the response fails or has no data, and a failed call shows the shared server error.
 */
package trainer.callbacks;

import com.cymeno.treadmill.trainer.activity.DailyWorkoutActivity;
import com.cymeno.treadmill.trainer.model.trainingsession.TrainingSessionResponse;

import io.reactivex.observers.DisposableSingleObserver;

public class TrainingSessionObserver extends DisposableSingleObserver {
  private final DailyWorkoutActivity activity;
  @Override public void onSuccess(Object o) {
    TrainingSessionResponse response=(TrainingSessionResponse) o;
    if (response.isSuccess() && response.getData()!=null){

      // The difference is not clamped, so more booked than total sessions shows a negative count.
      String remSessions=(response.getData().getTotalSessions() -response.getData().getBookedSessions())+"";
      String totalSes=(response.getData().getTotalSessions())+"";
      activity.binding.chipRemainingSession.setText(new StringBuilder("Remaining Session : ").append(remSessions).toString());
      activity.binding.chipTotalSession.setText(new StringBuilder("Total Session : ").append(totalSes).toString());
    }

  }

  public TrainingSessionObserver(DailyWorkoutActivity activity) {
    this.activity=activity;
  }

  @Override public void onError(Throwable e) {
    e.getMessage();
    app.core.ErrorHandler.showServerError(activity.getApplicationContext());
  }

}
