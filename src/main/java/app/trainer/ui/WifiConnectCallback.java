package app.trainer.ui;

import android.util.Log;

import app.callback.ResultListener;

/**
 * Hears whether a connect with WiFi setup could start. A refusal (any code but 0, e.g. 1211 for a
 * scale without WiFi or 1212 for bad WiFi details) shows the scale as disconnected.
 */
public class WifiConnectCallback implements ResultListener {
    public final ConnectScaleFragment connectActivity;

    public WifiConnectCallback(ConnectScaleFragment activity) {
        this.connectActivity = activity;
    }

    @Override
    public void onResult(int code, String message) {
        Log.d("ConnectActivity", "WiFi connect back:" + code + " " + message);
        if (code != 0) {
            // Status 0 shows the scale as disconnected. A code of 0 leaves the shown status
            // unchanged here.
            ConnectScaleFragment.updateConnectionStatus(connectActivity, 0);
        }
    }
}
