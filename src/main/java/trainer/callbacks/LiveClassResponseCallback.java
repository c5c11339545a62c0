/*
 * Observes the server's reply to a live-class request made from the workout screen; a failed
 * request shows the shared server error through the application context.
 */
package trainer.callbacks;

import app.core.ErrorHandler;
import com.cymeno.treadmill.trainer.activity.LiveClassWorkoutActivity;
import com.cymeno.treadmill.trainer.model.response.Response;

import io.reactivex.observers.DisposableSingleObserver;

public class LiveClassResponseCallback extends DisposableSingleObserver {

    public final LiveClassWorkoutActivity activity;

    public LiveClassResponseCallback(LiveClassWorkoutActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onSuccess(Object o) {

        // The raw-typed payload is cast to the generic Response type.
        Response response = (Response) o;

        if (response.isSuccess()){



        }

    }

    @Override
    public void onError(Throwable e) {

        e.getMessage();
        ErrorHandler.showServerError(
                activity.getApplicationContext());

    }
}
