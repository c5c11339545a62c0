/*
 * Signs up a new trainer in gym 3 through TrainerApi, makes that login the app's session, adds a
 * workout for user 25, and then follows the leaderboard tab's history button. The board must show
 * a single row whose calories are what the server already held for user 25 plus the 275 added. The
 * database manager singleton is cleared after each test so no instance carries over.
 */
package com.cymeno.treadmill.trainer.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.cymeno.treadmill.trainer.model.signup.MemberSignUP;
import com.cymeno.treadmill.trainer.model.userbytrainer.Member;
import com.fitway.skale.trainer.R;
import com.google.gson.Gson;
import com.google.gson.JsonParser;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.network.api.ApiClient;
import app.network.api.TrainerApi;
import app.trainer.db.TrainerDatabaseManager;
import app.trainer.ui.LeaderboardFragment;
import app.trainer.ui.LeaderboardFragmentTest;
import app.trainer.util.UserSession;
import support.AppProcess;
import support.Backend;
import support.Wait;

/** The leaderboard history, opened from the leaderboard tab's history button: the gym's board from its members' workouts. */
@RunWith(RobolectricTestRunner.class)
public class LeaderboardHistoryActivityTest {
    static {
        Backend.start();
    }

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * A Retrofit client built the way the app builds its own, used to create and log in the
     * trainer outside the UI.
     */
    private final TrainerApi api = ApiClient.createRetrofit().create(TrainerApi.class);

    @Before
    public void fresh() {
        AppProcess.fresh();
    }

    @After
    public void forgetDatabaseManager() {
        // Setting this to null drops the instance built for this test's trainer before the next
        // test runs.
        TrainerDatabaseManager.instance = null;
    }

    @Test
    public void theGymsBoardIsShownFromTheHistoryButton() throws Exception {
        // a trainer of gym 3 (Iron Works): Fay is its only member; a workout of hers is stored
        String email = "uma" + System.nanoTime() + "@example.com";
        // The nanoTime suffix keeps the email unique, so signing up never meets an account left by
        // an earlier run.
        api.createTrainerAccount(new Gson().fromJson("{\"name\":\"Uma Vale\",\"email\":\"" + email
                + "\",\"password\":\"uma12345\",\"gymId\":3,\"gender\":\"2\"}", MemberSignUP.class)).blockingGet();
        Member trainer = api.loginTrainer(email, "uma12345").blockingGet().getData();
        // The login result is saved as the session, so the tab below acts for this gym 3 trainer.
        UserSession.saveUser(app, new JSONObject(new Gson().toJson(trainer)));
        double before = 0;
        // Sums the calories already stored for user 25, since earlier runs may have left workouts,
        // so the expected total stays right.
        for (com.google.gson.JsonObject s : Backend.store().where("workout_sessions", "user_id", "25")) before += s.get("calories").getAsDouble();
        Backend.store().insert("workout_sessions", JsonParser.parseString("{\"user_id\":25,\"gym_id\":3,\"start\":1714557600000,"
                + "\"time\":1800000,\"calories\":275,\"score\":300}").getAsJsonObject());

        LeaderboardFragment tab = LeaderboardFragmentTest.leaderboardTab(app);
        tab.historyButton.performClick();
        Intent next = shadowOf(tab.getActivity()).getNextStartedActivity();
        assertEquals(LeaderboardHistoryActivity.class.getName(), next.getComponent().getClassName());
        LeaderboardHistoryActivity history = Robolectric.buildActivity(LeaderboardHistoryActivity.class, next).setup().get();
        Wait.until(() -> history.binding.recyclerView.getChildCount() == 1);
        assertEquals(View.GONE, history.binding.shimmerContainer.getVisibility());
        // Math.round turns the double sum into the whole number the row shows; with nothing stored
        // before, 0 + 275 gives "275 cal".
        assertEquals("[Fay Lund | " + Math.round(before + 275) + " cal]", LeaderboardFragmentTest.rows(history.binding.recyclerView,
                R.id.tvMemberName, R.id.tvCalories).toString());
        assertEquals(View.VISIBLE, history.binding.recyclerView.getChildAt(0).findViewById(R.id.trophy).getVisibility());
    }
}
