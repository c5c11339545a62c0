/*
 * Stores the newest location of each delivered batch on the login activity and then tries to save
 * the country from it.
 */
package trainer.callbacks;

import com.cymeno.treadmill.trainer.activity.LoginActivity;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;

public class LoginLocationCallback extends LocationCallback {

    public final LoginActivity activity;

    @Override
    public void onLocationResult(LocationResult locationResult) {
        // Takes the last entry in the list. An empty batch sets lastLocation to null instead of
        // keeping the previous fix.
        activity.lastLocation = locationResult.getLocations().size() == 0 ? null : locationResult.getLocations().get(locationResult.getLocations().size() - 1);
        LoginActivity.saveCountryFromLocation(activity);
    }

    public LoginLocationCallback(LoginActivity activity) {
        this.activity = activity;
    }

}
