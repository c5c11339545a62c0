/*
 * Robolectric tests open the class-settings screen from the classes tab, edit its bike cards and
 * check the rows the backend stores for gym 4. Before each test AppProcess resets app state, gym
 * 4's class_settings rows are deleted and a newly created gym-4 trainer logs in; after each the
 * database manager's static instance is cleared. settings builds the screen from the intent the
 * edit icon recorded and waits for its bike adapter. card waits for a view holder because only
 * laid-out positions have one. stored reads the store directly, so checks see what the server
 * saved rather than what the screen shows.
 */
package com.cymeno.treadmill.trainer.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cymeno.treadmill.trainer.model.signup.MemberSignUP;
import com.cymeno.treadmill.trainer.model.userbytrainer.Member;
import com.fitway.skale.trainer.R;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.network.api.ApiClient;
import app.network.api.TrainerApi;
import app.trainer.db.TrainerDatabaseManager;
import app.trainer.ui.ClassScheduleFragment;
import app.trainer.ui.ClassScheduleFragmentTest;
import app.trainer.util.UserSession;
import support.AppProcess;
import support.Backend;
import support.Wait;

/** The gym's class settings (bikes and their sensor ids), opened from the classes tab: read, added to, removed from. */
@RunWith(RobolectricTestRunner.class)
public class EditClassSettingActivityTest {
    static {
        // Starts the backend once, before any instance builds its api client.
        Backend.start();
    }

    private final Application app = RuntimeEnvironment.getApplication();
    private final TrainerApi api = ApiClient.createRetrofit().create(TrainerApi.class);

    /** A trainer of gym 4 (the branch of gym 2, which has no settings yet), so these settings are this test's. */
    @Before
    public void storeTrainer() throws Exception {
        AppProcess.fresh();
        // Removing gym 4's rows makes every test start with no settings stored, whatever earlier
        // tests saved.
        Backend.store().remove("class_settings", r -> r.get("gym_id").getAsInt() == 4);
        // A new email each run keeps the account creation from clashing with an earlier trainer.
        String email = "bo" + System.nanoTime() + "@example.com";
        api.createTrainerAccount(new Gson().fromJson("{\"name\":\"Bo Reed\",\"email\":\"" + email
                + "\",\"password\":\"bo123456\",\"gymId\":4,\"gender\":\"1\"}", MemberSignUP.class)).blockingGet();
        Member trainer = api.loginTrainer(email, "bo123456").blockingGet().getData();
        UserSession.saveUser(app, new JSONObject(new Gson().toJson(trainer)));
    }

    @After
    public void forgetDatabaseManager() {
        TrainerDatabaseManager.instance = null;
    }

    private EditClassSettingActivity settings(ClassScheduleFragment tab) {
        // The edit icon sits in the tab's action bar; the click only records the intent.
        tab.binding.actionBarClass.getRoot().findViewById(R.id.ivEditClass).performClick();
        Intent next = shadowOf(tab.getActivity()).getNextStartedActivity();
        assertEquals(EditClassSettingActivity.class.getName(), next.getComponent().getClassName());
        EditClassSettingActivity screen = Robolectric.buildActivity(EditClassSettingActivity.class, next).setup().get();
        // The adapter is set only once the settings have been loaded and shown.
        Wait.until(() -> screen.bikeAdapter != null);
        return screen;
    }

