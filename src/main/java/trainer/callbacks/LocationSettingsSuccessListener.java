/*
 * When the location-settings check passes, starts location updates on the login activity's fused
 * client using its stored request and callback. It then tries to save the country right away,
 * before any new update has arrived.
 */
package trainer.callbacks;

import android.annotation.SuppressLint;
import android.os.Looper;
import android.util.Log;

import com.cymeno.treadmill.trainer.activity.LoginActivity;
import com.google.android.gms.tasks.OnSuccessListener;

public class LocationSettingsSuccessListener implements OnSuccessListener {

    public final LoginActivity activity;

    @SuppressLint("MissingPermission")
    @Override
    public void onSuccess(Object response) {
        Log.d("kkkk", "All location settings are satisfied.");
        // Looper.myLooper() delivers updates on the looper of the thread that runs this listener.
        activity.fusedLocationClient.requestLocationUpdates(activity.locationRequest, activity.locationCallback, Looper.myLooper());
        LoginActivity.saveCountryFromLocation(activity);
    }

    public LocationSettingsSuccessListener(LoginActivity activity) {
        this.activity = activity;
    }

}
