package com.cymeno.treadmill.trainer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.Manifest;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

import app.trainer.util.UserSession;
import support.AppProcess;
import support.Backend;
import support.Wait;

/** Logging in from the launcher: a bad email, a wrong password, then the right one; a later start skips login. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    static {
        Backend.start();
    }

    @Before
    public void freshStart() {
        AppProcess.fresh();
    }

    private final Application app = RuntimeEnvironment.getApplication();

    /** The next screen the activity started, skipping the permission screen Dexter opens. */
    static Intent nextScreen(Activity activity, Class<? extends Activity> screen) {
        Intent next;
        while ((next = shadowOf(activity).getNextStartedActivity()) != null) {
            // Implicit intents have no component, so that is checked before reading the class
            // name.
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
        // The button is disabled while a request is in flight, so staying enabled means no request
        // went out.
        assertTrue("nothing sent", login.loginButtonContainer.isEnabled());

        tapLogin(login, "trainer@example.com", "wrong");
        Wait.until(() -> "Invalid email or password".equals(ShadowToast.getTextOfLatestToast()));
        // Waits for the failed request to finish before the next tap, which needs the button
        // enabled.
        Wait.until(login.loginButtonContainer::isEnabled);
        // A failed login stores no member.
        assertNull(UserSession.loadMember(app));

        tapLogin(login, "trainer@example.com", "trainer123");
        Wait.until(login::isFinishing);
        nextScreen(login, MainActivity.class);
        assertEquals(10, UserSession.loadMember(app).getId());
        // the push token is kept and registered for the trainer on the server
        String token = UserSession.getPreference(app, "tokenId");
        assertFalse(token.isEmpty());
        // Exactly one device row: logging in registers the token once.
        assertEquals(1, Backend.store().where("devices", "user_id", "10", "user_type", "2", "device_id", token).size());

        // a later start goes straight to the home screen
        LoginActivity later = Robolectric.buildActivity(LoginActivity.class, launcher(app)).setup().get();
        // No wait is needed: a saved session makes the launcher finish during setup.
        assertTrue(later.isFinishing());
        nextScreen(later, MainActivity.class);
    }

    /** The geocoder of this test's world: every point is in the one place set here (the app makes its own Geocoder). */
    @Implements(Geocoder.class)
    public static class KnownPlaces {
        /**
         * Static so the test can set it before the activity creates its own Geocoder. The empty
         * default returns no address.
         */
        static List<Address> addresses = Collections.emptyList();

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            // Capping at the list's size keeps subList in range when maxResults is larger than the
            // list. maxResults 0 gives no addresses.
            return addresses.subList(0, Math.min(maxResults, addresses.size()));
        }
    }

    @Test
    @Config(shadows = KnownPlaces.class)
    public void theLocationFixGivesTheCountry() throws Exception {
        UserSession.putPreference(app, "version_number", "1.0");
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Address address = new Address(Locale.GERMANY);
        address.setCountryName("Germany");
        address.setAdminArea("Berlin");
        KnownPlaces.addresses = Collections.singletonList(address);

        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class, launcher(app)).setup();
        LoginActivity login = controller.get();
        // the permission was granted before: Dexter reports it without its own screen; the next resume checks
        // the location settings
        Wait.until(() -> login.locationPermissionGranted);
        controller.pause();
        controller.resume();

        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(52.52);
        fix.setLongitude(13.40);
        fix.setTime(System.currentTimeMillis());
        LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // the settings check passes (GPS on) and location updates start; the first fix is geocoded
        Wait.until(() -> !shadowOf(locationManager).getLocationUpdateListeners().isEmpty());
        shadowOf(locationManager).simulateLocation(fix);
        Wait.until(() -> "Germany".equals(UserSession.getPreference(app, "country_name")));
        // one fix is enough: the updates stop
        assertEquals(0, shadowOf(locationManager).getLocationUpdateListeners().size());
    }
}
