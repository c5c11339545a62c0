/*
 * Callback run after an internet check. It asks the server to delete one notification and routes
 * the result to RefreshNotificationsObserver, which reloads the list.
 */
package trainer.callbacks;

import com.cymeno.treadmill.trainer.activity.NotificationActivity;
import com.cymeno.treadmill.trainer.model.notification.Notification;

import app.core.InternetChecker.InternetCheckCallback;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ConfirmDeleteListener implements InternetCheckCallback {
    public final NotificationActivity activity;
    public final Notification notification;

    public ConfirmDeleteListener(NotificationActivity activity, final Notification notification) {
        this.activity = activity;
        this.notification = notification;
    }

    // Deletes the notification on the server, then reloads the list
    @Override
    public void onResult(Boolean hasInternet) {
        // The request is sent whatever value hasInternet carries. retry(10) resubscribes up to 10
        // times on error before onError is reached. The work runs on the io scheduler and the
        // result is delivered on the main thread.
        activity.apiService.deleteNotification(this.notification.getId())
                .retry(10L)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RefreshNotificationsObserver(activity));
    }
}
