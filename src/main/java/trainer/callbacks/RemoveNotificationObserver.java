package trainer.callbacks;

import com.cymeno.treadmill.trainer.activity.NotificationActivity;
import com.cymeno.treadmill.trainer.model.notification.DeleteResponse;

import app.util.ErrorHandler;
import h.c.s.d_2;

public class RemoveNotificationObserver extends d_2 {

    public final NotificationActivity activity;
    public final int position;

    /**
     * The position must still index the deleted entry in the activity's notification list when the
     * response arrives.
     */
    public RemoveNotificationObserver(NotificationActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void d(Object t) {
        DeleteResponse response = (DeleteResponse) t;
        if (response.isSuccess()) {
            // The entry leaves the list before the UI task is posted, so that task sees the
            // shortened list.
            activity.notifications.remove(position);
            activity.runOnUiThread(new NotificationDeleteTask(this));
        }else {
            activity.runOnUiThread(new NotificationErrorTask(this));
        }
    }

    @Override
    public void b(Throwable e) {
        e.getMessage();
        ErrorHandler.showError(activity.getApplicationContext());
    }

}
