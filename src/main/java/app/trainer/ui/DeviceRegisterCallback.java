package app.trainer.ui;

import android.util.Log;

import app.callback.ResultListener;

/**
 * Hears how registering the scale for WiFi went; the connect attempt runs whatever the outcome,
 * so the result is only logged.
 */
public class DeviceRegisterCallback implements ResultListener {
    public final ConnectScaleFragment connectActivity;

    public DeviceRegisterCallback(ConnectScaleFragment activity) {
        this.connectActivity = activity;
    }

    @Override
    public void onResult(int code, String message) {
        // Only logged. Whatever the code, nothing on the screen changes from here.
        Log.d("ConnectActivity", "Register device back:" + code + " " + message);
    }
}
