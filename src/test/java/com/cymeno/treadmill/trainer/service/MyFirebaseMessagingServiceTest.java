/*
 * Robolectric test of how the trainer app turns FCM pushes into notifications, run against the
 * local Backend. Before each test the app process is reset, the trainer is logged in, and this
 * device's FCM token is registered through TrainerApi.login. memberPushes asks the backend for the
 * trainer's device tokens and sends one chat notification to each. deliverLatest takes the last
 * push stored for this token and hands it to MyFirebaseMessagingService as a MESSAGING_EVENT
 * intent. The test then reads the posted notification from the NotificationManager shadow.
 */
package com.cymeno.treadmill.trainer.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import com.cymeno.treadmill.trainer.activity.MainActivity;
import com.cymeno.treadmill.trainer.model.chat.FcmChatNotificationRequest;
import com.cymeno.treadmill.trainer.model.token.TokenInfo;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.network.Api;
import app.network.api.ApiClient;
import app.network.api.TrainerApi;
import app.trainer.db.TrainerDatabaseManager;
import support.AppProcess;
import support.Backend;

/**
 * Pushes to the trainer's device: a member's chat message and call come to the trainer's FCM token, the messaging
 * service shows each as the notification, and a tap on it opens the home screen.
 */
@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {
    static {
        // The static block runs once, when the class loads, so the backend is already up before
        // any instance field below builds a Retrofit client.
        Backend.start();
    }

    private final Application app = RuntimeEnvironment.getApplication();
    private final TrainerApi api = ApiClient.createRetrofit().create(TrainerApi.class);
    private String token;

    @Before
    public void loggedInOnThisDevice() throws Exception {
        AppProcess.fresh();
        Backend.logInTrainer();
        // the token registered at login, as FcmTokenRegistrar does
        token = FirebaseInstanceId.getInstance().getToken();
        // Trainer id 10 is logged in with this token, so getDeviceToken(2, 10) in memberPushes
        // returns it and pushes to it land in the store under "to" = token; blockingGet waits for
        // the login to finish.
        api.login(10, token, "2", 1, "DemoApp").blockingGet();
    }

    @After
    public void forgetDatabaseManager() {
        // Clears the static singleton so no manager instance carries over into the next test.
        TrainerDatabaseManager.instance = null;
    }

    /** A member's app pushes to each of the trainer's device tokens (as its chat screen does for each message). */
    private void memberPushes(String title, String body) {
        // Sends one push per token the backend returns for trainer 10; with no tokens nothing is
        // sent, and deliverLatest then fails.
        for (TokenInfo device : ApiClient.createRetrofit().create(Api.class).getDeviceToken(2, 10).blockingGet().getData()) {
            FcmChatNotificationRequest push = new FcmChatNotificationRequest();
            com.cymeno.treadmill.trainer.model.chat.Notification notification = new com.cymeno.treadmill.trainer.model.chat.Notification();
            notification.setTitle(title);
            notification.setBody(body);
            push.setNotification(notification);
            push.setTo(device.getDeviceId());
            // Each push goes to one token, so success must be exactly 1; a rejected send fails
            // here, before delivery is tried.
            assertEquals(1, ApiClient.createFcmRetrofit().create(Api.class).sendFcmChatNotification(push).blockingGet().getSuccess());
        }
    }

    /** The pushes FCM holds for this device, handed to the app's messaging service in order (the last is delivered). */
    private void deliverLatest() {
        JsonObject latest = null;
        // Keeps the last matching push. After the chat and then the call, where returns both and
        // the call is the one delivered. With no match, latest stays null and the next line throws
        // NullPointerException.
        for (JsonObject p : Backend.store().where("fcm_sent", "to", token)) latest = p;
        JsonObject n = latest.getAsJsonObject("notification");
        // Only the title and body are copied into the extras, under the notification.title and
        // notification.body keys that the messaging service reads.
        Intent message = new Intent("com.google.firebase.MESSAGING_EVENT").setClass(app, MyFirebaseMessagingService.class)
                .putExtra("notification.title", n.get("title").getAsString())
                .putExtra("notification.body", n.get("body").getAsString());
        // startCommand(0, 1) passes the intent to the service synchronously, so the notification
        // is already posted when this returns.
        Robolectric.buildService(MyFirebaseMessagingService.class, message).create().startCommand(0, 1);
    }

    @Test
    public void aChatAndACallPushShowAsTheNotificationThatOpensTheHomeScreen() {
        NotificationManager manager = (NotificationManager) app.getSystemService(android.content.Context.NOTIFICATION_SERVICE);
        // a data-only push (no notification part) shows nothing
        Robolectric.buildService(MyFirebaseMessagingService.class, new Intent("com.google.firebase.MESSAGING_EVENT")
                .setClass(app, MyFirebaseMessagingService.class).putExtra("room", "10_21")).create().startCommand(0, 1);
        // Zero shows that the service posts nothing when the notification extras are absent.
        assertEquals(0, shadowOf(manager).size());
        memberPushes("Bella Jones", "Hi coach, ready for today?");
        deliverLatest();
        assertEquals(1, shadowOf(manager).size());
        Notification shown = shadowOf(manager).getNotification(0);
        assertEquals("Bella Jones", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Hi coach, ready for today?", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // FLAG_AUTO_CANCEL makes a tap dismiss the notification as well as open the app.
        assertTrue((shown.flags & Notification.FLAG_AUTO_CANCEL) != 0);

        // a call push replaces it (one notification at a time)
        memberPushes("Bella Jones", "Video call: join room-901");
        deliverLatest();
        assertEquals(1, shadowOf(manager).size());
        shown = shadowOf(manager).getNotification(0);
        // The count stayed at 1, so this text shows that the call push overwrote the chat
        // notification.
        assertEquals("Video call: join room-901", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        // The PendingIntent shadow exposes the Intent it wraps, so the tap target can be checked
        // without sending it.
        Intent tap = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), tap.getComponent().getClassName());
        assertTrue((tap.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        // setup() takes the activity through create, start and resume; a built bottom navigation
        // that is not finishing shows the home screen opened normally from the tap.
        MainActivity home = Robolectric.buildActivity(MainActivity.class, tap).setup().get();
        assertTrue(home.bottomNavigation != null && !home.isFinishing());
    }
}
