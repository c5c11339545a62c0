/*
 * Builds the workout-type dropdown from the saved preferences. Each returned type id is looked up
 * in the activity's workoutTypes, the names are added to workoutTypeNames with repeats removed,
 * and a fresh ArrayAdapter is set on the input. The set-preferences hint shows when there are no
 * names.
 */
package trainer.callbacks;

import android.view.View;
import android.widget.ArrayAdapter;

import com.cymeno.treadmill.trainer.activity.AddClassesActivity;
import com.cymeno.treadmill.trainer.model.workoutprefs.WorkoutPrefDetails;
import com.cymeno.treadmill.trainer.model.workoutprefs.WorkoutPrefsResponse;
import com.fitway.skale.trainer.R;

import app.core.ErrorHandler;

import io.reactivex.observers.DisposableSingleObserver;

import java.util.HashSet;
import java.util.Set;

public class WorkoutPrefsObserver  extends DisposableSingleObserver {
    public final AddClassesActivity activity;

    public WorkoutPrefsObserver(AddClassesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object o) {
        WorkoutPrefsResponse response = (WorkoutPrefsResponse) o;
        if (response.isSuccess()){

            for (int i = 0; i <response.getData().size(); i++){
                // Names are added to the existing workoutTypeNames, so earlier entries stay and
                // are merged by the de-duplication below.
                activity.workoutTypeNames.add(activity.workoutTypes.get(Integer.valueOf(((WorkoutPrefDetails) response.getData().get(i)).getWorkoutTypeId())));
            }
        }

        // A failure flag skips the loop but still reaches this check, and removing repeats later
        // cannot change whether the list is empty.
        if (activity.workoutTypeNames.size() == 0)activity.setPreferencesText.setVisibility(View.VISIBLE);
        else activity.setPreferencesText.setVisibility(View.GONE);

        // drop duplicate workout type names
        Set<String> unique = new HashSet<String>(activity.workoutTypeNames);
        // HashSet order is undefined, so the dropdown order can differ from the response order.
        activity.workoutTypeNames.clear();
        activity.workoutTypeNames.addAll(unique);

        activity.workoutTypeAdapter = new ArrayAdapter<String>(activity.getApplicationContext(),
                R.layout.dropdown_menu_popup_item, activity.workoutTypeNames);

        activity.workoutTypeInput.setAdapter(activity.workoutTypeAdapter);

    }

    @Override
    public void onError(Throwable e) {
        e.getMessage();
        ErrorHandler.showServerError(activity.getApplicationContext());
    }
}
