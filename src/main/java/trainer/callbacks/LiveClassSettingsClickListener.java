/*
 * Positive button of the permissions dialog: it closes the dialog and opens this app's system
 * details page in settings, where denied permissions can be granted.
 */
package trainer.callbacks;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.cymeno.treadmill.trainer.activity.LiveClassWorkoutActivity;

public class LiveClassSettingsClickListener implements DialogInterface.OnClickListener {

    public final LiveClassWorkoutActivity activity;

    public LiveClassSettingsClickListener(LiveClassWorkoutActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        dialog.cancel();
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        // A package URI naming this app selects its own details page.
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        // Request code 101 comes back to the activity's onActivityResult.
        activity.startActivityForResult(intent, 101);
    }

}
