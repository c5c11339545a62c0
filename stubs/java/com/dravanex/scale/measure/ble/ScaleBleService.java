// Stand-in for the scale vendor SDK's BLE measuring service (com.dravanex.scale.measure.ble.ScaleBleService; the SDK is not served here).
package com.dravanex.scale.measure.ble;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.Intent;
import android.os.IBinder;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.ble.profile.BleProfileService;
import app.ble.profile.GattReader;
import app.ble.scale.uuid.ScaleBleUuids;
import app.scale.measure.model.DeviceConfig;
import app.sdk.scale.listener.ScaleListener;
import scale.wifi.BleDecoder;
import scale.wifi.WifiConfigListener;

/**
 * Started with the scale (EXTRA_SCALE) and the user (EXTRA_USER). The vendor's GATT measuring
 * protocol is not part of this build, so no link is made: each start reports
 * BROADCAST_ERROR with code 1103 (bluetooth internal error) for the scale's address and the
 * service stops. The members its decoder (scale.wifi.BleDecoder) uses are here: the GATT
 * manager, the listener, the decoder, and the writes to the scale, which go nowhere without a
 * link.
 */
public class ScaleBleService extends BleProfileService implements WifiConfigListener {
    public static int m;
    /** The GATT link manager, made by BleProfileService.onCreate; gattReader is the same link. */
    public GattReader bleManager;
    public GattReader gattReader;
    public ScaleListener scaleListener;
    public BleDecoder decoder;
    /** Set when the scale asks for the time itself (frame type 20) instead of being polled. */
    public boolean waitForTimeRequest;

    @Override
    public void onCreate() {
        super.onCreate();
        gattReader = bleManager;
    }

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

    /** Writes a data packet to the scale's data characteristic; false without a link. */
    public boolean writeData(byte[] data) {
        return write(ScaleBleUuids.SCALE_DATA_UUID, data);
    }

    /** Writes a command packet (time, replies to the scale's requests); false without a link. */
    public boolean writeCommand(byte[] data) {
        return write(ScaleBleUuids.SCALE_DATA_UUID, data);
    }

    private boolean write(java.util.UUID uuid, byte[] data) {
        GattReader link = bleManager;
        if (link == null || link.bluetoothGatt == null || data == null) {
            return false;
        }
        BluetoothGattService service = link.bluetoothGatt.getService(ScaleBleUuids.SCALE_SERVICE_UUID);
        BluetoothGattCharacteristic characteristic = service == null ? null : service.getCharacteristic(uuid);
        if (characteristic == null) {
            return false;
        }
        characteristic.setValue(data);
        return link.bluetoothGatt.writeCharacteristic(characteristic);
    }
}
