/*
 * Loads workout types for the trainer profile into the fragment's pendingRequests map, keyed by
 * type id, with the workout type as the value.
 */
package app.trainer.ui;

import android.widget.Toast;

import com.cymeno.treadmill.trainer.model.workouttypes.WorkoutTypesResponse;

import java.util.HashMap;

import app.core.ErrorHandler;

import io.reactivex.observers.DisposableSingleObserver;

public class WorkoutTypesObserver extends DisposableSingleObserver {
    public final TrainerProfileFragment host;

    public WorkoutTypesObserver(TrainerProfileFragment trainerProfileFragment) {
        this.host = trainerProfileFragment;
    }

    @Override
    public void onError(Throwable th) {
        th.getMessage();
        ErrorHandler.showServerError(this.host.activity);
    }

    @Override
    public void onSuccess(Object obj) {
        WorkoutTypesResponse workoutTypesResponse = (WorkoutTypesResponse) obj;
        if (workoutTypesResponse.isSuccess()) {
            // Each successful reply replaces the map with a fresh one, so types missing from the
            // new list do not remain; if an id appears twice, the later entry's type wins.
            this.host.pendingRequests = new HashMap();
            for (int i = 0; i < workoutTypesResponse.getData().size(); i++) {
                this.host.pendingRequests.put(workoutTypesResponse.getData().get(i).getId(), workoutTypesResponse.getData().get(i).getWorkoutType());
            }
            return;
        }
        // A reply that reports failure leaves the previous map untouched and shows a toast.
        Toast.makeText(this.host.activity, "Something Went Wrong !", Toast.LENGTH_SHORT).show();
    }
}
