/*
 * Follows one BLE scale connection and finds its battery level characteristic. On a successful
 * connect, gattCallback starts service discovery. When the link drops it closes the client and
 * reports either a failed connect or a disconnect, depending on whether connecting was still set.
 * Discovery checks for the scale service, keeps a battery characteristic if any service has one,
 * and reports services found, then ready. readCharacteristic uses the client and the kept
 * characteristic, and returns false when either is missing.
 */
package app.ble.profile;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.Context;

import app.ble.scale.uuid.ScaleBleUuids;

/**
 * The scale's GATT link: gattCallback follows the link (services, then ready; down) and keeps the
 * battery level characteristic when the scale has one, which readCharacteristic can read.
 */
public class GattReader extends GattConnection<BleProfileCallback> {
    /**
     * Set only by a discovery that found the scale service. It stays null when no service carries
     * the battery level UUID.
     */
    public BluetoothGattCharacteristic batteryCharacteristic;

    public final BluetoothGattCallback gattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            if (status == BluetoothGatt.GATT_SUCCESS && newState == BluetoothProfile.STATE_CONNECTED) {
                // Cleared before discovery starts, so a later drop is reported as a disconnect,
                // not as a failed connect.
                connecting = false;
                gatt.discoverServices();
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                // Read before close(), which clears connecting. This saved value decides which of
                // the two callbacks fires.
                boolean wasConnecting = connecting;
                close();
                if (callbacks != null) {
                    if (wasConnecting) {
                        callbacks.onConnectFailed();
                    } else {
                        callbacks.onDeviceDisconnected();
                    }
                }
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            if (callbacks == null) {
                return;
            }
            // A failed discovery is treated the same as a device without the scale service.
            BluetoothGattService scaleService = status == BluetoothGatt.GATT_SUCCESS
                    ? gatt.getService(ScaleBleUuids.SCALE_SERVICE_UUID) : null;
            if (scaleService == null) {
                callbacks.onServicesUnavailable();
                return;
            }
            // Reset first, so a characteristic from an earlier discovery is not kept when this one
            // finds none.
            batteryCharacteristic = null;
            // Every service is searched, not only the scale service. If several carry the battery
            // UUID, the last one found is kept.
            for (BluetoothGattService service : gatt.getServices()) {
                BluetoothGattCharacteristic c = service.getCharacteristic(ScaleBleUuids.BATTERY_LEVEL);
                if (c != null) {
                    batteryCharacteristic = c;
                }
            }
            // Called before onDeviceReady, so the callback already knows whether battery reads are
            // possible when it hears that the device is ready.
            callbacks.onServicesDiscovered(batteryCharacteristic != null);
            callbacks.onDeviceReady();
        }
    };

    public GattReader(Context context) {
        super(context);
    }

    /** Starts a read; false when there is no link or the read could not start. */
    public boolean readCharacteristic(BluetoothGattCharacteristic characteristic) {
        // Short-circuits: with no client or no characteristic, the platform read is never started.
        return bluetoothGatt != null && characteristic != null && bluetoothGatt.readCharacteristic(characteristic);
    }
}
