/*
 * Dexter callback for the login screen's single permission request. A grant sets the activity's
 * locationPermissionGranted flag. A permanent denial opens the system app-details settings page,
 * and a plain denial finishes the login activity. When a rationale would be shown, the request
 * continues without showing one.
 */
package trainer.callbacks;

import android.content.Intent;
import android.net.Uri;

import com.cymeno.treadmill.trainer.activity.LoginActivity;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

public class LoginPermissionListener implements PermissionListener {

    public final LoginActivity activity;

    @Override
    public void onPermissionDenied(PermissionDeniedResponse response) {
        if (response.isPermanentlyDenied()) {
            // Open the app's system settings page so the permission can be granted there
            Intent intent = new Intent();
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            // The package name is a fixed literal, not read from the running context, so the
            // settings page shown is the one for this literal package.
            intent.setData(Uri.fromParts("package", "com.fitway.skale.trainer", null));
            // NEW_TASK starts the settings screen in its own task.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
        } else {
            // Closes the login screen; nothing here asks for the permission again.
            activity.finish();
        }
    }

    @Override
    public void onPermissionGranted(PermissionGrantedResponse response) {
        // Only sets the flag; the granted case starts no location work itself.
        activity.locationPermissionGranted = true;
    }

    @Override
    public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
        token.continuePermissionRequest();
    }

    public LoginPermissionListener(LoginActivity activity) {
        this.activity = activity;
    }

}
