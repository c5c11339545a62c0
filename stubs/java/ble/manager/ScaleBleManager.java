// Stand-in for the scale vendor SDK's scale link manager (ble.manager.ScaleBleManager; the SDK is not served here).
package ble.manager;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.ArrayList;

import ble.auth.AuthCalculator;

/**
 * Sends the WiFi name and password to a scale as packets under keyCommand and passwordCommand,
 * and reports progress as connection states (20 started, 21 failed, 22 done) for the device
 * address. The vendor's GATT link is not part of this build, so there is no characteristic to
 * write to: sending reports 21.
 */
public class ScaleBleManager implements AuthCalculator {
    public final Context context;
    public final String deviceAddress;
    public ArrayList keyPackets;
    public ArrayList passwordPackets;
    public int keyCommand;
    public int passwordCommand;
    public Handler handler = new Handler(Looper.getMainLooper());
    public Runnable sendPacketsRunnable = new Runnable() {
        @Override
        public void run() {
            notifyStatus(21);
        }
    };

    public ScaleBleManager(Context context, String deviceAddress) {
        this.context = context.getApplicationContext();
        this.deviceAddress = deviceAddress;
    }

    public void notifyStatus(int status) {
        Intent intent = new Intent("com.dravanex.ble.BROADCAST_CONNECTION_STATE");
        intent.putExtra("com.dravanex.ble.EXTRA_CONNECTION_STATE", status);
        intent.putExtra("com.dravanex.ble.EXTRA_DEVICE_ADDRESS", deviceAddress);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }
}
