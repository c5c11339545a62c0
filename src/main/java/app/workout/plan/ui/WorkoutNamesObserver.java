/*
 * Handles the single result of a workout-names request for its activity. The progress bar is
 * hidden in every outcome. A successful response shows the content and fills the list with a new
 * adapter over the returned data. An unsuccessful response only shows a toast. An error also hides
 * the content.
 */
package app.workout.plan.ui;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.workout.adapter.WorkoutAdapter;
import com.cymeno.treadmill.trainer.activity.newworkoutplan.WorkoutsNamesActivity;
import com.cymeno.treadmill.trainer.model.workoutplanner.workoutname.WorkoutNameResponse;
import io.reactivex.observers.DisposableSingleObserver;

public class WorkoutNamesObserver extends DisposableSingleObserver {
  public final WorkoutsNamesActivity activity;

  public WorkoutNamesObserver(WorkoutsNamesActivity activity) {
    this.activity = activity;
  }

  @Override public void onSuccess(Object response) {

    // The observer is raw-typed, so the result arrives as Object and must be a
    // WorkoutNameResponse, or this cast throws.
    WorkoutNameResponse mResponse = (WorkoutNameResponse) response;
    activity.workoutNamesBinding.progressBar.setVisibility(View.GONE);
    if (mResponse.isSuccess()) {

      activity.workoutNamesBinding.rootLayout.setVisibility(View.VISIBLE);

      // The adapter receives the activity's own selectedWorkouts list and is stored on the
      // activity, so the activity can reach it later.
      activity.workoutSelection =
          new WorkoutAdapter(mResponse.getData(), activity.getApplicationContext(), activity.selectedWorkouts);
      activity.workoutNamesBinding.workoutNameList.setLayoutManager(new LinearLayoutManager(activity.getApplicationContext()));
      activity.workoutNamesBinding.workoutNameList.setAdapter(activity.workoutSelection);
    } else {
      Toast.makeText(activity.getApplicationContext(), "Something Went Wrong", Toast.LENGTH_SHORT).show();
    }
  }

  @Override public void onError(Throwable e) {
    activity.workoutNamesBinding.progressBar.setVisibility(View.GONE);
    activity.workoutNamesBinding.rootLayout.setVisibility(View.GONE);
    Toast.makeText(activity.getApplicationContext(), "Server Error", Toast.LENGTH_SHORT).show();
  }
}
