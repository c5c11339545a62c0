package trainer.callbacks;

import android.widget.Toast;

import com.cymeno.treadmill.app.error.ErrorHandler;
import com.cymeno.treadmill.trainer.activity.PersonalLeaveActivity;
import com.cymeno.treadmill.trainer.model.response.Response;

/**
 * Shows confirmation on success, otherwise the server message; a null message shows as "null".
 */
public class LeaveRequestObserver extends h.c.s.d_2 {

    public final PersonalLeaveActivity activity;

    @Override
    public void d(Object responseObj) {
        Response response = (Response) responseObj;
        (response.isSuccess()
                ? Toast.makeText(activity, "Request has been sent !", Toast.LENGTH_SHORT)
                : Toast.makeText(activity, "" + response.getMessage(), Toast.LENGTH_SHORT))
                .show();
    }

    public LeaveRequestObserver(PersonalLeaveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(Throwable error) {
        error.getMessage();
        ErrorHandler.handleError(activity.getApplicationContext());
    }

}
