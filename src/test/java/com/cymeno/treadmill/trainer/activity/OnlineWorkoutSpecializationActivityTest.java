/*
 * Tests the specialization screen reached from the profile menu. Its chipGroup shows one
 * LabelToggle per server specialization except "Other", and the add icon opens a dialog for a
 * specialization of the trainer's own. Setup signs up a new trainer, stores the session and saves
 * two specializations through the API, so the screen opens with them checked. toggle() finds a
 * chip by its label and saved() reads the stored names back. The test clicks chips, adds one
 * specialization through the dialog, presses update and compares the stored names.
 */
package com.cymeno.treadmill.trainer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.widget.EditText;

import com.cymeno.treadmill.trainer.model.signup.MemberSignUP;
import com.cymeno.treadmill.trainer.model.specialization.SpecializationDetail;
import com.cymeno.treadmill.trainer.model.specialization.SpecializationRequest;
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

/** The trainer's specializations, from the profile menu's "Specialization": shown, changed, one of their own added, saved. */
@RunWith(RobolectricTestRunner.class)
public class OnlineWorkoutSpecializationActivityTest {
    static {
        Backend.start();
    }

    private final Application app = RuntimeEnvironment.getApplication();
    private final TrainerApi api = ApiClient.createRetrofit().create(TrainerApi.class);
    private Member trainer;

    /** A trainer of their own with Weight loss and Cardio (301, 304). */
    @Before
    public void storeTrainer() throws Exception {
        AppProcess.fresh();
        // A nanoTime email gives each test run its own account on the shared backend.
        String email = "uma" + System.nanoTime() + "@example.com";
        api.createTrainerAccount(new Gson().fromJson("{\"name\":\"Uma Reid\",\"email\":\"" + email
                + "\",\"password\":\"uma12345\",\"gymId\":2,\"gender\":\"0\"}", MemberSignUP.class)).blockingGet();
        trainer = api.loginTrainer(email, "uma12345").blockingGet().getData();
        UserSession.saveUser(app, new JSONObject(new Gson().toJson(trainer)));
        api.updateSpecializations(new Gson().fromJson("{\"trainerId\":" + trainer.getId()
                + ",\"specializations\":[{\"specializationId\":301},{\"specializationId\":304}]}", SpecializationRequest.class))
                .blockingGet();
    }

    @After
    public void forgetDatabaseManager() {
        // Clears the static instance so the next test creates its own database manager.
        TrainerDatabaseManager.instance = null;
    }

    private static LabelToggle toggle(OnlineWorkoutSpecializationActivity screen, String text) {
        for (int i = 0; i < screen.binding.chipGroup.getChildCount(); i++) {
            LabelToggle t = (LabelToggle) screen.binding.chipGroup.getChildAt(i);
            // contentEquals compares characters, since a chip's label is a CharSequence that need
            // not be a String.
            if (text.contentEquals(t.getText())) return t;
        }
        throw new AssertionError("no toggle " + text);
    }

    private List<String> saved() {
        List<String> names = new ArrayList<>();
        // Names are collected rather than ids, because the expected result includes a
        // specialization the trainer typed in.
        for (SpecializationDetail s : api.getTrainerSpecializations(trainer.getId()).blockingGet().getData()) names.add(s.getSp());
        return names;
    }

    @Test
    public void theTrainersSpecializationsShowCheckedAndTheChoiceWithAnOwnOneIsSaved() {
        OnlineWorkoutSpecializationActivity screen = ProfileMenu.open("Specialization", OnlineWorkoutSpecializationActivity.class);
        // every specialization but "Other", which the add icon stands for
        Wait.until(() -> screen.binding.chipGroup.getChildCount() == 6);
        // Both specializations saved in setup must be checked once the choices have loaded; Yoga
        // was not chosen and stays off.
        Wait.until(() -> toggle(screen, "Weight loss").isChecked() && toggle(screen, "Cardio").isChecked());
        assertFalse(toggle(screen, "Yoga").isChecked());

        (toggle(screen, "Yoga")).performClick();
        (toggle(screen, "Cardio")).performClick();
        screen.binding.include.ivImage.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.etWorkoutName)).setText("Kettlebell");
        dialog.findViewById(R.id.btnAdd).performClick();
        assertFalse(dialog.isShowing());
        // The typed name becomes a chip that is already checked, so no further click is needed to
        // include it.
        assertTrue(toggle(screen, "Kettlebell").isChecked());
        // one own specialization per visit
        screen.binding.include.ivImage.performClick();
        assertTrue(ShadowDialog.getLatestDialog() == dialog);

        // Runs anything the clicks and the dialog posted to the main looper, so none of it is
        // pending when update is pressed.
        ShadowLooper.idleMainLooper();
        screen.binding.btnUpdate.performClick();
        Wait.until(() -> "Your Specialization Updated".equals(ShadowToast.getTextOfLatestToast()));
        // The server returns the kept list entries first and the trainer's own entry last, and
        // Cardio is gone.
        assertEquals(List.of("Weight loss", "Yoga", "Kettlebell"), saved());
    }
}
