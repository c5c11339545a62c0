package trainer.callbacks;

import android.widget.Toast;

import com.fitness.treadmill.trainer.utils.ErrorHandler;
import com.cymeno.treadmill.trainer.activity.MainActivity;
import com.cymeno.treadmill.trainer.model.response.Response;

import h.c.s.d_2;

/**
 * Reports the result of a request made from MainActivity with a toast.
 */
public class MainResponseCallback extends d_2 {

    public final MainActivity activity;

    public MainResponseCallback(MainActivity activity) {


        this.activity = activity;

    }

    @Override
    public void d(Object o) {

        Response response = (Response) o;

        // A failed response and a transport error are handled apart: the first shows a toast, the
        // second goes to ErrorHandler.
        if (response.isSuccess()){

            Toast.makeText(activity,"Accepted Successfully!",Toast.LENGTH_SHORT).show();

        }else
            Toast.makeText(activity,"Something Went Wrong!",Toast.LENGTH_SHORT).show();

    }

    @Override
    public void b(Throwable e) {

        e.getMessage();
        ErrorHandler.handleError(activity.getApplicationContext());

    }
}
