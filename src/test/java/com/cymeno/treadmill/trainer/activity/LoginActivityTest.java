package com.cymeno.treadmill.trainer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.trainer.util.UserSession;
import support.Backend;
import support.Wait;

/** Logging in from the launcher: a bad email, a wrong password, then the right one; a later start skips login. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    static {
        Backend.start();
    }

    private final Application app = RuntimeEnvironment.getApplication();

    /** The next screen the activity started, skipping the permission screen Dexter opens. */
    static Intent nextScreen(Activity activity, Class<? extends Activity> screen) {
        Intent next;
        while ((next = shadowOf(activity).getNextStartedActivity()) != null) {
            if (next.getComponent() != null && next.getComponent().getClassName().equals(screen.getName())) {
                return next;
            }
        }
        throw new AssertionError(activity.getClass().getSimpleName() + " started no " + screen.getSimpleName());
    }

    static Intent launcher(Application app) {
        return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, LoginActivity.class);
    }

    private void tapLogin(LoginActivity login, String email, String password) {
        login.emailField.setText(email);
        login.passwordField.setText(password);
        login.loginButtonContainer.performClick();
    }

    @Test
    public void logsInWithTheRightPasswordOnly() {
        // the first run clears the local database and starts the login screen again, once
        LoginActivity firstRun = Robolectric.buildActivity(LoginActivity.class, launcher(app)).setup().get();
        Wait.until(firstRun::isFinishing);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, nextScreen(firstRun, LoginActivity.class))
                .setup().get();
        assertFalse(login.isFinishing());

        tapLogin(login, "", "trainer123");
        assertEquals("Insert valid email", ShadowToast.getTextOfLatestToast());
        assertTrue("nothing sent", login.loginButtonContainer.isEnabled());

        tapLogin(login, "trainer@example.com", "wrong");
        Wait.until(() -> "Invalid email or password".equals(ShadowToast.getTextOfLatestToast()));
        Wait.until(login.loginButtonContainer::isEnabled);
        assertNull(UserSession.loadMember(app));

        tapLogin(login, "trainer@example.com", "trainer123");
        Wait.until(login::isFinishing);
        nextScreen(login, MainActivity.class);
        assertEquals(10, UserSession.loadMember(app).getId());
        // the push token is kept and registered for the trainer on the server
        String token = UserSession.getPreference(app, "tokenId");
        assertFalse(token.isEmpty());
        assertEquals(1, Backend.store().where("devices", "user_id", "10", "user_type", "2", "device_id", token).size());

        // a later start goes straight to the home screen
        LoginActivity later = Robolectric.buildActivity(LoginActivity.class, launcher(app)).setup().get();
        assertTrue(later.isFinishing());
        nextScreen(later, MainActivity.class);
    }
}
