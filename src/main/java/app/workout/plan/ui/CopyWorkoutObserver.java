package app.workout.plan.ui;

import com.cymeno.treadmill.trainer.activity.newworkoutplan.NewWorkoutPlanActivity;
import com.cymeno.treadmill.trainer.model.response.Response;

import app.core.ErrorHandler;
import io.reactivex.observers.DisposableSingleObserver;

/**
 * Observer that receives the result of a copy-workout API call and updates
 * the UI accordingly. On success it dismisses the duplicate dialog and
 * reloads the current day's workouts; on error it passes the application
 * context to {@link app.util.ErrorHandler}.
 */
public class CopyWorkoutObserver extends DisposableSingleObserver {
    /**
     * Reference to the host activity used to access UI elements and to perform
     * context-related operations. This field is provided by the hosting
     * activity and is used to dismiss dialogs and to reload the
     * current day's workouts after copy operations.
     */
    public final NewWorkoutPlanActivity activity;

    public CopyWorkoutObserver(NewWorkoutPlanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Throwable e) {
        // Only the application context is passed, so the handler gets no details from the
        // Throwable.
        ErrorHandler.showServerError(activity.getApplicationContext());
    }

    /**
     * Handle the successful (non-error) response delivered by the observable.
     * This implementation ignores the casted response value and simply performs
     * UI updates: it dismisses the duplicate dialog if present and
     * refreshes the currently selected day's workouts in the host activity.
     *
     * @param t response object emitted by the observable.
     */
    @Override
    public void onSuccess(Object t) {
        // The cast fails fast on an unexpected type; the response's success flag and message are
        // not read, so any delivered value counts as success.
        Response response = (Response) t;
        if (activity.duplicateDialog != null) {
            activity.duplicateDialog.dismiss();
        }

        //Reload all workout for selected day
        activity.loadDayWorkouts(activity.currentDay);
    }
}
