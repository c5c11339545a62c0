/*
 * Handles the server's reply to saving a new class. A successful response shows a confirming toast
 * and closes the activity. A rejected response or a failed request re-enables the button layout
 * and calls the activity's static expandButton and showSubmitText helpers, so the user can submit
 * again.
 */
package trainer.callbacks;

import android.widget.Toast;

import app.core.ErrorHandler;
import com.cymeno.treadmill.trainer.activity.AddClassesActivity;
import com.cymeno.treadmill.trainer.model.scheduleclass.ScheduleClassResponse;

import io.reactivex.observers.DisposableSingleObserver;

public class AddClassesSaveCallback extends DisposableSingleObserver {

    public final AddClassesActivity activity;

    public AddClassesSaveCallback(AddClassesActivity activity) {

        this.activity = activity;

    }

    @Override
    public void onSuccess(Object o) {

        // The observer is raw-typed, so the payload is cast here; any other response type throws
        // ClassCastException.
        ScheduleClassResponse response = (ScheduleClassResponse) o;

        if (response.isSuccess()){

            Toast.makeText(activity,"class added successfully !",Toast.LENGTH_SHORT).show();
            activity.finish();

        }else {

            Toast.makeText(activity,"Something went wrong",Toast.LENGTH_SHORT).show();
            activity.buttonLayout.setEnabled(true);
            AddClassesActivity.expandButton(activity);
            AddClassesActivity.showSubmitText(activity);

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
