/*
 * Reports the specialization update without changing any state: the result is cast to Response and
 * its flag picks the toast text, while a failed call shows the shared server error instead.
 */
package trainer.callbacks;

import android.widget.Toast;

import app.core.ErrorHandler;
import com.cymeno.treadmill.trainer.activity.OnlineWorkoutSpecializationActivity;
import com.cymeno.treadmill.trainer.model.response.Response;
import io.reactivex.observers.DisposableSingleObserver;

/**
 * Reports the specialization update result as a toast; a false success flag shows a generic
 * failure message.
 */
public class WorkoutSpecializationUpdateObserver extends DisposableSingleObserver {

    /**
     * Held to build the toast and to reach the application context on error.
     */
    public final OnlineWorkoutSpecializationActivity activity;

    @Override
    public void onSuccess(Object response) {
        Response response2 = (Response) response;
        Toast.makeText(activity, response2.isSuccess() ? "Your Specialization Updated" : "Something Went Wrong",
                Toast.LENGTH_SHORT).show();
    }

    public WorkoutSpecializationUpdateObserver(OnlineWorkoutSpecializationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Throwable error) {
        error.getMessage();
        ErrorHandler.showServerError(activity.getApplicationContext());
    }

}
