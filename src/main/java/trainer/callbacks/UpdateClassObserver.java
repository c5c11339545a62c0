/*
 * Handles the response to a live class update. On success it shows a confirmation toast and closes
 * AddLiveClassActivity. A failed response shows a toast, and errors show the server-error message.
 */
package trainer.callbacks;

import android.widget.Toast;

import com.cymeno.treadmill.trainer.activity.AddLiveClassActivity;
import com.cymeno.treadmill.trainer.model.scheduleclass.ScheduleClassResponse;

import app.core.ErrorHandler;
import io.reactivex.observers.DisposableSingleObserver;

public class UpdateClassObserver extends DisposableSingleObserver {

    public final AddLiveClassActivity activity;

    public UpdateClassObserver(AddLiveClassActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object t) {
        ScheduleClassResponse response = (ScheduleClassResponse) t;
        if(response.isSuccess()){
            Toast.makeText(activity,"class update successfully !",Toast.LENGTH_SHORT).show();
            // The screen closes only on success, so after a failure the user stays on the form.
            activity.finish();
        }else
            Toast.makeText(activity,"Something went wrong", Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onError(Throwable e) {
        e.getMessage();
        ErrorHandler.showServerError(activity.getApplicationContext());
    }

}
