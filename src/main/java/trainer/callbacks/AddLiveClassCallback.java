/*
 * Reports the result of adding a live class. Success shows a toast and finishes the activity. A
 * rejected response only shows a toast, and a failed request shows the shared server error; in
 * both cases the screen stays open.
 */
package trainer.callbacks;

import android.widget.Toast;

import app.core.ErrorHandler;
import com.cymeno.treadmill.trainer.activity.AddLiveClassActivity;
import com.cymeno.treadmill.trainer.model.scheduleclass.ScheduleClassResponse;

import io.reactivex.observers.DisposableSingleObserver;

public class AddLiveClassCallback extends DisposableSingleObserver {

    public final AddLiveClassActivity activity;

    public AddLiveClassCallback(AddLiveClassActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onSuccess(Object o) {

        // The raw-typed payload is cast to ScheduleClassResponse.
        ScheduleClassResponse response = (ScheduleClassResponse) o;

        if (response.isSuccess()){

            Toast.makeText(activity,"class added successfully !",Toast.LENGTH_SHORT).show();
            activity.finish();

        }else
            Toast.makeText(activity,"Something went wrong",Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onError(Throwable e) {

        e.getMessage();
        ErrorHandler.showServerError(activity.getApplicationContext());

    }
}
