package app.ble.profile;

import android.bluetooth.BluetoothGatt;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import ble.util.BleLog;

/**
 * One GATT client link to a BLE device and the callbacks it reports to. BleProfileService starts
 * the link and posts timeoutTask; a link that is still connecting when it runs is closed and
 * reported as a failed connect.
 */
public class GattConnection<T extends BleProfileCallback> {
    public final Context context;
    /**
     * Bound to the main looper, so timeoutTask runs on the main thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public BluetoothGatt bluetoothGatt;
    public String deviceAddress;
    public String deviceName;
    public boolean connecting;
    public T callbacks;
    public final Runnable timeoutTask = new Runnable() {
        @Override
        public void run() {
            // Once the link is up, closed or dropped, connecting is false and the timeout does
            // nothing.
            if (!connecting) {
                return;
            }
            BleLog.logMessage("connect timeout");
            close();
            if (callbacks != null) {
                callbacks.onConnectFailed();
            }
        }
    };

    public GattConnection(Context context) {
        this.context = context;
    }

    /** Asks the device to drop the link; the callbacks hear of it when it is down. */
    public void disconnect() {
        // Cleared first so a pending timeoutTask does not also report a failed connect.
        connecting = false;
        if (bluetoothGatt != null) {
            if (callbacks != null) {
                callbacks.onDeviceDisconnecting();
            }
            bluetoothGatt.disconnect();
        }
    }

    /** Releases the GATT client. */
    public void close() {
        // Clearing bluetoothGatt makes a second close, or a later disconnect, do nothing.
        connecting = false;
        if (bluetoothGatt != null) {
            bluetoothGatt.close();
            bluetoothGatt = null;
        }
    }
}
