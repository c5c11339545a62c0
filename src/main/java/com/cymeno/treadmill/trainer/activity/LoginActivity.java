/*
 * Runs the trainer sign-in screen. On start it does one of three things: on a first launch it
 * clears the local tables, when a member is already saved it forwards straight to MainActivity,
 * and otherwise it builds a location request and asks for fine-location permission. While the
 * screen is visible and the permission flag is set, onResume checks the device location settings
 * and onPause stops location updates. saveCountryFromLocation turns the last location fix into a
 * country name, which is saved and used as the API region. Tapping the login button validates the
 * email, checks connectivity, animates the button into a progress state and sends the credentials,
 * with the reply handled by LoginResponseObserver.
 */
package com.cymeno.treadmill.trainer.activity;

import androidx.core.content.ContextCompat;
import android.Manifest;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.trainer.util.UserSession;
import trainer.callbacks.LocationSettingsFailureListener;
import trainer.callbacks.LocationSettingsSuccessListener;
import trainer.callbacks.LoginAnimatorEndListener;
import trainer.callbacks.LoginAnimationUpdateListener;
import trainer.callbacks.LoginLocationCallback;
import trainer.callbacks.LoginPermissionListener;
import trainer.callbacks.LoginResponseObserver;
import trainer.callbacks.LoginProgressAnimListener;
import trainer.callbacks.LoginWidthAnimatorListener;
import app.trainer.db.TrainerDatabaseManager;
import app.network.api.ApiClient;
import app.network.api.TrainerApi;
import app.core.EmailValidator;
import app.core.ErrorHandler;
import app.core.InternetChecker;
import com.cymeno.treadmill.trainer.model.userbytrainer.Member;
import com.fitway.skale.trainer.R;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.karumi.dexter.Dexter;


