package trainer.callbacks;

import android.widget.Toast;

import com.fitness.treadmill.trainer.utils.ErrorHandler;
import com.cymeno.treadmill.trainer.activity.AddClassesActivity;
import com.cymeno.treadmill.trainer.model.scheduleclass.ScheduleClassResponse;

import h.c.s.d_2;

/**
 * Handles the reply to creating a class from AddClassesActivity.
 */
public class AddClassesSaveCallback extends d_2 {

    public final AddClassesActivity activity;

    public AddClassesSaveCallback(AddClassesActivity activity) {

        this.activity = activity;

    }

    @Override
    public void d(Object o) {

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
    public void b(Throwable e) {

        e.getMessage();
        ErrorHandler.handleError(activity.getApplicationContext());
        activity.buttonLayout.setEnabled(true);
        AddClassesActivity.expandButton(activity);
        AddClassesActivity.showSubmitText(activity);


    }
}
