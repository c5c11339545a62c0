package trainer.callbacks;

import android.widget.Toast;

import com.fitness.treadmill.trainer.utils.ErrorHandler;
import com.cymeno.treadmill.trainer.activity.AddClassesActivity;
import com.cymeno.treadmill.trainer.model.scheduleclass.ScheduleClassResponse;

import h.c.s.d_2;

/**
 * Handles the reply to a class update from AddClassesActivity.
 */
public class AddClassesUpdateCallback extends d_2 {

    public final AddClassesActivity activity;

    public AddClassesUpdateCallback(AddClassesActivity activity) {

        this.activity = activity;
    }

    @Override
    public void d(Object o) {

        ScheduleClassResponse response = (ScheduleClassResponse) o;

        // On success the screen is closed. On a failed response or an error, the submit button is
        // enabled again and set back to its expanded, labelled state so the user can retry.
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
    public void b(Throwable e) {

        e.getMessage();
        ErrorHandler.handleError(activity.getApplicationContext());
        activity.buttonLayout.setEnabled(true);
        AddClassesActivity.expandButton(activity);
        AddClassesActivity.showSubmitText(activity);


    }
}
