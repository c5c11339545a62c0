/*
 * Receives Firebase Cloud Messaging callbacks and turns each incoming notification payload into a
 * system notification that opens MainActivity when tapped. onMessageReceived builds a
 * PendingIntent and a NotificationCompat builder on the channel named by a string resource. On
 * Android O and later it creates that channel, then posts the notification under a fixed id. The
 * send, delete and sent callbacks do nothing, and a new token is only logged.
 */
package com.cymeno.treadmill.trainer.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.cymeno.treadmill.trainer.activity.MainActivity;
import com.fitway.skale.trainer.R;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    @Override
    public void onSendError(String msgID, Exception exception) {

    }

    @Override
    public void onDeletedMessages() {

    }

    @Override
    public void onMessageSent(String s) {

    }

    /**
     * Reads only the notification payload. A data-only message has no notification, so
     * getNotification() returns null and the message is ignored.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        RemoteMessage.Notification notification = remoteMessage.getNotification();
        if (notification == null) {
            return;
        }
        String title = notification.getTitle();
        String body = notification.getBody();


        Intent intent = new Intent(this, MainActivity.class);
        // If MainActivity is already in the task, the activities above it are cleared, so the tap
        // returns to that instance.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // FLAG_ONE_SHOT lets this PendingIntent be sent only once.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, intent,
                PendingIntent.FLAG_ONE_SHOT);

        String NOTIFICATION_CHANNEL_ID = getString(R.string.default_notification_channel_id);
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        // The big-text style shows the whole body when the notification is expanded, while
        // setContentText gives the collapsed single line. setAutoCancel removes the notification
        // once it is tapped.
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID)
                        .setSmallIcon(R.mipmap.ic_app_logo)
                        .setStyle(new NotificationCompat.BigTextStyle().bigText(body))
                        .setContentTitle(title)
                        .setContentText(body)
                        .setAutoCancel(true)
                        .setSound(defaultSoundUri)
                        .setContentIntent(pendingIntent);

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel whose id already exists does not reset its importance, so
            // repeating this on every message keeps any settings the user changed.
            NotificationChannel channel = new NotificationChannel(NOTIFICATION_CHANNEL_ID,
                    "Channel human readable title",
                    NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
        }

        // Every message uses id 0, so each new notification replaces the previous one instead of
        // stacking.
        notificationManager.notify(0 /* ID of notification */, notificationBuilder.build());
    }

    @Override
    public void onNewToken(String s) {
        // The token value is neither stored nor sent anywhere; only the event is logged.
        Log.d("kkkkk", "new token received");
    }
}
