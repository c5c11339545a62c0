/*
 * Drives the notification screen the way a user reaches it: through the main activity's feed
 * fragment, its bell icon and the intent that click starts. Setup signs up a new trainer, logs in
 * through the API, saves the result as the session and pushes two notifications for that trainer
 * into the stub store, so each test starts with two. stored() asks the server directly, which lets
 * the test compare what the screen shows with what remains stored after each delete. The database
 * manager singleton is cleared after each test.
 */
package com.cymeno.treadmill.trainer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cymeno.treadmill.trainer.model.signup.MemberSignUP;
import com.cymeno.treadmill.trainer.model.userbytrainer.Member;
import com.fitway.skale.trainer.R;
import com.google.gson.Gson;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.network.api.ApiClient;
import app.network.api.TrainerApi;
import app.trainer.db.TrainerDatabaseManager;
import app.trainer.util.UserSession;
import stub.server.FcmHandlers;
import support.AppProcess;
import support.Backend;
import support.Wait;

/** The trainer's notifications, opened from the feed's bell: one deleted from its row, then all cleared. */
@RunWith(RobolectricTestRunner.class)
public class NotificationActivityTest {
    static {
        Backend.start();
    }

    private final Application app = RuntimeEnvironment.getApplication();
    private final TrainerApi api = ApiClient.createRetrofit().create(TrainerApi.class);
    private Member trainer;

    /** A trainer of their own, with two notifications the member app's actions left. */
    @Before
    public void storeTrainer() throws Exception {
        AppProcess.fresh();
        // nanoTime makes the email new on each run, so sign-up never meets an account left on the
        // backend by an earlier test.
        String email = "nora" + System.nanoTime() + "@example.com";
        api.createTrainerAccount(new Gson().fromJson("{\"name\":\"Nora Vale\",\"email\":\"" + email
                + "\",\"password\":\"nora1234\",\"gymId\":2,\"gender\":\"0\"}", MemberSignUP.class)).blockingGet();
        trainer = api.loginTrainer(email, "nora1234").blockingGet().getData();
        UserSession.saveUser(app, new JSONObject(new Gson().toJson(trainer)));
        FcmHandlers.notify(Backend.store(), trainer.getId(), "2", 21, "MemberApp", "PT session", "Bella booked a PT session", null);
        FcmHandlers.notify(Backend.store(), trainer.getId(), "2", 22, "MemberApp", "Challenge", "Chris joined the challenge", null);
    }

    @After
    public void forgetDatabaseManager() {
        // The static instance would otherwise outlive this test; clearing it makes the next test
        // build its own.
        TrainerDatabaseManager.instance = null;
    }

    private int stored() {
        return api.getNotifications(trainer.getId(), "2").blockingGet().getData().size();
    }

    private static String text(RecyclerView list, int row) {
        // getChildAt indexes laid-out child views, not adapter positions. With two short rows both
        // are on screen, so index 0 is the top row.
        return ((TextView) list.getChildAt(row).findViewById(R.id.tvMessage)).getText().toString();
    }

    @Test
    public void notificationsShowAndAreDeletedOneAndAll() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup().get();
        Wait.until(() -> home.feedFragment.getView() != null);
        home.feedFragment.getView().findViewById(R.id.ivNotification).performClick();
        // The bell click only starts an activity. Robolectric records the intent, and the test
        // builds NotificationActivity from it.
        Intent next = shadowOf(home).getNextStartedActivity();
        NotificationActivity screen = Robolectric.buildActivity(NotificationActivity.class, next).setup().get();

        RecyclerView list = screen.notificationList;
        Wait.until(() -> list.getChildCount() == 2);
        // newest first; the text is the push's body
        assertEquals("Chris joined the challenge", text(list, 0));
        assertEquals("Bella booked a PT session", text(list, 1));

        // Deleting the top row removes Chris's newer notification, so Bella's becomes row 0 and
        // one notification remains on the server.
        list.getChildAt(0).findViewById(R.id.btnDelete).performClick();
        Wait.until(() -> "Notification Deleted !".equals(ShadowToast.getTextOfLatestToast()));
        Wait.until(() -> list.getChildCount() == 1);
        assertEquals("Bella booked a PT session", text(list, 0));
        // The server is asked directly, so this count does not depend on what the screen shows.
        assertEquals(1, stored());

        screen.clearAllButton.performClick();
        Wait.until(() -> "Cleared All Notification!".equals(ShadowToast.getTextOfLatestToast()));
        // Clearing all leaves the list with no adapter at all, rather than an empty one, and
        // leaves the server with no notifications.
        assertNull(list.getAdapter());
        assertEquals(0, stored());
    }
}
