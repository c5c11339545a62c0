/*
 * Reacts to a multi-permission request on the live-class workout screen. If every permission is
 * granted, it schedules a BroadcastStateRunnable on the activity's handler. If some are denied but
 * none permanently, the activity finishes. If any is permanently denied, a dialog offers the app
 * settings or cancel, because the system no longer prompts for it.
 */
package trainer.callbacks;

import androidx.appcompat.app.AlertDialog;

import com.cymeno.treadmill.trainer.activity.LiveClassWorkoutActivity;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

public class LiveClassPermissionListener implements MultiplePermissionsListener {

    public final LiveClassWorkoutActivity activity;

    public LiveClassPermissionListener(LiveClassWorkoutActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onPermissionsChecked(MultiplePermissionsReport report) {

        if (report.areAllPermissionsGranted()){

            // The delay is 2000 milliseconds, and the runnable runs on the handler's looper
            // thread.
            activity.handler.postDelayed(new BroadcastStateRunnable(activity), 2000L);
        }else if (!report.isAnyPermissionPermanentlyDenied())
            activity.finish();

        // This is checked apart from the branch above, so a permanent denial neither finishes the
        // activity nor starts broadcasting; it only shows this dialog.
        if (report.isAnyPermissionPermanentlyDenied()){

            // Offer to open the app settings so the denied permissions can be granted there
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle("Need Permissions");
            builder.setMessage("This app needs permission to use this feature. You can grant them in app settings.");
            LiveClassSettingsClickListener settingsListener = new LiveClassSettingsClickListener(activity);
            builder.setPositiveButton("GOTO SETTINGS", settingsListener);
            CancelDialogListener cancelListener = new CancelDialogListener(activity);
            builder.setNegativeButton("Cancel", cancelListener);
            builder.show();
        }
    }

    @Override
    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {

        // Skips any rationale and lets the system prompt appear directly.
        token.continuePermissionRequest();

    }


}
