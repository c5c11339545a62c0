// Stand-in for the scale vendor SDK's BLE measuring service (com.dravanex.scale.measure.ble.ScaleBleService; the SDK is not served here).
package com.dravanex.scale.measure.ble;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.scale.measure.model.DeviceConfig;

/**
 * Started with the scale (EXTRA_SCALE) and the user (EXTRA_USER). The vendor's GATT measuring
 * protocol is not part of this build, so no link is made: each start reports
 * BROADCAST_ERROR with code 1103 (bluetooth internal error) for the scale's address and the
 * service stops.
 */
public class ScaleBleService extends Service {
    public static int m;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        DeviceConfig scale = intent == null ? null : (DeviceConfig) intent.getParcelableExtra("com.dravanex.scale.constant.EXTRA_SCALE");
        Intent error = new Intent("com.dravanex.ble.BROADCAST_ERROR");
        error.putExtra("com.dravanex.ble.EXTRA_DEVICE_ADDRESS", scale == null ? null : scale.mac);
        error.putExtra("com.dravanex.ble.EXTRA_ERROR_CODE", 1103);
        error.putExtra("com.dravanex.ble.EXTRA_ERROR_MESSAGE", "bluetooth internal error occurred");
        LocalBroadcastManager.getInstance(this).sendBroadcast(error);
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
