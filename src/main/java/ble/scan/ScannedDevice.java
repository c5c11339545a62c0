/*
 * Pairs a BluetoothDevice with its parsed advertisement and signal strength. It is parcelable so
 * scan results can be passed between components, and sortable by signal.
 */
package ble.scan;

import android.bluetooth.BluetoothDevice;
import android.os.Parcel;
import android.os.Parcelable;

public class ScannedDevice implements Parcelable, Comparable{

    public static final Creator<ScannedDevice> CREATOR = new Creator<ScannedDevice>() {
        @Override
        public ScannedDevice createFromParcel(Parcel in) {
            return new ScannedDevice(in);
        }

        @Override
        public ScannedDevice[] newArray(int size) {
            return new ScannedDevice[size];
        }
    };
    public BluetoothDevice device;
    public ScanRecord scanRecord;
    public int rssi;
    public String firmwareVersion;

    @Override
    public int compareTo(Object o) {
        // Sorts by descending RSSI. With this device at -50 and o at -70, the result is -70 -
        // (-50) = -20, so the stronger device sorts first.
        return ((ScannedDevice)o).rssi - rssi;
    }

    public String getDisplayName() {
        final String name = device.getName();
        // Falls back to the name parsed from the advertisement when the system has no cached name
        // for the device.
        return name == null ? scanRecord.deviceName : name;
    }

    public ScannedDevice(BluetoothDevice device, ScanRecord device1, int rssi) {
        this.device = device;
        this.scanRecord = device1;
        this.rssi = rssi;
    }

    public ScannedDevice(Parcel source) {
        // Reads device, scanRecord and rssi in the same order writeToParcel writes them;
        // ScanRecord must be Parcelable for this to work.
        device = source.readParcelable(BluetoothDevice.class.getClassLoader());
        scanRecord = source.readParcelable(ScanRecord.class.getClassLoader());
        rssi = source.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getAddress() {
        return device.getAddress();
    }

    @Override
    public String toString() {
        return device.getAddress() + " " + rssi + " " + getDisplayName();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(device, flags);
        dest.writeParcelable(scanRecord, flags);
        dest.writeInt(rssi);
    }
}
