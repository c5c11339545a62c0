// Stand-in for Play services location's SettingsClient (the settings check runs inside the Google Play services app, which is not here): answers from Android's LocationManager.
package com.google.android.gms.location;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class SettingsClient {
    private final Context context;

    public SettingsClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public SettingsClient(Activity activity) {
        this((Context) activity);
    }

    /**
     * Satisfied when the GPS provider is on; otherwise fails with RESOLUTION_REQUIRED (6), resolved by the system's
     * location settings screen.
     */
    public Task<LocationSettingsResponse> checkLocationSettings(LocationSettingsRequest request) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        // The request is ignored: GPS must be on whatever it asks for, unlike Play services.
        if (!gps) {
            PendingIntent settings = PendingIntent.getActivity(context, 0,
                    new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), PendingIntent.FLAG_IMMUTABLE);
            return Tasks.forException(new ResolvableApiException(new Status(6, "Location settings are not satisfied", settings)));
        }
        LocationSettingsResponse response = new LocationSettingsResponse();
        response.setResult(new LocationSettingsResult(new Status(0),
                new LocationSettingsStates(gps, network, false, true, true, false)));
        return Tasks.forResult(response);
    }
}
