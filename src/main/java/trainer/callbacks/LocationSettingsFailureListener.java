/*
 * Handles a failed location-settings check on the login screen. Status 6 starts the system
 * resolution flow with request code 100. Status 8502 logs the problem and shows a long toast. Any
 * other status falls through with no action. Whatever the status, it then calls
 * LoginActivity.saveCountryFromLocation, so the country is attempted even when settings stay
 * unsatisfied.
 */
package trainer.callbacks;

import android.content.IntentSender;
import android.util.Log;
import android.widget.Toast;

import com.cymeno.treadmill.trainer.activity.LoginActivity;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.tasks.OnFailureListener;

public class LocationSettingsFailureListener implements OnFailureListener {

    public final LoginActivity activity;

    @Override
    public void onFailure(Exception e) {
        // Assumes the failure is an ApiException; any other exception type makes this cast throw
        // ClassCastException.
        ApiException apiException = (ApiException) e;
        int statusCode = apiException.getStatusCode();
        switch (statusCode) {
            case 6: // resolution required
                Log.d("kkkk", "Location settings are not satisfied. Attempting to upgrade location settings ");
                try {
                    ResolvableApiException resolvable = (ResolvableApiException) e;
                    // The user's choice returns to the login activity's result handler under
                    // request code 100.
                    resolvable.startResolutionForResult(activity, 100);
                } catch (IntentSender.SendIntentException sie) {
                    Log.d("kkkk", "PendingIntent unable to execute request.");
                }
                break;
            case 8502: // settings change unavailable
                String errorMessage = "Location settings are inadequate, and cannot be fixed here. Fix in Settings.";
                Log.d("kkkk", errorMessage);
                // As the last case it needs no break to leave the switch.
                Toast.makeText(activity, errorMessage, Toast.LENGTH_LONG).show();

        }
        // Runs right after starting the resolution, without waiting for the user's answer, so the
        // country may be derived from whatever lastLocation currently holds.
        LoginActivity.saveCountryFromLocation(activity);
    }

    public LocationSettingsFailureListener(LoginActivity activity) {
        this.activity = activity;
    }

}
