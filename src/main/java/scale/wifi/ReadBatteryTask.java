/*
 * Runnable posted 100 ms after the configuration frame for model 0x20 or charging scales. It asks
 * the service's GATT reader to read the battery characteristic.
 */
package scale.wifi;

import android.bluetooth.BluetoothGattCharacteristic;

import com.dravanex.scale.measure.ble.ScaleBleService;

import ble.util.BleLog;
import app.ble.profile.GattReader;

public class ReadBatteryTask implements Runnable {
    public final BleDecoder decoder;

    public ReadBatteryTask(BleDecoder decoder) {
        this.decoder = decoder;
    }

    @Override
    public void run() {
        BleLog.logDebug("QNDecoderImpl", "发送读取命令");
        boolean readStarted = false;
        GattReader reader = ((ScaleBleService)this.decoder.service).gattReader;
        // Without a reader or a battery characteristic nothing is read, and readStarted stays
        // false, which is only logged.
        if(reader != null) {
            BluetoothGattCharacteristic batteryCharacteristic = reader.batteryCharacteristic;
            if(batteryCharacteristic != null) {
                readStarted = reader.readCharacteristic(batteryCharacteristic);
            }
        }

        BleLog.logDebug("ScaleBleService", "readBattery:" + readStarted);
    }
}
