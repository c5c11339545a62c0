/*
 * Loads workout types for the add-classes screen, then starts the next request. On success it maps
 * each type id to its name, and when a class is being edited it looks up that class's type id by
 * name. It then fetches the trainer's classes on an IO thread with up to ten retries, handing them
 * to TrainerClassesCallback on the main thread. A rejected response shows a toast and a failed
 * request shows the server error; neither fetches classes.
 */
package trainer.callbacks;

import android.widget.Toast;

import app.core.ErrorHandler;
import com.cymeno.treadmill.trainer.activity.AddClassesActivity;
import com.cymeno.treadmill.trainer.model.workouttypes.WorkoutTypesResponse;

import io.reactivex.observers.DisposableSingleObserver;

import java.util.HashMap;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class WorkoutTypesCallback extends DisposableSingleObserver {

    public final AddClassesActivity activity;

    public WorkoutTypesCallback(AddClassesActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onSuccess(Object o) {

        WorkoutTypesResponse response = (WorkoutTypesResponse) o;

        if (response.isSuccess()){

            // Each success replaces the map with a fresh one, so entries from an earlier load are
            // not mixed in.
            activity.workoutTypes = new HashMap<>();

            for (int i = 0; i < response.getData().size(); i++) {

                // A duplicate id keeps the last name seen.
                activity.workoutTypes.put(response.getData().get(i).getId(),response.getData().get(i).getWorkoutType());
                activity.workoutTypeMaps.add(activity.workoutTypes);

            }

            if (activity.editedClass != null) {

                activity.workoutTypeId = (Integer) AddClassesActivity.findKeyByValue(activity.workoutTypes, activity.editedClass.getWorkoutType());
            }

            activity.apiService.getTrainerClasses(activity.trainer.getId())
                    .retry(10L)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new TrainerClassesCallback(activity));
        }else
            Toast.makeText(activity, "Something Went Wrong !", Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onError(Throwable e) {

        e.getMessage();
        ErrorHandler.showServerError(activity.getApplicationContext());

    }
}