    /** The card of the bike at this position. */
    private static View card(EditClassSettingActivity screen, int position) {
        // A holder exists only for a laid-out position, so this waits for layout after scrolls and
        // additions.
        Wait.until(() -> screen.bikeInfoScroller.findViewHolderForAdapterPosition(position) != null);
        return screen.bikeInfoScroller.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void type(View card, int id, String text) {
        ((EditText) card.findViewById(id)).setText(text);
    }

    /** The gym's stored settings as "bike:cadence/hr1" items. */
    private static List<String> stored() {
        List<String> out = new ArrayList<>();
        // The store filters on the gym id as text.
        for (JsonObject r : Backend.store().where("class_settings", "gym_id", "4")) {
            // Bike 1 with cadence 2001 and first heart-rate sensor 1001 gives "1:2001/1001".
            out.add(r.get("bike_id").getAsInt() + ":" + r.get("cadence_id").getAsInt() + "/" + r.get("hr_id1").getAsInt());
        }
        return out;
    }

    @Test
    public void bikesAreAddedSavedReadBackAndRemoved() {
        ClassScheduleFragment tab = ClassScheduleFragmentTest.classesTab(app);
        EditClassSettingActivity screen = settings(tab);
        // none stored: one blank card to fill
        assertEquals(1, screen.bikes.size());
        type(card(screen, 0), R.id.etCadenceId, "2001");
        type(card(screen, 0), R.id.etHrId1, "1001");
        screen.addButton.performClick();
        // Advances the main looper 600 ms so tasks posted with a delay up to that run before card
        // 1 is looked up.
        ShadowLooper.idleMainLooper(600, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertEquals(2, screen.bikes.size());
        type(card(screen, 1), R.id.etCadenceId, "2002");
        type(card(screen, 1), R.id.etHrId1, "1002");
        screen.doneButton.performClick();
        Wait.until(() -> "Bikes information updated".equals(ShadowToast.getTextOfLatestToast()));
        // Bike ids are numbered from 1 by position in the list.
        assertEquals("[1:2001/1001, 2:2002/1002]", stored().toString());

        // opened again: the stored bikes
        screen = settings(tab);
        assertEquals(2, screen.bikes.size());
        // Scrolled so the second card is laid out and has a holder.
        screen.bikeInfoScroller.smoothScrollToPosition(1);
        assertEquals("2", ((TextView) card(screen, 1).findViewById(R.id.tvBikeNumber)).getText().toString());
        assertEquals("2002", ((EditText) card(screen, 1).findViewById(R.id.etCadenceId)).getText().toString());

        // the first bike removed: the other is bike 1 now; the last one stays
        screen.bikeInfoScroller.smoothScrollToPosition(0);
        card(screen, 0).findViewById(R.id.ivDelete).performClick();
        // The removal shows in the list at once, before anything is saved.
        assertEquals(1, screen.bikes.size());
        // Clearing the toasts keeps the wait below from passing on the earlier save's message.
        ShadowToast.reset();
        screen.doneButton.performClick();
        Wait.until(() -> "Bikes information updated".equals(ShadowToast.getTextOfLatestToast()));
        // The remaining bike is renumbered to 1 and keeps its own sensor ids.
        assertEquals("[1:2002/1002]", stored().toString());
        card(screen, 0).findViewById(R.id.ivDelete).performClick();
        // The last card is refused with a toast and the list keeps its one bike.
        assertEquals("You Cant remove this", ShadowToast.getTextOfLatestToast());
        assertEquals(1, screen.bikes.size());
    }

    @Test
    public void textThatIsNoWholeNumberLeavesTheIdAsItWas() {
        EditClassSettingActivity screen = settings(ClassScheduleFragmentTest.classesTab(app));
        // "7x" is not a whole number and the eleven-digit value is beyond int's 2147483647, so
        // both ids stay at the blank card's 0.
        type(card(screen, 0), R.id.etHrId2, "7x");
        type(card(screen, 0), R.id.etSkipsId, "99999999999");
        assertEquals(0, screen.bikes.get(0).getHrId2());
        assertEquals(0, screen.bikes.get(0).getSkipsId());
    }

    @Test
    public void addAndDoneWaitForTheSettingsWhileOffline() {
        ClassScheduleFragment tab = ClassScheduleFragmentTest.classesTab(app);
        // Saved so the finally block can put it back.
        String port = System.getProperty("trainer.internet.port");
        System.setProperty("trainer.internet.port", "1"); // nothing answers: no internet
        try {
            tab.binding.actionBarClass.getRoot().findViewById(R.id.ivEditClass).performClick();
            EditClassSettingActivity screen = Robolectric.buildActivity(EditClassSettingActivity.class,
                    shadowOf(tab.getActivity()).getNextStartedActivity()).setup().get();
            // The offline toast shows once the screen has tried to load the settings.
            Wait.until(() -> "Check internet connection !".equals(ShadowToast.getTextOfLatestToast()));
            screen.addButton.performClick();
            screen.doneButton.performClick();
            // Without a load the bike list stays null, and neither add nor done creates one.
            assertEquals(null, screen.bikes);
        } finally {
            // Restored even on failure, so later tests reach the backend again.
            System.setProperty("trainer.internet.port", port);
        }
    }
}
