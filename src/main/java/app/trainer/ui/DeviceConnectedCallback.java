package app.trainer.ui;

import android.util.Log;

import app.callback.ResultListener;

/**
 * Hears whether a plain BLE connect could start. A refusal (any code but 0) shows the scale as
 * disconnected, the same as a connect error.
 */
public class DeviceConnectedCallback implements ResultListener {
    public final ConnectScaleFragment connectActivity;

    public DeviceConnectedCallback(ConnectScaleFragment activity) {
        this.connectActivity = activity;
    }

    @Override
    public void onResult(int code, String message) {
        Log.d("ConnectActivity", "Connect device back:" + code + " " + message);
        if (code != 0) {
            // Status 0 shows the scale as disconnected. A code of 0 leaves the shown status
            // unchanged here.
            ConnectScaleFragment.updateConnectionStatus(connectActivity, 0);
        }
    }
}
