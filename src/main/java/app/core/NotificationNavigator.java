package app.core;

import android.view.View;

import com.cymeno.treadmill.trainer.model.notification.Notification;

/**
 * What the notification list asks of its screen when a row or its delete button is tapped.
 */
public interface NotificationNavigator  {

    /** A tap on a notification row. */
    void notificationClick(View view, Notification notification, int position);

    /** A tap on a row's delete button. */
    void notificationDelete(View view, Notification notification, int position);
}
