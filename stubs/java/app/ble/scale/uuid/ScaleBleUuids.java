// Stand-in for the scale vendor SDK's GATT UUIDs (app.ble.scale.uuid.ScaleBleUuids; the SDK is not served here).
package app.ble.scale.uuid;

import java.util.UUID;

/**
 * The scale's service and its data and notify characteristics, in the 0xFFE0 range of the
 * Bluetooth base UUID.
 */
public class ScaleBleUuids {
    public static final UUID SCALE_SERVICE_UUID = UUID.fromString("0000ffe0-0000-1000-8000-00805f9b34fb");
    public static final UUID SCALE_NOTIFY_UUID = UUID.fromString("0000ffe1-0000-1000-8000-00805f9b34fb");
    public static final UUID SCALE_DATA_UUID = UUID.fromString("0000ffe3-0000-1000-8000-00805f9b34fb");
    /** The standard Battery Level characteristic (0x2A19). */
    public static final UUID BATTERY_LEVEL = UUID.fromString("00002a19-0000-1000-8000-00805f9b34fb");
}
