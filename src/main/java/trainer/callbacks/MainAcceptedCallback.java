package trainer.callbacks;

import android.widget.Toast;

import com.fitness.treadmill.trainer.utils.ErrorHandler;
import com.cymeno.treadmill.trainer.activity.MainActivity;
import com.cymeno.treadmill.trainer.model.response.Response;

import h.c.s.d_2;

/**
 * Shows the outcome of an accept request from MainActivity as a toast.
 */
public class MainAcceptedCallback extends d_2 {

    public final MainActivity activity;

    public MainAcceptedCallback(MainActivity activity) {

        this.activity = activity;
    }

    @Override
    public void d(Object o) {

        Response response = (Response) o;

        // Only an error thrown in transit reaches ErrorHandler; a failed response only shows a
        // toast.
        if (response.isSuccess()){

            Toast.makeText(activity,"Accepted successfully!",Toast.LENGTH_SHORT).show();

        }else
            Toast.makeText(activity,"Something Went Wrong!",Toast.LENGTH_SHORT).show();

    }

    @Override
    public void b(Throwable e) {

        e.getMessage();
        ErrorHandler.handleError(activity.getApplicationContext());

    }
}
