/*
 * Reports the outcome of sending a request from the gym details screen. Success toasts and closes
 * the activity, a failure flag toasts and keeps it open, and a transport error shows the shared
 * server-error message.
 */
package trainer.callbacks;

import android.util.Log;
import android.widget.Toast;

import com.cymeno.treadmill.trainer.activity.GymDetailsActivity;
import com.cymeno.treadmill.trainer.model.sentrequestresponse.SentRequestResponse;

import app.core.ErrorHandler;

import io.reactivex.observers.DisposableSingleObserver;

public class SendRequestObserver extends DisposableSingleObserver {
    public final GymDetailsActivity activity;

    public SendRequestObserver(GymDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object O) {
        SentRequestResponse response = (SentRequestResponse) O;

        // The whole response is logged before the flag is checked, so both outcomes appear in the
        // log.
        Log.d("sendReq",response.toString());
        if (response.isSuccess()){
            Toast.makeText(activity,"Request Sent !",Toast.LENGTH_SHORT).show();
            activity.finish();
        }
        else{
            Toast.makeText(activity,"Something Went Wrong !",Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void onError(Throwable e) {
        e.getMessage();
        ErrorHandler.showServerError(activity.getApplicationContext());
    }
}
