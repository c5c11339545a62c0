/*
 * Base class for scan managers that holds the context, the Bluetooth adapter and a main-looper
 * handler, which subclasses use to deliver results on the UI thread. Subclasses supply startScan
 * and stopScan3.
 */
package ble.scan;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.ble.util.ByteArrayUtils;

public abstract class ScanManager {

    public static ScanManager instance;
    public volatile boolean scanning = false;
    public Context context;
    public BluetoothAdapter bluetoothAdapter;
    public final Handler handler;

    public ScanManager(Context context) {
        this.context = context;
        this.bluetoothAdapter = ByteArrayUtils.getBluetoothAdapter(context);
        this.handler = new Handler(Looper.getMainLooper());
    }

    public abstract void stopScan3();

    /**
     * attachListener and detachListener do nothing at this level.
     */
    public void attachListener(ScanListener listener) {
    }

    public void detachListener(ScanListener listener) {
    }

    public abstract void startScan(ScanListener listener);
}
