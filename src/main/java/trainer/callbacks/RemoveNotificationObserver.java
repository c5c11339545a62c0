/*
 * Handles a delete response for the notification at a known position. On success it removes that
 * entry from the activity's list and posts NotificationDeleteTask to the UI thread. On failure it
 * posts NotificationErrorTask, and errors show the server-error message.
 */
package trainer.callbacks;

import com.cymeno.treadmill.trainer.activity.NotificationActivity;
import com.cymeno.treadmill.trainer.model.notification.DeleteResponse;

import app.core.ErrorHandler;
import io.reactivex.observers.DisposableSingleObserver;

public class RemoveNotificationObserver extends DisposableSingleObserver {

    public final NotificationActivity activity;
    public final int position;

    public RemoveNotificationObserver(NotificationActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onSuccess(Object t) {
        DeleteResponse response = (DeleteResponse) t;
        if (response.isSuccess()) {
            // Removes by the index captured at construction. It must still point to the deleted
            // notification, and an index past the list end throws IndexOutOfBoundsException.
            activity.notifications.remove(position);
            // Posted with runOnUiThread, so the UI work runs on the main thread whichever thread
            // delivers onSuccess.
            activity.runOnUiThread(new NotificationDeleteTask(this));
        }else {
            activity.runOnUiThread(new NotificationErrorTask(this));
        }
    }

    @Override
    public void onError(Throwable e) {
        e.getMessage();
        ErrorHandler.showServerError(activity.getApplicationContext());
    }

}
