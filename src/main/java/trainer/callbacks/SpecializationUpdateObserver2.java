package trainer.callbacks;

import android.widget.Toast;

import com.cymeno.treadmill.app.error.ErrorHandler;
import com.cymeno.treadmill.trainer.activity.OnlineWorkoutSpecializationActivity;
import com.cymeno.treadmill.trainer.model.response.Response;

/**
 * Reports the specialization update result as a toast; a false success flag shows a generic
 * failure message.
 */
public class SpecializationUpdateObserver2 extends h.c.s.d_2 {

    public final OnlineWorkoutSpecializationActivity activity;

    @Override
    public void d(Object response) {
        Response response2 = (Response) response;
        Toast.makeText(activity, response2.isSuccess() ? "Your Specialization Updated" : "Something Went Wrong",
                Toast.LENGTH_SHORT).show();
    }

    public SpecializationUpdateObserver2(OnlineWorkoutSpecializationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(Throwable error) {
        error.getMessage();
        ErrorHandler.handleError(activity.getApplicationContext());
    }

}
