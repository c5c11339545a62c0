package trainer.callbacks;

import android.widget.Toast;

import com.cymeno.treadmill.trainer.activity.AddLiveClassActivity;
import com.cymeno.treadmill.trainer.model.scheduleclass.ScheduleClassResponse;

import app.util.ErrorHandler;
import h.c.s.d_2;

public class UpdateClassObserver extends d_2 {

    public final AddLiveClassActivity activity;

    public UpdateClassObserver(AddLiveClassActivity activity) {
        this.activity = activity;
    }

    @Override
    public void d(Object t) {
        ScheduleClassResponse response = (ScheduleClassResponse) t;
        if(response.isSuccess()){
            // The screen closes only on success, so on failure the form stays open for another
            // try.
            Toast.makeText(activity,"class update successfully !",Toast.LENGTH_SHORT).show();
            activity.finish();
        }else
            Toast.makeText(activity,"Something went wrong", Toast.LENGTH_SHORT).show();

    }

    @Override
    public void b(Throwable e) {
        e.getMessage();
        ErrorHandler.showError(activity.getApplicationContext());
    }

}
