/*
 * Reports an accept action's result on the main screen: a toast saying accepted or that something
 * went wrong, or the shared server error when the request itself fails.
 */
package trainer.callbacks;

import android.widget.Toast;

import app.core.ErrorHandler;
import com.cymeno.treadmill.trainer.activity.MainActivity;
import com.cymeno.treadmill.trainer.model.response.Response;

import io.reactivex.observers.DisposableSingleObserver;

public class MainResponseCallback extends DisposableSingleObserver {

    public final MainActivity activity;

    public MainResponseCallback(MainActivity activity) {


        this.activity = activity;

    }

    @Override
    public void onSuccess(Object o) {

        // The payload is cast because the observer is raw-typed.
        Response response = (Response) o;

        if (response.isSuccess()){

            Toast.makeText(activity,"Accepted Successfully!",Toast.LENGTH_SHORT).show();

        }else
            Toast.makeText(activity,"Something Went Wrong!",Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onError(Throwable e) {

        e.getMessage();
        ErrorHandler.showServerError(activity.getApplicationContext());

    }
}
