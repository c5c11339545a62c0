/*
 * Shows the outcome of an accept request on the main screen. Success and a rejected response each
 * show a short toast; a failed request shows the shared server error.
 */
package trainer.callbacks;

import android.widget.Toast;

import app.core.ErrorHandler;
import com.cymeno.treadmill.trainer.activity.MainActivity;
import com.cymeno.treadmill.trainer.model.response.Response;

import io.reactivex.observers.DisposableSingleObserver;

public class MainAcceptedCallback extends DisposableSingleObserver {

    public final MainActivity activity;

    public MainAcceptedCallback(MainActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onSuccess(Object o) {

        // The raw-typed observer's payload is cast to Response, and any other type throws
        // ClassCastException.
        Response response = (Response) o;

        if (response.isSuccess()){

            Toast.makeText(activity,"Accepted successfully!",Toast.LENGTH_SHORT).show();

        }else
            Toast.makeText(activity,"Something Went Wrong!",Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onError(Throwable e) {

        e.getMessage();
        ErrorHandler.showServerError(activity.getApplicationContext());

    }
}
