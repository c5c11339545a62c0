/*
 * Tests the workout language screen reached from the profile menu, whose chipGroup holds one
 * LabelToggle per language. Setup signs up a new trainer, stores the session and saves two
 * languages through the API, so the screen should open with those two checked. toggle() finds a
 * chip by its label and saved() reads the trainer's language ids back from the server. With these,
 * a test can click chips, press update and compare the stored result. One test changes the choice
 * and expects it to be saved; the other adds a language through the dialog and expects the server
 * to refuse it.
 */
package com.cymeno.treadmill.trainer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.widget.EditText;

import com.cymeno.treadmill.trainer.model.language.LanguageDetails;
import com.cymeno.treadmill.trainer.model.language.LanguageRequest;
import com.cymeno.treadmill.trainer.model.signup.MemberSignUP;
import com.cymeno.treadmill.trainer.model.userbytrainer.Member;
import com.fitway.skale.trainer.R;
import com.google.gson.Gson;
import com.nex3z.togglebuttongroup.button.LabelToggle;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.network.api.ApiClient;
import app.network.api.TrainerApi;
import app.trainer.db.TrainerDatabaseManager;
import app.trainer.util.UserSession;
import support.AppProcess;
import support.Backend;
import support.ProfileMenu;
import support.Wait;

/** The languages a trainer teaches in, from the profile menu's "Workout language": shown, changed, added, saved. */
@RunWith(RobolectricTestRunner.class)
public class OnlineWorkoutLanguageActivityTest {
    static {
        Backend.start();
    }

    private final Application app = RuntimeEnvironment.getApplication();
    private final TrainerApi api = ApiClient.createRetrofit().create(TrainerApi.class);
    private Member trainer;

    /** A trainer of their own who teaches in English and French (201, 203). */
    @Before
    public void storeTrainer() throws Exception {
        AppProcess.fresh();
        // nanoTime keeps the email unique on each run, since every test signs up a new trainer on
        // the same backend.
        String email = "ivo" + System.nanoTime() + "@example.com";
        api.createTrainerAccount(new Gson().fromJson("{\"name\":\"Ivo Kern\",\"email\":\"" + email
                + "\",\"password\":\"ivo12345\",\"gymId\":2,\"gender\":\"1\"}", MemberSignUP.class)).blockingGet();
        trainer = api.loginTrainer(email, "ivo12345").blockingGet().getData();
        UserSession.saveUser(app, new JSONObject(new Gson().toJson(trainer)));
        // Saving the languages before the screen opens makes the first checked state known in
        // advance.
        api.updateLanguages(new Gson().fromJson("{\"trainerId\":" + trainer.getId()
                + ",\"languages\":[{\"languageId\":201},{\"languageId\":203}]}", LanguageRequest.class)).blockingGet();
    }

    @After
    public void forgetDatabaseManager() {
        // Clears the static database manager so the next test does not reuse the one created here.
        TrainerDatabaseManager.instance = null;
    }

    private static LabelToggle toggle(OnlineWorkoutLanguageActivity screen, String text) {
        for (int i = 0; i < screen.binding.chipGroup.getChildCount(); i++) {
            LabelToggle t = (LabelToggle) screen.binding.chipGroup.getChildAt(i);
            // getText returns a CharSequence, so contentEquals compares its characters;
            // String.equals would fail against a label that is not a String.
            if (text.contentEquals(t.getText())) return t;
        }
        // Failing with the label named makes a missing chip show plainly in the test report,
        // instead of as a null pointer later.
        throw new AssertionError("no toggle " + text);
    }

    private List<Integer> saved() {
        List<Integer> ids = new ArrayList<>();
        // The ids come back in the server's order, so the assertions compare ordered lists.
        for (LanguageDetails l : api.getTrainerLanguages(trainer.getId()).blockingGet().getData()) ids.add(l.getId());
        return ids;
    }

    @Test
    public void theTrainersLanguagesShowCheckedAndTheChangedChoiceIsSaved() {
        OnlineWorkoutLanguageActivity screen = ProfileMenu.open("Workout language", OnlineWorkoutLanguageActivity.class);
        // Five chips appear only once the language list has loaded; looking them up earlier would
        // find nothing to match.
        Wait.until(() -> screen.binding.chipGroup.getChildCount() == 5);
        Wait.until(() -> toggle(screen, "English").isChecked() && toggle(screen, "French").isChecked());
        assertFalse(toggle(screen, "Spanish").isChecked());
        assertFalse(toggle(screen, "Hindi").isChecked());

        (toggle(screen, "German")).performClick();
        (toggle(screen, "French")).performClick();
        assertFalse(toggle(screen, "French").isChecked());
        // Runs any work the clicks posted to the main looper, so none of it is still pending when
        // update is pressed.
        ShadowLooper.idleMainLooper();
        screen.binding.updateButton.performClick();
        Wait.until(() -> "Your Specialization Updated".equals(ShadowToast.getTextOfLatestToast()));
        // 201 stays, and 203 is replaced by the id of the newly checked language.
        assertEquals(List.of(201, 204), saved());
    }

    @Test
    public void aLanguageAddedInTheDialogShowsChecked() {
        OnlineWorkoutLanguageActivity screen = ProfileMenu.open("Workout language", OnlineWorkoutLanguageActivity.class);
        Wait.until(() -> screen.binding.chipGroup.getChildCount() == 5);
        screen.binding.languageBar.profileImage.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.etWorkoutName)).setText("Tamil");
        dialog.findViewById(R.id.btnAdd).performClick();
        assertFalse(dialog.isShowing());
        // The added language becomes a sixth chip and is checked at once.
        assertEquals(6, screen.binding.chipGroup.getChildCount());
        assertTrue(toggle(screen, "Tamil").isChecked());
        // one added language per visit: the add icon opens no second dialog
        screen.binding.languageBar.profileImage.performClick();
        // Getting the same dialog back shows that the second click opened no new one.
        assertTrue(ShadowDialog.getLatestDialog() == dialog);
        // a language the server's list lacks has no id to be saved under: the server refuses, the choice stays
        ShadowLooper.idleMainLooper();
        screen.binding.updateButton.performClick();
        Wait.until(() -> "Something Went Wrong".equals(ShadowToast.getTextOfLatestToast()));
        // The refused save leaves the two languages from setup unchanged on the server.
        assertEquals(List.of(201, 203), saved());
    }
}
