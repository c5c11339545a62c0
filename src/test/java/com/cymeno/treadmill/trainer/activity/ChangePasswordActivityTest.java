/*
 * Each test creates a gym 2 trainer through the api, with a unique email and the password
 * "pete1234". The trainer is logged in and saved as the session user. The change-password screen
 * is then opened from the profile menu, where its old, new and confirm fields are filled before
 * save is tapped. The outcome is judged by logging in through the api again: after a change only
 * the new password works, and a refused change leaves the screen open and the old password valid.
 */
package com.cymeno.treadmill.trainer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.cymeno.treadmill.trainer.model.signup.MemberSignUP;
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

/** Changing the password from the profile menu: the new one logs in, the old one no longer does. */
@RunWith(RobolectricTestRunner.class)
public class ChangePasswordActivityTest {
    static {
        Backend.start();
    }

    private final Application app = RuntimeEnvironment.getApplication();
    private final TrainerApi api = ApiClient.createRetrofit().create(TrainerApi.class);
    private String email;

    @Before
    public void storeTrainer() throws Exception {
        AppProcess.fresh();
        // `nanoTime` keeps the email unique, so creating the account never collides with an
        // earlier one in the store.
        email = "pete" + System.nanoTime() + "@example.com";
        api.createTrainerAccount(new Gson().fromJson("{\"name\":\"Pete Hale\",\"email\":\"" + email
                + "\",\"password\":\"pete1234\",\"gymId\":2,\"gender\":\"1\"}", MemberSignUP.class)).blockingGet();
        // The login response's member data becomes the session user the screen changes the
        // password for.
        UserSession.saveUser(app, new JSONObject(new Gson().toJson(api.loginTrainer(email, "pete1234").blockingGet().getData())));
    }

    @After
    public void forgetDatabaseManager() {
        TrainerDatabaseManager.instance = null;
    }

    /** The screen opened with the intent the profile menu's "Change password" row sends. */
    private static ChangePasswordActivity open() {
        return ProfileMenu.open("Change password", ChangePasswordActivity.class);
    }

    private static void fill(ChangePasswordActivity screen, String old, String fresh, String confirm) {
        screen.oldPasswordView.setText(old);
        screen.newPasswordView.setText(fresh);
        screen.confirmPasswordView.setText(confirm);
        // All three fields are set before save, so each call submits one complete attempt.
        screen.saveButton.performClick();
    }

    private boolean logsIn(String password) {
        // True only when the backend's login response reports success for this email and password.
        return api.loginTrainer(email, password).blockingGet().getSuccess();
    }

    @Test
    public void theNewPasswordLogsInAndTheOldOneNoLonger() {
        ChangePasswordActivity screen = open();
        fill(screen, "pete1234", "hale5678", "hale5678");
        Wait.until(screen::isFinishing);
        assertEquals("Password Changed !", ShadowToast.getTextOfLatestToast());
        assertTrue(logsIn("hale5678"));
        assertFalse(logsIn("pete1234"));
    }

    @Test
    public void mismatchWrongOldAndEmptyNewPasswordsAreRefused() {
        ChangePasswordActivity screen = open();
        // Checked without waiting, so the mismatch toast must already be shown when the click
        // returns.
        fill(screen, "pete1234", "hale5678", "hale5679");
        assertEquals("Your Password is not matching !", ShadowToast.getTextOfLatestToast());

        // Unlike the mismatch, these two refusals are awaited rather than read at once.
        fill(screen, "wrong", "hale5678", "hale5678");
        Wait.until(() -> "Old password is not correct".equals(ShadowToast.getTextOfLatestToast()));

        fill(screen, "pete1234", "", "");
        Wait.until(() -> "New password is empty".equals(ShadowToast.getTextOfLatestToast()));
        // None of the refused attempts closes the screen or changes the stored password.
        assertFalse(screen.isFinishing());
        assertTrue(logsIn("pete1234"));
    }
}
