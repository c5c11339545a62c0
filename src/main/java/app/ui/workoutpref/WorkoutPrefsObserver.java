/*
 * Handles the workout preference list returned by the server. On success it appends one
 * WorkoutTypesPref per returned entry to the activity's list, sorts it by preference number, then
 * builds the adapter and attaches it to the RecyclerView. The adapter gets the workoutTypeMap
 * reference the activity holds at that moment, so the workout types should already be loaded; a
 * map assigned later does not reach this adapter.
 */
package app.ui.workoutpref;

import com.cymeno.treadmill.trainer.aa.WorkoutPrefActivity;
import com.cymeno.treadmill.trainer.model.setworkouttypepref.WorkoutTypesPref;
import com.cymeno.treadmill.trainer.model.workoutprefs.WorkoutPrefDetails;
import com.cymeno.treadmill.trainer.model.workoutprefs.WorkoutPrefsResponse;

import java.util.Collections;

import app.core.ErrorHandler;
import io.reactivex.observers.DisposableSingleObserver;

public class WorkoutPrefsObserver extends DisposableSingleObserver {
    public final WorkoutPrefActivity activity;

    public WorkoutPrefsObserver(WorkoutPrefActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {
        WorkoutPrefsResponse workoutPrefsResponse = (WorkoutPrefsResponse)data;
        if (workoutPrefsResponse.isSuccess()) {
            for(int i = 0; i < workoutPrefsResponse.getData().size(); ++i) {
                // Arguments go in the order cadence, preference number, workout type id, video.
                // Entries are appended, so anything already in the list stays.
                this.activity.workoutTypes.add(new WorkoutTypesPref(((WorkoutPrefDetails)workoutPrefsResponse.getData().get(i)).getIncludeCadence(), ((WorkoutPrefDetails)workoutPrefsResponse.getData().get(i)).getPreferenceNum(), ((WorkoutPrefDetails)workoutPrefsResponse.getData().get(i)).getWorkoutTypeId(), ((WorkoutPrefDetails)workoutPrefsResponse.getData().get(i)).getIncludeVideo()));
            }
        }

        // The sort and adapter setup also run when the success flag is false, which shows whatever
        // the list already holds.
        Collections.sort(this.activity.workoutTypes, new PreferenceNumComparator(this));
        this.activity.adapter = new WorkoutPrefAdapter(this.activity.workoutTypes, this.activity, this.activity.getApplicationContext(), this.activity.workoutTypeMap);
        this.activity.recyclerView.setAdapter(this.activity.adapter);
    }

    @Override
    public void onError(Throwable e) {
        e.getMessage();
        ErrorHandler.showServerError(this.activity.getApplicationContext());
    }
}
