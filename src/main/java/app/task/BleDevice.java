/*
 * Describes one scale device, with defaults for name, PIN and maximum weight, and flattens it to
 * and from a Parcel. Fields are written and read in one fixed order, so the constructor and
 * writeToParcel must change together.
 */
package app.task;

import android.os.Parcel;
import android.os.Parcelable;

public class BleDevice implements Parcelable {
    public String macAddress;
    public String deviceName = "Scale";
    public String firmwareVersion;
    public int deviceType;
    public boolean enabled;
    /**
     * MeasureResult.fillData passes this value to SdkState.findDeviceByModel to choose which
     * measurement items a reading produces.
     */
    public String pinCode = "0000";
    public int mode;
    public int maxWeight = 100;

    public BleDevice() {
    }

    public BleDevice(Parcel in) {
        macAddress = in.readString();
        deviceName = in.readString();
        firmwareVersion = in.readString();
        deviceType = in.readInt();
        // The boolean travels as one byte, 1 for true and 0 for false; any nonzero byte reads back
        // as true.
        enabled = 0 != in.readByte();
        pinCode = in.readString();
        mode = in.readInt();
        maxWeight = in.readInt();
    }

    public static final Creator<BleDevice> CREATOR = new Creator<BleDevice>() {
        @Override
        public BleDevice createFromParcel(Parcel in) {
            return new BleDevice(in);
        }

        @Override
        public BleDevice[] newArray(int size) {
            return new BleDevice[size];

        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(macAddress);
        dest.writeString(deviceName);
        dest.writeString(firmwareVersion);
        dest.writeInt(deviceType);
        dest.writeByte((byte) (enabled ? 1 : 0));
        dest.writeString(pinCode);
        dest.writeInt(mode);
        dest.writeInt(maxWeight);
    }
}
