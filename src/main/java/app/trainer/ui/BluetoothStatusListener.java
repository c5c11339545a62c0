/*
 * Forwards BLE callbacks to the scale-connection screen as a status code, and logs each one under
 * the "ConnectActivity" tag.
 */
package app.trainer.ui;

import android.util.Log;

import app.callback.DataListener;
import app.task.BleDevice;

public class BluetoothStatusListener implements DataListener {
    public final ConnectScaleFragment connectActivity;

    public BluetoothStatusListener(ConnectScaleFragment activity) {
        this.connectActivity = activity;
    }

    /**
     * A connect error always reaches the screen as status 0; the error's own status is only
     * logged.
     */
    public void onConnectError(BleDevice bleDevice, int status) {
        Log.d("ConnectActivity", "onConnectError:" + status);
        ConnectScaleFragment.updateConnectionStatus(connectActivity, 0);
    }

    public void onBluetoothStatus(BleDevice bleDevice, int status) {
        Log.d("ConnectActivity", "Bluetooth status is:" + status);
        ConnectScaleFragment.updateConnectionStatus(connectActivity, status);
    }
}
