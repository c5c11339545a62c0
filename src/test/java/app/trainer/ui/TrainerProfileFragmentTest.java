package app.trainer.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cymeno.treadmill.trainer.activity.LoginActivity;
import com.cymeno.treadmill.trainer.activity.MainActivity;
import com.cymeno.treadmill.trainer.model.feed.Feed;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.Gson;

import java.util.Collections;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.network.api.ApiClient;
import app.network.api.TrainerApi;
import app.trainer.db.ListInsertSubscriber;
import app.trainer.db.TrainerDatabaseManager;
import app.trainer.util.UserSession;
import support.AppProcess;
import support.Backend;
import support.Wait;

/** Logging out from the profile tab: the push token goes from the server, the session and local data go, login shows. */
@RunWith(RobolectricTestRunner.class)
public class TrainerProfileFragmentTest {
    static {
        Backend.start();
    }

    @Before
    public void freshStart() {
        AppProcess.fresh();
    }

    private final Application app = RuntimeEnvironment.getApplication();

    private static int feedRows() {
        try (Cursor cursor = TrainerDatabaseManager.database.query("SELECT COUNT(*) FROM Feed", null)) {
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }

    @Test
    public void logoutClearsTheSessionAndShowsLogin() throws Exception {
        TrainerApi api = ApiClient.createRetrofit().create(TrainerApi.class);
        UserSession.saveUser(app, new JSONObject(new Gson().toJson(
                api.loginTrainer("trainer@example.com", "trainer123").blockingGet().getData())));
        String token = FirebaseInstanceId.getInstance().getToken();
        api.login(10, token, "2", 1, "DemoApp").blockingGet();
        assertEquals(1, Backend.store().where("devices", "user_id", "10", "device_id", token).size());

        MainActivity home = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup().get();
        new ListInsertSubscriber(TrainerDatabaseManager.instance, Collections.singletonList(new Gson().fromJson(
                "{\"id\":631,\"user_id\":21,\"name\":\"Bella\",\"workout_id\":801,\"workout_name\":\"Cycling\","
                + "\"workout_date\":\"2024-05-01T10:00:00.000Z\",\"workout_type\":8}", Feed.class))).onSuccess(null);
        assertTrue(feedRows() >= 1);
        // the feed tab also stores the gym's workouts from the server when the home screen opens: let it finish
        Wait.until(() -> feedRows() > 1);

        ((ViewGroup) home.bottomNavigation.getChildAt(0)).getChildAt(4).performClick();
        RecyclerView items = home.profileFragment.binding.rvItems;
        int logout = items.getAdapter().getItemCount() - 1;
        items.scrollToPosition(logout);
        Wait.until(() -> items.findViewHolderForAdapterPosition(logout) != null);
        items.findViewHolderForAdapterPosition(logout).itemView.performClick();

        Wait.until(home::isFinishing);
        assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertTrue(Backend.store().where("devices", "user_id", "10", "device_id", token).isEmpty());
        assertNull(UserSession.loadMember(app));
        assertEquals(0, feedRows());
    }
}
