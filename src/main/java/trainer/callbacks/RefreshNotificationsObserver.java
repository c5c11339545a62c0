package trainer.callbacks;

import android.widget.Toast;

import com.cymeno.treadmill.trainer.activity.NotificationActivity;
import com.cymeno.treadmill.trainer.model.notification.DeleteResponse;

import app.util.ErrorHandler;
import h.c.s.d_2;

public class RefreshNotificationsObserver extends d_2 {

    public final NotificationActivity activity;

    public RefreshNotificationsObserver(NotificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void d(Object t) {
        DeleteResponse response = (DeleteResponse) t;
        if (response.isSuccess()) {
            // Reloads the full list, so the local list is never edited after a delete through this
            // path.
            activity.loadNotifications();
        } else
            Toast.makeText(activity, "Something Went Wrong !", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void b(Throwable e) {
        e.getMessage();
        ErrorHandler.showError(activity.getApplicationContext());
    }

}
