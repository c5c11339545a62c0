/*
 * Ties the barcode camera to the activity's preview surface. When the surface is created, the
 * camera source starts drawing into it if the camera permission is granted; otherwise the
 * permission is requested. When the surface is destroyed, the camera source stops.
 */
package app.scan.v2;

import android.Manifest;
import android.content.pm.PackageManager;
import android.view.SurfaceHolder;

import androidx.core.app.ActivityCompat;

import com.cymeno.treadmill.trainer.activity.barcode.ScannedBarcodeActivity;

import java.io.IOException;

public class CameraSurfaceCallback implements SurfaceHolder.Callback {

    public final ScannedBarcodeActivity activity;

    public CameraSurfaceCallback(ScannedBarcodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {

            // Checked on every surface creation, so a permission revoked while the screen was away
            // is caught before starting.
            if (ActivityCompat.checkSelfPermission(activity, android.Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                // Starting waits until here because the holder has a usable surface only after
                // surfaceCreated.
                activity.cameraSource.start(activity.surfaceView.getHolder());
            } else {
                // The activity's permission result must match this request code to know the camera
                // request was answered.
                ActivityCompat.requestPermissions(activity, new
                        String[]{Manifest.permission.CAMERA}, 201);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Stopping here releases the preview before its surface goes away.
        activity.cameraSource.stop();

    }
}
