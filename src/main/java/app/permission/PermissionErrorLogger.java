package app.permission;

import android.util.Log;

import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequestErrorListener;

/**
 * Logs Dexter request errors under the "Dexter" tag and does nothing else.
 */
public class PermissionErrorLogger implements PermissionRequestErrorListener {

    public void onError(DexterError error) {
        Log.e("Dexter",
                new StringBuilder("There was an error: ").append(error.toString()).toString());
    }

}
