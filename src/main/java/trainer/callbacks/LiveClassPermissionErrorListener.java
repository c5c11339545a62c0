/*
 * Shows the permission library's request error as a toast on the live-class workout screen,
 * turning it into text by string concatenation; this covers errors in the request process, not the
 * user's denial.
 */
package trainer.callbacks;

import android.widget.Toast;

import com.cymeno.treadmill.trainer.activity.LiveClassWorkoutActivity;
import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequestErrorListener;

public class LiveClassPermissionErrorListener implements PermissionRequestErrorListener {

    public final LiveClassWorkoutActivity activity;

    public LiveClassPermissionErrorListener(LiveClassWorkoutActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onError(DexterError error) {

        Toast.makeText(activity, ""+error, Toast.LENGTH_SHORT).show();
    }
}
