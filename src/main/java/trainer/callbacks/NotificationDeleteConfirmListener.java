/*
 * After an internet check, deletes one notification on the server. When connected, it sends a
 * delete for the notification's id, resubscribing up to ten times on error, and passes the
 * activity and list position to RemoveNotificationObserver. When offline, it only shows a toast.
 */
package trainer.callbacks;

import android.widget.Toast;

import app.core.InternetChecker;
import com.cymeno.treadmill.trainer.activity.NotificationActivity;
import com.cymeno.treadmill.trainer.model.notification.Notification;
import io.reactivex.schedulers.Schedulers;

public class NotificationDeleteConfirmListener implements InternetChecker.InternetCheckCallback {

    public final NotificationActivity activity;
    public final Notification notification;
    /**
     * This is the adapter position of the notification, passed on for the list update after
     * deletion.
     */
    public final int position;

    public NotificationDeleteConfirmListener(NotificationActivity activity, Notification notification, int position) {

        this.activity = activity;
        this.notification = notification;
        this.position = position;

    }

    @Override
    public void onResult(Boolean isInternetAvailable) {

        if (isInternetAvailable){

            // With subscribeOn(io) and no observeOn, the observer's callbacks run on an IO
            // scheduler thread, not the main thread.
            activity.apiService.deleteNotification(notification.getId())
                    .retry(10L)
                    .subscribeOn(Schedulers.io())
                    .subscribeWith(new RemoveNotificationObserver(activity,position));

        }else
            Toast.makeText(activity.getApplicationContext(), "Check Internet Connection !", Toast.LENGTH_SHORT).show();

    }
}
