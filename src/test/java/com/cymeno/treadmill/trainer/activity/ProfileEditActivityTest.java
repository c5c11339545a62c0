/*
 * Tests the profile edit screen opened from the profile menu: it opens with the trainer's details,
 * saves changed fields to the server and then finishes. Setup signs up a trainer with a phone
 * number, height, birth date and description, then saves the login result as the session. The
 * first test edits several fields and checks the server, the session and the profile tab. The
 * second checks that an empty name, or an email another account already holds, keeps the form open
 * and changes nothing.
 */
package com.cymeno.treadmill.trainer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;

import com.cymeno.treadmill.trainer.model.signup.MemberSignUP;
import com.cymeno.treadmill.trainer.model.userbytrainer.Member;
import com.fitway.skale.trainer.R;
import com.google.gson.Gson;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.network.api.ApiClient;
import app.network.api.TrainerApi;
import app.trainer.db.TrainerDatabaseManager;
import app.trainer.util.UserSession;
import support.AppProcess;
import support.Backend;
import support.ProfileMenu;
import support.Wait;

/** Editing the profile from the profile menu's "Profile details": saved on the server, kept as the session, shown. */
@RunWith(RobolectricTestRunner.class)
public class ProfileEditActivityTest {
    static {
        Backend.start();
    }

    private final Application app = RuntimeEnvironment.getApplication();
    private final TrainerApi api = ApiClient.createRetrofit().create(TrainerApi.class);
    private String email;

    @Before
    public void storeTrainer() throws Exception {
        AppProcess.fresh();
        // The nanoTime email keeps the account new on each run, and lets the second test tell this
        // trainer's email apart from the taken one.
        email = "otto" + System.nanoTime() + "@example.com";
        api.createTrainerAccount(new Gson().fromJson("{\"name\":\"Otto Lind\",\"email\":\"" + email
                + "\",\"password\":\"otto1234\",\"gymId\":2,\"gender\":\"1\",\"contactNo\":5550177,\"countryCode\":\"1\","
                + "\"height\":180,\"weight\":80,\"day\":2,\"month\":3,\"year\":1991,\"description\":\"Runner\"}",
                MemberSignUP.class)).blockingGet();
        UserSession.saveUser(app, new JSONObject(new Gson().toJson(api.loginTrainer(email, "otto1234").blockingGet().getData())));
    }

    @After
    public void forgetDatabaseManager() {
        // Clears the static database manager so the next test makes its own.
        TrainerDatabaseManager.instance = null;
    }

    @Test
    public void theChangedDetailsAreSavedAndShown() {
        ProfileEditActivity screen = ProfileMenu.open("Profile details", ProfileEditActivity.class);
        assertEquals("Otto Lind", screen.nameField.getText().toString());
        assertEquals("5550177", screen.phoneField.getText().toString());
        assertEquals("180 cm", screen.heightText.getText().toString());
        // The birth date from sign-up (day 2, month 3, year 1991) is shown as day-month-year
        // without padding.
        assertEquals("2-3-1991", screen.binding.dateOfBirthText.getText().toString());

        screen.nameField.setText("Otto Lindqvist");
        screen.phoneField.setText("5550178");
        screen.descriptionField.setText("Runner and climber");
        // Choosing radioFemale is stored as gender 0, where sign-up gave "1".
        screen.genderGroup.check(R.id.radioFemale);
        screen.heightPicker.selectValue(178);
        // Picking 178 on the height picker updates the text at once, before anything is saved.
        assertEquals("178 cm", screen.heightText.getText().toString());
        screen.doneButton.performClick();
        // The screen finishes when the save succeeds, so the test waits for that before checking
        // the toast.
        Wait.until(screen::isFinishing);
        assertEquals("Updated Profile !", ShadowToast.getTextOfLatestToast());

        // Logging in again reads the trainer back from the server, not from the app.
        Member stored = api.loginTrainer(email, "otto1234").blockingGet().getData();
        assertEquals("Otto Lindqvist", stored.getName());
        assertEquals(5550178L, stored.getContactNo());
        assertEquals("Runner and climber", stored.getDescription());
        assertEquals(0, stored.getGender());
        assertEquals(178, stored.getHeight());
        // The session is updated too, so anything reading it later sees the new name.
        assertEquals("Otto Lindqvist", UserSession.loadMember(app).getName());
        // the profile tab shows the new name and description
        app.trainer.ui.TrainerProfileFragment profile = ProfileMenu.profileTab().profileFragment;
        assertEquals("Otto Lindqvist", profile.binding.txtDelete.getText().toString());
        assertEquals("Runner and climber", profile.binding.txt.getText().toString());
    }

    @Test
    public void anEmptyFieldOrATakenEmailKeepsTheForm() {
        ProfileEditActivity screen = ProfileMenu.open("Profile details", ProfileEditActivity.class);
        // A name made of a single space counts as empty and is refused straight away.
        screen.nameField.setText(" ");
        screen.doneButton.performClick();
        assertEquals("Fill all fields !", ShadowToast.getTextOfLatestToast());

        screen.nameField.setText("Otto Lind");
        // Another account already holds this email, so the server refuses the change.
        screen.emailField.setText("trainer@example.com");
        screen.doneButton.performClick();
        Wait.until(() -> "Email already exists".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(screen.isFinishing());
        // The account still has its first email, which shows the refused save changed nothing.
        assertEquals(email, api.loginTrainer(email, "otto1234").blockingGet().getData().getEmail());
    }
}
