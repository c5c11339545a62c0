/*
 * Loads workout types from the server into the activity's workoutTypeMap, which maps each type id
 * to its name. A success flag of false shows a toast instead. A request error shows the shared
 * server error message. Other code that reads workoutTypeMap, such as the adapter built in
 * WorkoutPrefsObserver, sees these entries only if it reads the map after this runs.
 */
package app.ui.workoutpref;

import android.widget.ArrayAdapter;
import android.widget.Toast;

import com.cymeno.treadmill.trainer.aa.WorkoutPrefActivity;
import com.cymeno.treadmill.trainer.model.workouttypes.WorkoutDetails;
import com.cymeno.treadmill.trainer.model.workouttypes.WorkoutTypesResponse;
import com.fitway.skale.trainer.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import app.core.ErrorHandler;
import io.reactivex.observers.DisposableSingleObserver;

public class WorkoutTypesObserver extends DisposableSingleObserver {
    public final WorkoutPrefActivity activity;

    public WorkoutTypesObserver(WorkoutPrefActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {
        WorkoutTypesResponse workoutDetailsResponse = (WorkoutTypesResponse)data;
        if (workoutDetailsResponse.isSuccess()) {
            // Each success replaces the map with a new one, so earlier entries do not carry over,
            // and code already holding the old map keeps the old one.
            this.activity.workoutTypeMap = new HashMap();

            for(int i = 0; i < workoutDetailsResponse.getData().size(); ++i) {
                // When ids repeat, the later entry's name replaces the earlier one.
                this.activity.workoutTypeMap.put(((WorkoutDetails)workoutDetailsResponse.getData().get(i)).getId(), ((WorkoutDetails)workoutDetailsResponse.getData().get(i)).getWorkoutType());
            }

            WorkoutPrefActivity current = this.activity;
            new ArrayAdapter(this.activity.getApplicationContext(), R.layout.dropdown_menu_popup_item, new ArrayList(this.activity.workoutTypeMap.values()));
            Objects.requireNonNull(current);
        } else {
            Toast.makeText(this.activity.getApplicationContext(), (CharSequence)"Something Went Wrong !", 0).show();
        }

    }

    @Override
    public void onError(Throwable e) {
        e.getMessage();
        ErrorHandler.showServerError(this.activity.getApplicationContext());
    }
}
