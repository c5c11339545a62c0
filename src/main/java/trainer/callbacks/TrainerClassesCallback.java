/*
 * Handles the first of two chained requests for AddClassesActivity, writing straight into the
 * activity's public fields. On success it collects the workout type of each class detail whose
 * name is one of workoutTypes' values into workoutTypeNames. Success or failure then requests the
 * trainer's workout types and hands them to WorkoutPrefsObserver, so the second step never waits
 * on the first one succeeding.
 */
package trainer.callbacks;

import app.core.ErrorHandler;
import com.cymeno.treadmill.trainer.activity.AddClassesActivity;
import com.cymeno.treadmill.trainer.model.getscheduledclass.ClassSchedule;
import com.cymeno.treadmill.trainer.model.getscheduledclass.ClassScheduleDetails;
import com.cymeno.treadmill.trainer.model.getscheduledclass.ScheduledClassesResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

/**
 * Receives the trainer's classes for AddClassesActivity: the workout types the trainer already
 * holds classes of are offered again, then the trainer's workout preferences are loaded, which
 * add their types and fill the dropdown (WorkoutPrefsObserver).
 */
public class TrainerClassesCallback extends DisposableSingleObserver {

    public final AddClassesActivity activity;

    public TrainerClassesCallback(AddClassesActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onSuccess(Object o) {

        ScheduledClassesResponse response = (ScheduledClassesResponse) o;

        if (response.isSuccess() && response.getData() != null) {

            for (ClassSchedule schedule : response.getData()) {
                // Schedules without details are skipped, so no null list is iterated.
                if (schedule.getDetails() == null) continue;
                for (ClassScheduleDetails details : schedule.getDetails()) {
                    // Only names the type list knows, so each name maps back to an id.
                    if (activity.workoutTypes.containsValue(details.getWorkoutType())) {
                        activity.workoutTypeNames.add(details.getWorkoutType());
                    }
                }
            }
        }

        // retry(10L) resubscribes after up to ten errors, so the request runs at most eleven times
        // before WorkoutPrefsObserver sees a failure.
        activity.apiService.getWorkoutTypes(activity.trainer.getId())
                .retry(10L)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new WorkoutPrefsObserver(activity));
    }

    @Override
    public void onError(Throwable e) {

        e.getMessage();
        // The error toast is shown, but the chain still continues.
        ErrorHandler.showServerError(activity.getApplicationContext());

        // The types are still loaded after a failure, so the dropdown fills even though no types
        // came from the classes.
        activity.apiService.getWorkoutTypes(activity.trainer.getId())
                .retry(10L)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new WorkoutPrefsObserver(activity));
    }
}