import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executor;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class LoginActivity extends e.a.a.b.b {
    public static final int DEFAULT_FLAGS = 0;
    public EditText emailField, passwordField;
    public FrameLayout loginButtonContainer;
    public ProgressBar progressBar;
    public TextView loginText, versionText, signUpText;
    public View revealView;
    public ConstraintLayout rootLayout;
    public TrainerApi loginService;

    public Member member;
    /**
     * Read once in onCreate from the "country_name" preference. It is used as the API region for
     * auto-login and for each login tap, so a country saved later by saveCountryFromLocation does
     * not change this field.
     */
    public String countryName;
    public TrainerDatabaseManager database;

    public DatabaseReference client;

    public FusedLocationProviderClient fusedLocationClient;
    public SettingsClient settingsClient;
    public LocationRequest locationRequest;
    public LocationCallback locationCallback;
    public LocationSettingsRequest locationSettingsRequest;
    /**
     * Gates all location work in onResume and onPause. It starts false and is set back to false in
     * the location branch of onCreate and when request code 100 returns canceled.
     */
    public Boolean locationPermissionGranted = false;
    /**
     * Read by saveCountryFromLocation, which does nothing while this is null.
     */
    public Location lastLocation;
    public Geocoder geocoder;

    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        client = FirebaseDatabase.getInstance().getReference();

        emailField = findViewById(R.id.etEmail);
        passwordField = findViewById(R.id.etPassword);
        loginButtonContainer = findViewById(R.id.flButton);
        progressBar = findViewById(R.id.progressBar);
        loginText = findViewById(R.id.tvLogin);
        versionText = findViewById(R.id.tvVersion);
        revealView = findViewById(R.id.viewReveal);
        rootLayout = findViewById(R.id.constraintLayout);
        signUpText = findViewById(R.id.tvSignUp);
        // Shows the installed version name prefixed with "V - ".
        versionText.setText("V - " + ErrorHandler.getAppVersionName(getApplicationContext()));
        countryName = UserSession.getPreference(getApplicationContext(), "country_name");

        // An empty stored version counts as a first launch. The current version name is saved and
        // every local table is cleared, but neither auto-login nor location setup runs. The
        // location clients therefore stay null and the permission flag stays false, so onResume
        // and onPause skip location work.
        String versionNumber = UserSession.getPreference(getApplicationContext(), "version_number");
        if (versionNumber.equals("")) {
            UserSession.putPreference(getApplicationContext(), "version_number", ErrorHandler.getAppVersionName(getApplicationContext()));
            database = TrainerDatabaseManager.getInstance(this);
            database.clearAllTables2();
        } else {
            // A member saved in the session means an earlier login. The region is set from the
            // stored country, and the screen finishes after starting MainActivity so that Back
            // does not return here.
            member = UserSession.loadMember(this);
            if (member != null) {
                ApiClient.setRegion(countryName);
                Intent intent = new Intent(this, MainActivity.class);
                startActivity(intent);
                finish();
            } else {
                Api<Api.ApiOptions.NoOptions> locationApi = LocationServices.API;
                fusedLocationClient = new FusedLocationProviderClient(this);
                settingsClient = new SettingsClient(this);
                locationCallback = new LoginLocationCallback(this);

                locationPermissionGranted = false;

                // Interval 10 s, fastest interval 5 s, priority 100.
                LocationRequest request = new LocationRequest();
                locationRequest = request;
                request.setInterval(10000L);
                LocationRequest fastestRequest = locationRequest;
                fastestRequest.setFastestInterval(5000L);
                locationRequest.setPriority(100);

                ArrayList<LocationRequest> locationRequests = new ArrayList<>();
                if (locationRequest != null)
                    locationRequests.add(locationRequest);

                // Wraps the single location request into the settings request that onResume passes
                // to checkLocationSettings.
                locationSettingsRequest = new LocationSettingsRequest.Builder().addAllLocationRequests(locationRequests).build();

                // Asks for fine location at runtime, and LoginPermissionListener receives the
                // grant or denial.
                Dexter.withActivity(this)
                        .withPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                        .withListener(new LoginPermissionListener(this))
                        .check();
            }
        }

        // Opens sign-up without finishing this screen, so Back returns to login.
        signUpText.setOnClickListener(view -> {
            Intent signUpIntent = new Intent(LoginActivity.this, SignUpActivity.class);
            startActivity(signUpIntent);
        });

        loginButtonContainer.setOnClickListener(view -> {
            int flags = LoginActivity.DEFAULT_FLAGS;
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getWindow().getDecorView().getRootView().getWindowToken(), 0);
            if (EmailValidator.isValid(emailField.getText().toString().trim()) && !emailField.getText().toString().trim().isEmpty()) {
                // The checker reports a boolean. When it is false, only a toast is shown and the
                // button state is left untouched.
                new InternetChecker(responseCode -> {
                    if (responseCode) {
                        // Disabling the button means further taps do nothing while this request is
                        // in flight, until something re-enables it.
                        loginButtonContainer.setEnabled(false);
                        // Shrinks the button from its current measured width to the fab_size
                        // dimension over 250 ms, with LoginAnimationUpdateListener applying each
                        // animated value. For example, a 900 px button would narrow step by step
                        // toward a 168 px fab size.
                        ValueAnimator anim = ValueAnimator.ofInt(loginButtonContainer.getMeasuredWidth(), getButtonSize());
                        anim.addUpdateListener(new LoginAnimationUpdateListener(this));
                        anim.setDuration(250L);
                        anim.start();
                        loginText.animate().alpha(0.0F).setDuration(250L)
                                .setListener(new LoginProgressAnimListener(this))
                                .start();
                        ApiClient.setRegion(countryName);
                        // Storing the version here means the next launch skips the first-launch
                        // branch, even if this login attempt later fails.
                        UserSession.putPreference(getApplicationContext(), "version_number", ErrorHandler.getAppVersionName(getApplicationContext()));
                        loginService = ApiClient.createRetrofit().create(TrainerApi.class);

                        // The call runs on the io scheduler. On error it is resubscribed up to 10
                        // more times before the error reaches the observer, and both results and
                        // errors are delivered on the main thread to LoginResponseObserver.
                        loginService.loginTrainer(emailField.getText().toString(), passwordField.getText().toString())
                                .retry(10L)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribeWith(new LoginResponseObserver(this));

                    } else
                        Toast.makeText(LoginActivity.this, "Check Internet Connection !", Toast.LENGTH_SHORT).show();
                });
            } else {
                Toast.makeText(getApplicationContext(), "Insert valid email", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Static helper that takes the activity explicitly. It animates the button from its current
     * width to a fixed 800 px over 250 ms, with LoginWidthAnimatorListener applying the values.
     */
    public static void animateButtonWidth(LoginActivity activityRef) {
        ValueAnimator anim = ValueAnimator.ofInt(activityRef.loginButtonContainer.getMeasuredWidth(), 800);
        anim.addUpdateListener(new LoginWidthAnimatorListener(activityRef));
        anim.setDuration(250);
        anim.start();
    }

    /**
     * getDimension returns pixels as a float, and the cast truncates toward zero (for example
     * 168.75 becomes 168).
     */
    public final int getButtonSize() {
        return (int) getResources().getDimension(R.dimen.fab_size);
    }

    /**
     * Fades the login label back to fully opaque over 200 ms, and LoginAnimatorEndListener runs
     * when the fade finishes.
     */
    public static void fadeInLoginText(LoginActivity activityRef) {
        activityRef.loginText.animate().alpha(1.0F).setDuration(200L)
                .setListener(new LoginAnimatorEndListener(activityRef))
                .start();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Intent intent;
        // For request code 100, a canceled result clears the permission flag and opens the system
        // location settings. Any other result for 100 is ignored.
        switch (requestCode) {
            case 100:
                if (resultCode == Activity.RESULT_CANCELED) {
                    Log.e("GPS", "User denied to access location");
                    locationPermissionGranted = false;
                    intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    startActivityForResult(intent, 4040);
                }
                break;
            // Code 4040 is the settings screen this method opens itself. On return it reopens that
            // screen for as long as the GPS provider is still off, so the loop ends only once GPS
            // is enabled.
            case 4040:
                LocationManager lm = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
                if (!lm.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    startActivityForResult(intent, 4040);
                }
                break;
        }
    }

    @SuppressLint("MissingPermission")
    @Override
    public void onResume() {
        super.onResume();

        // Both the flag and a fresh permission check are required, because the permission can be
        // revoked while the screen is paused. The listeners are registered with this activity as
        // their scope, so the Tasks API drops them when the activity stops.
        if (locationPermissionGranted) {
            Boolean permissionGranted = (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED);
            if (permissionGranted) {
                // Check the location settings, then notify the success and failure listeners.
                SettingsClient settingsApi = settingsClient;
                LocationSettingsRequest settingsRequest = locationSettingsRequest;
                Task<LocationSettingsResponse> task = settingsApi.checkLocationSettings(settingsRequest);
                LocationSettingsSuccessListener successListener = new LocationSettingsSuccessListener(this);
                task.addOnSuccessListener(this, successListener);
                LocationSettingsFailureListener failureListener = new LocationSettingsFailureListener(this);
                task.addOnFailureListener(this, failureListener);
            }
        }
    }

    @SuppressWarnings("rawtypes")
    public void removeLocationUpdates() {
        // Unregister the location callback from the fused location client.
        FusedLocationProviderClient apiClient = fusedLocationClient;
        LocationCallback listener = locationCallback;
        Task<Void> task = apiClient.removeLocationUpdates(listener);
        OnCompleteListener<Void> listener1 = new OnCompleteListener<Void>() {
            @Override
            public void onComplete(Task<Void> completedTask) {
            }
        };
        task.addOnCompleteListener(this, listener1);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Uses the same flag as onResume, so updates are removed only in the case where the
        // settings check could have started them.
        if (locationPermissionGranted) {
            removeLocationUpdates();
        }
    }

    /**
     * Static helper that takes the activity explicitly. It geocodes the last known fix into a
     * country and stores it.
     */
    public static void saveCountryFromLocation(LoginActivity activityRef) {
        if (activityRef.lastLocation != null) {
            // Location updates are stopped first, so only this one fix is geocoded.
            activityRef.removeLocationUpdates();

            final double lat = activityRef.lastLocation.getLatitude();
            final double lon = activityRef.lastLocation.getLongitude();

            activityRef.geocoder = new Geocoder(activityRef.getApplicationContext(), Locale.getDefault());
            List<Address> addresses;
            try {
                // Asks the geocoder for at most one address. A null or empty result leaves both
                // the stored country and the region unchanged.
                addresses = activityRef.geocoder.getFromLocation(lat, lon, 1);
                if (addresses != null && !addresses.isEmpty()) {
                    String address = addresses.get(0).getAddressLine(0);
                    String city = addresses.get(0).getLocality();
                    String state = addresses.get(0).getAdminArea();
                    String country = addresses.get(0).getCountryName();
                    String postalCode = addresses.get(0).getPostalCode();
                    String knownName = addresses.get(0).getFeatureName();
                    // Only the country name is used. Because the Geocoder was built with the
                    // default locale, the stored name is in the device's language, for example
                    // "Deutschland" on a German-language device.
                    UserSession.putPreference(activityRef.getApplicationContext(), "country_name", country);
                    ApiClient.setRegion(country);
                }

            } catch (IOException e) {
                // An IOException from the geocoder is printed, and nothing is stored.
                e.printStackTrace();
            }
        }
    }
}
