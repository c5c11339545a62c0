package app.workout.plan.ui;

import app.network.api.ApiClient;
import app.util.StringHelper;
import android.view.View;
import android.widget.Toast;

import com.cymeno.treadmill.trainer.activity.newworkoutplan.NewWorkoutPlanActivity;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Click listener that copies workouts between days. When clicked it validates
 * that a source day has been selected and, if so, triggers an API call to copy
 * the workout from the selected [selectedDayIndex] to the [current day].
 *
 * <p>This class expects the host {@link NewWorkoutPlanActivity} instance to be
 * provided via constructor so it can access the selected day, the current day to
 * display in the message, context and the API service.</p>
 */
public class CopyWorkoutClickListener implements View.OnClickListener {

    /**
     * Reference to the host activity used to access UI state and API services.
     * This field holds the {@link NewWorkoutPlanActivity} instance provided to
     * the listener so click handling can read the currently selected source day,
     * the current day, context for Toast messages and invoke the
     * workout-copy API via {@code activity.apiService}. The reference is final
     * because the activity instance does not change after listener creation.
     */
    public final NewWorkoutPlanActivity activity;

    /**
     * The activity is kept for the lifetime of this listener.
     */
    public CopyWorkoutClickListener(NewWorkoutPlanActivity activity) {
        // Get activity Instance in order to access UI and Relative Info
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // -1 marks that no source day has been picked yet; the toast names the target day, for
        // example "Select from day to copy workout to day 3".
        if (activity.selectedDayIndex == -1) { // no source day selected
            Toast.makeText(activity, StringHelper.newBuilder("Select from day to copy workout to day ").append(activity.currentDay).toString(), Toast.LENGTH_SHORT).show();
        } else { // day is valid
            // Make an API call to copy all workout from selected day to target day.
            activity.apiService.copyWorkouts(activity.programInfo.getId(), activity.selectedDayIndex, activity.currentDay)
                    .retry(10L, ApiClient.NOT_REACHED_SERVER)
                    .subscribeOn(Schedulers.io()) // Tells the Observable to operate on background thread.
                    .observeOn(AndroidSchedulers.mainThread()) // Tells the Observer to receive data on main thread.
                    .subscribeWith(new CopyWorkoutObserver(activity)); // To receive data (Good or bad) and according to that update UI.
        }
    }
}
