package trainer.callbacks;

import com.cymeno.treadmill.trainer.activity.LoginActivity;
import com.google.android.gms.location.LocationResult;

/**
 * Stores the newest reported location, or null when none came, then derives the country.
 */
public class LoginLocationCallback extends e.k.a.c.j.b {

    public final LoginActivity activity;

    @Override
    public void a(LocationResult locationResult) {
        // The last entry is taken as the newest.
        activity.lastLocation = locationResult.c.size() == 0 ? null : locationResult.c.get(locationResult.c.size() - 1);
        LoginActivity.saveCountryFromLocation(activity);
    }

    public LoginLocationCallback(LoginActivity activity) {
        this.activity = activity;
    }

}
