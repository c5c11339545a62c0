/*
 * Handles a notification delete response. On success it calls loadNotifications to reload the
 * list. A failed response shows a toast, and an error shows the server-error message.
 */
package trainer.callbacks;

import android.widget.Toast;

import com.cymeno.treadmill.trainer.activity.NotificationActivity;
import com.cymeno.treadmill.trainer.model.notification.DeleteResponse;

import app.core.ErrorHandler;
import io.reactivex.observers.DisposableSingleObserver;

public class RefreshNotificationsObserver extends DisposableSingleObserver {

    public final NotificationActivity activity;

    public RefreshNotificationsObserver(NotificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object t) {
        DeleteResponse response = (DeleteResponse) t;
        if (response.isSuccess()) {
            // Reloads the whole list instead of removing the single entry locally.
            activity.loadNotifications();
        } else
            Toast.makeText(activity, "Something Went Wrong !", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(Throwable e) {
        e.getMessage();
        ErrorHandler.showServerError(activity.getApplicationContext());
    }

}
