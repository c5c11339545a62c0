/*
 * Sends the user to the app's store listing when the update dialog's button is pressed, building
 * the link from the running package name.
 */
package trainer.callbacks;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.cymeno.treadmill.trainer.activity.MainActivity;

public class UpdateDialogClickListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public UpdateDialogClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Activity activity1 = activity;

        final Intent intent = new Intent(Intent.ACTION_VIEW)
                .setData(Uri.parse(new StringBuilder("https://play.google.com/store/apps/details?id=").append(activity1.getPackageName()).toString()));
        // prefer the Play Store app, fall back to any handler of the link
        try {
            // The copy made by new Intent(intent) is the one tied to a package, so the original
            // stays unrestricted for the catch branch.
            activity1.startActivity(new Intent(intent).setPackage("com.android.vending"));
        } catch (ActivityNotFoundException e) {
            activity1.startActivity(intent);
        }
    }
}
