package trainer.callbacks;

import androidx.appcompat.app.AlertController;

import com.cymeno.treadmill.trainer.activity.LiveClassWorkoutActivity;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

/**
 * Reacts to the camera and audio permission results for the live class.
 */
public class LiveClassPermissionListener implements MultiplePermissionsListener {

    public final LiveClassWorkoutActivity activity;

    public LiveClassPermissionListener(LiveClassWorkoutActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onPermissionsChecked(MultiplePermissionsReport report) {

        if (report.areAllPermissionsGranted()){

            // Broadcasting starts 2000 ms later, once every permission is granted.
            activity.handler.postDelayed(new BroadcastStateRunnable(activity), 2000L);
        }else
            activity.finish();

        if (report.isAnyPermissionPermanentlyDenied()){

            // Offer to open the app settings so the denied permissions can be granted there
            d.b.c.g_2.a builder = new d.b.c.g_2.a(activity);
            AlertController.b params = builder.a_4;
            params.d = "Need Permissions";
            params.f = "This app needs permission to use this feature. You can grant them in app settings.";
            LiveClassSettingsClickListener settingsListener = new LiveClassSettingsClickListener(activity);
            params.g = "GOTO SETTINGS";
            params.h = settingsListener;
            LiveClassCancelClickListener cancelListener = new LiveClassCancelClickListener(activity);
            params.i = "Cancel";
            params.j = cancelListener;
            builder.f();
        }
    }

    @Override
    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {

        // Continues without a rationale, so the system prompt is shown again at once.
        token.continuePermissionRequest();

    }


}
