package trainer.callbacks;

import com.fitness.treadmill.trainer.utils.ErrorHandler;
import com.cymeno.treadmill.trainer.activity.LiveClassWorkoutActivity;
import com.cymeno.treadmill.trainer.model.response.Response;

import h.c.s.d_2;

/**
 * Result of a live-class request.
 */
public class LiveClassResponseCallback extends d_2 {

    public final LiveClassWorkoutActivity activity;

    public LiveClassResponseCallback(LiveClassWorkoutActivity activity) {

        this.activity = activity;
    }

    @Override
    public void d(Object o) {

        Response response = (Response) o;

        // A successful response triggers nothing, and a failed one is ignored; only thrown errors
        // are shown through ErrorHandler.
        if (response.isSuccess()){



        }

    }

    @Override
    public void b(Throwable e) {

        e.getMessage();
        ErrorHandler.handleError(
                activity.getApplicationContext());

    }
}
