/*
 * Handles the reply to a personal leave request. A successful response shows "Request has been
 * sent !" and any other response shows the server's message, both as short toasts. A failed
 * request shows the shared server error instead.
 */
package trainer.callbacks;

import android.widget.Toast;

import app.core.ErrorHandler;
import com.cymeno.treadmill.trainer.activity.PersonalLeaveActivity;
import com.cymeno.treadmill.trainer.model.response.Response;
import io.reactivex.observers.DisposableSingleObserver;

public class LeaveRequestObserver extends DisposableSingleObserver {

    public final PersonalLeaveActivity activity;

    @Override
    public void onSuccess(Object responseObj) {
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
    public void onError(Throwable error) {
        error.getMessage();
        ErrorHandler.showServerError(activity.getApplicationContext());
    }

}
