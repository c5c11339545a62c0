/*
 * Handles the server's reply to updating an existing class. Success shows a toast and closes the
 * screen. A rejected response or a failed request re-enables the button layout and calls the
 * activity's expandButton and showSubmitText helpers, so the form can be sent again.
 */
package trainer.callbacks;

import android.widget.Toast;

import app.core.ErrorHandler;
import com.cymeno.treadmill.trainer.activity.AddClassesActivity;
import com.cymeno.treadmill.trainer.model.scheduleclass.ScheduleClassResponse;

import io.reactivex.observers.DisposableSingleObserver;

public class AddClassesUpdateCallback extends DisposableSingleObserver {

    public final AddClassesActivity activity;

    public AddClassesUpdateCallback(AddClassesActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onSuccess(Object o) {

        // The raw-typed observer receives Object, so the payload is cast; another type would throw
        // ClassCastException.
        ScheduleClassResponse response = (ScheduleClassResponse) o;

        if (response.isSuccess()){

            Toast.makeText(activity,"class update successfully !",Toast.LENGTH_SHORT).show();
            activity.finish();

        }else {

            activity.buttonLayout.setEnabled(true);
            AddClassesActivity.expandButton(activity);
            AddClassesActivity.showSubmitText(activity);
            Toast.makeText(activity,"Something went wrong",Toast.LENGTH_SHORT).show();

        }

    }

    @Override
    public void onError(Throwable e) {

        e.getMessage();
        ErrorHandler.showServerError(activity.getApplicationContext());
        activity.buttonLayout.setEnabled(true);
        AddClassesActivity.expandButton(activity);
        AddClassesActivity.showSubmitText(activity);


    }
}
